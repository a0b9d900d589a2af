/*
 * Fills the four text views of an interaction row's holder by resource id and clears them again on
 * unbind. Each lookup requires the view to exist and to be a TextView, and the quoted field name
 * identifies the failing binding.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class OfflineCourseDetailsInteractionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfflineCourseDetailsInteractionAdapter.ViewHolder target;

  public OfflineCourseDetailsInteractionAdapter$ViewHolder_ViewBinding(OfflineCourseDetailsInteractionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_notice_type = Utils.findRequiredViewAsType(source, R.id.textView52, "field 'tv_notice_type'", TextView.class);
    target.tv_notice_name = Utils.findRequiredViewAsType(source, R.id.textView53, "field 'tv_notice_name'", TextView.class);
    target.tv_notice_status = Utils.findRequiredViewAsType(source, R.id.textView54, "field 'tv_notice_status'", TextView.class);
    target.tv_notice_time = Utils.findRequiredViewAsType(source, R.id.textView56, "field 'tv_notice_time'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineCourseDetailsInteractionAdapter.ViewHolder target = this.target;
    // unbind works only once: target is set to null right after this check, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notice_type = null;
    target.tv_notice_name = null;
    target.tv_notice_status = null;
    target.tv_notice_time = null;
  }
}
