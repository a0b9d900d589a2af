/*
 * Binds the three views of a BeSubscribeAdapter row holder from its row view and later releases
 * them. The constructor finds each view by id and casts it to the field's type, failing with the
 * quoted field name if the view is missing or of another type. unbind clears the same fields and
 * can run once per binding.
 */
package com.telnovik.spoc.ui.teachersubscribe.besubscribe;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BeSubscribeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BeSubscribeAdapter.ViewHolder target;

  public BeSubscribeAdapter$ViewHolder_ViewBinding(BeSubscribeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.imageView43, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'name'", TextView.class);
    target.BtnSubscribe = Utils.findRequiredViewAsType(source, R.id.button7, "field 'BtnSubscribe'", Button.class);
  }

  @Override
  public void unbind() {
    BeSubscribeAdapter.ViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.BtnSubscribe = null;
  }
}
