/*
 * Binds the three child views of one list row into a HasSubscribeAdapter.ViewHolder by resource
 * id, and clears them again on unbind.
 */
package com.telnovik.spoc.ui.teachersubscribe.hassubscribe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class HasSubscribeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HasSubscribeAdapter.ViewHolder target;

  @UiThread
  public HasSubscribeAdapter$ViewHolder_ViewBinding(HasSubscribeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and puts
    // the quoted field name in the error message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.imageView43, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'name'", TextView.class);
    target.BtnSubscribe = Utils.findRequiredViewAsType(source, R.id.button7, "field 'BtnSubscribe'", Button.class);
  }

  @Override
  public void unbind() {
    HasSubscribeAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.BtnSubscribe = null;
  }
}
