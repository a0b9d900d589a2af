/*
 * Binds the offline-course holder's single RecyclerView field to its view and clears it on
 * unbind(). The constructor must run before unbind(), and unbind() works once; later calls throw
 * because target is already null.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class CourseDetailsTabLayoutAdapter$OfflineCourseHolder_ViewBinding implements Unbinder {
  private CourseDetailsTabLayoutAdapter.OfflineCourseHolder target;

  public CourseDetailsTabLayoutAdapter$OfflineCourseHolder_ViewBinding(
      CourseDetailsTabLayoutAdapter.OfflineCourseHolder target, View source) {
    this.target = target;

    // The field name and the looked-up id differ, and a missing or wrongly typed view raises an
    // exception quoting the field name.
    target.courseDetailsOutlineRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_details_offline_course_recycler_view, "field 'courseDetailsOutlineRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsTabLayoutAdapter.OfflineCourseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseDetailsOutlineRecyclerView = null;
  }
}
