/*
 * Connects each field of the list item holder to the view with the matching id under the item
 * root, and disconnects them again on unbind. The constructor runs once for each holder, and
 * unbind may be called only once per binding.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailscourseoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class CourseDetailsOfflineCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseDetailsOfflineCourseListAdapter.ViewHolder target;

  @UiThread
  public CourseDetailsOfflineCourseListAdapter$ViewHolder_ViewBinding(CourseDetailsOfflineCourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with this id and of the given type; the quoted field name is
    // what a failure reports. These ids must stay in step with the @BindView annotations on the
    // holder.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.offline_course_img, "field 'img_head'", ImageView.class);
    target.outline_status = Utils.findRequiredViewAsType(source, R.id.img_course_outline_status, "field 'outline_status'", ImageView.class);
    target.text_course_title = Utils.findRequiredViewAsType(source, R.id.offline_course_title, "field 'text_course_title'", TextView.class);
    target.tv_course_outline_status = Utils.findRequiredViewAsType(source, R.id.tv_course_outline_status, "field 'tv_course_outline_status'", TextView.class);
    target.text_course_dress = Utils.findRequiredViewAsType(source, R.id.rv_course_outline_address, "field 'text_course_dress'", TextView.class);
    target.tv_course_offline_start_time = Utils.findRequiredViewAsType(source, R.id.tv_course_offline_start_time, "field 'tv_course_offline_start_time'", TextView.class);
    target.tv_course_offline_end_time = Utils.findRequiredViewAsType(source, R.id.tv_course_offline_end_time, "field 'tv_course_offline_end_time'", TextView.class);
    target.relative_right_text = Utils.findRequiredViewAsType(source, R.id.relative_right_text, "field 'relative_right_text'", RelativeLayout.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsOfflineCourseListAdapter.ViewHolder target = this.target;
    // Clearing target before anything else makes a second unbind fail with this exception instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item views once it is unbound.
    target.img_head = null;
    target.outline_status = null;
    target.text_course_title = null;
    target.tv_course_outline_status = null;
    target.text_course_dress = null;
    target.tv_course_offline_start_time = null;
    target.tv_course_offline_end_time = null;
    target.relative_right_text = null;
    target.tvFeedBack = null;
  }
}
