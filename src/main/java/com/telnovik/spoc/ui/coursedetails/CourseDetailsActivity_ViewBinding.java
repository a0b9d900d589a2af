/*
 * Connects CourseDetailsActivity's annotated view fields to the views in its layout, and later
 * clears them. The constructor looks up each view by id under a root view and assigns it straight
 * to the activity's fields, which works because those fields are package-private in the same
 * package. unbind reverses this and can run only once per binding instance.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telnovik.spoc.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private CourseDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target, View source) {
    this.target = target;

    target.courseDetailsInfoContainer = Utils.findRequiredViewAsType(source, R.id.course_details_info_container, "field 'courseDetailsInfoContainer'", ConstraintLayout.class);
    target.courseDetailsTabLayout = Utils.findRequiredViewAsType(source, R.id.course_details_tab_Layout, "field 'courseDetailsTabLayout'", TabLayout.class);
    // courseDetailsDiv is a plain View field, so it needs no type check.
    target.courseDetailsDiv = Utils.findRequiredView(source, R.id.course_details_div, "field 'courseDetailsDiv'");
    target.courseDetailsViewPager = Utils.findRequiredViewAsType(source, R.id.course_details_view_pager, "field 'courseDetailsViewPager'", ViewPager2.class);
    target.courseDetailsTabViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.course_details_tab_view_pager_container, "field 'courseDetailsTabViewPagerContainer'", ConstraintLayout.class);
    target.course_name = Utils.findRequiredViewAsType(source, R.id.textView159, "field 'course_name'", TextView.class);
    target.course_cate = Utils.findRequiredViewAsType(source, R.id.textView161, "field 'course_cate'", TextView.class);
    target.course_join_count = Utils.findRequiredViewAsType(source, R.id.textView162, "field 'course_join_count'", TextView.class);
    target.course_class_hours = Utils.findRequiredViewAsType(source, R.id.textView165, "field 'course_class_hours'", TextView.class);
    target.course_class_credit = Utils.findRequiredViewAsType(source, R.id.textView167, "field 'course_class_credit'", TextView.class);
    target.course_start_end_time = Utils.findRequiredViewAsType(source, R.id.textView163, "field 'course_start_end_time'", TextView.class);
    target.course_class_status = Utils.findRequiredViewAsType(source, R.id.textView168, "field 'course_class_status'", TextView.class);
    target.addCourseBtn = Utils.findRequiredViewAsType(source, R.id.tv_add_course, "field 'addCourseBtn'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.imageView41, "field 'back'", ImageView.class);
    target.background_cover = Utils.findRequiredViewAsType(source, R.id.imageView42, "field 'background_cover'", ImageView.class);
    target.tvLearnProgress = Utils.findRequiredViewAsType(source, R.id.tv_learn_progress, "field 'tvLearnProgress'", ProgressBar.class);
    target.tvLearnProgressTips = Utils.findRequiredViewAsType(source, R.id.tv_learn_progress_tips, "field 'tvLearnProgressTips'", TextView.class);
    target.tvLearnProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_progress_num, "field 'tvLearnProgressNum'", TextView.class);
    target.relativeLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.relativeLayout_progressBar, "field 'relativeLayoutProgressBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches repeated calls.
    this.target = null;

    // Dropping every view reference lets the views be released once the activity is done; any
    // later access to these fields sees null.
    target.courseDetailsInfoContainer = null;
    target.courseDetailsTabLayout = null;
    target.courseDetailsDiv = null;
    target.courseDetailsViewPager = null;
    target.courseDetailsTabViewPagerContainer = null;
    target.course_name = null;
    target.course_cate = null;
    target.course_join_count = null;
    target.course_class_hours = null;
    target.course_class_credit = null;
    target.course_start_end_time = null;
    target.course_class_status = null;
    target.addCourseBtn = null;
    target.back = null;
    target.background_cover = null;
    target.tvLearnProgress = null;
    target.tvLearnProgressTips = null;
    target.tvLearnProgressNum = null;
    target.relativeLayoutProgressBar = null;
  }
}
