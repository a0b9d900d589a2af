/*
 * Binds the single image view of an attachment row into
 * CourseDetailsDiscussInfoFileAdapter.ViewHolder.imgFile, and clears it on unbind, which throws if
 * it runs a second time.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class CourseDetailsDiscussInfoFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseDetailsDiscussInfoFileAdapter.ViewHolder target;

  public CourseDetailsDiscussInfoFileAdapter$ViewHolder_ViewBinding(CourseDetailsDiscussInfoFileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming imgFile if the layout lacks img_file or if that view is not an
    // ImageView.
    target.imgFile = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'imgFile'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsDiscussInfoFileAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFile = null;
  }
}
