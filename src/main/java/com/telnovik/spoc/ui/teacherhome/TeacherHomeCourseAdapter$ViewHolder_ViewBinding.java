/*
 * Connects the course row holder's single image field to its view on creation and clears it on
 * unbind, throwing if unbind runs twice.
 */
package com.telnovik.spoc.ui.teacherhome;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class TeacherHomeCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherHomeCourseAdapter.ViewHolder target;

  public TeacherHomeCourseAdapter$ViewHolder_ViewBinding(TeacherHomeCourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no such view or the view is not an ImageView.
    target.imageView49 = Utils.findRequiredViewAsType(source, R.id.imageView49, "field 'imageView49'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeacherHomeCourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView49 = null;
  }
}
