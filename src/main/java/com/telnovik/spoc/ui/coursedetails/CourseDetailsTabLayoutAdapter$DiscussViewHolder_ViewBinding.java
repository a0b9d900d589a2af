/*
 * Connects the discussion holder's single RecyclerView field to its view in the inflated layout,
 * then releases it on unbind(). The constructor does the lookup; unbind() works only once, because
 * it clears target first and a second call throws.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class CourseDetailsTabLayoutAdapter$DiscussViewHolder_ViewBinding implements Unbinder {
  private CourseDetailsTabLayoutAdapter.DiscussViewHolder target;

  public CourseDetailsTabLayoutAdapter$DiscussViewHolder_ViewBinding(
      CourseDetailsTabLayoutAdapter.DiscussViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view is not a
    // RecyclerView.
    target.courseDetailsDiscussRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_details_discuss_recycler_view, "field 'courseDetailsDiscussRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsTabLayoutAdapter.DiscussViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseDetailsDiscussRecyclerView = null;
  }
}
