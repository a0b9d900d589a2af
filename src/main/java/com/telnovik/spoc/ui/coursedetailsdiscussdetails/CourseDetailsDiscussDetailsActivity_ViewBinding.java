/*
 * Sets the activity's recycler view field from its id and clears it again on unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root.
 */
package com.telnovik.spoc.ui.coursedetailsdiscussdetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class CourseDetailsDiscussDetailsActivity_ViewBinding implements Unbinder {
  private CourseDetailsDiscussDetailsActivity target;

  @UiThread
  public CourseDetailsDiscussDetailsActivity_ViewBinding(
      CourseDetailsDiscussDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsDiscussDetailsActivity_ViewBinding(CourseDetailsDiscussDetailsActivity target,
                                                         View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming this field if the id is missing or the
    // view is of another type.
    target.courseDetailsTalkDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_details_talk_details_recycler_view, "field 'courseDetailsTalkDetailsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsDiscussDetailsActivity target = this.target;
    // unbind works once per binding; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseDetailsTalkDetailsRecyclerView = null;
  }
}
