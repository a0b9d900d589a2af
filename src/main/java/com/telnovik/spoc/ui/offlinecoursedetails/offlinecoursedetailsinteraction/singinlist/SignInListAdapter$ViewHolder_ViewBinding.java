/*
 * Fills the four view fields of a sign-in list row holder from the row's own view, and sets them
 * back to null on unbind. Each lookup checks both the ID and the widget class, so a row layout
 * lacking one of them fails at bind time. The holder's constructor calls this binding once, so
 * each row view is looked up once, not on every bind.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.widget.CircleImageView;

public class SignInListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignInListAdapter.ViewHolder target;

  @UiThread
  public SignInListAdapter$ViewHolder_ViewBinding(SignInListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is of another class; the
    // quoted field name goes into that message.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lineImg = Utils.findRequiredViewAsType(source, R.id.line_img, "field 'lineImg'", LinearLayout.class);
    target.tvCreatedAtTime = Utils.findRequiredViewAsType(source, R.id.tv_created_at_time, "field 'tvCreatedAtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.lineImg = null;
    target.tvCreatedAtTime = null;
  }
}
