/*
 * Binds the seven widgets of a discussion reply row into the fields of
 * CourseDetailsDiscussInfoAdapter.ViewHolder, and later clears them. The constructor looks up each
 * view by id in the row's root view and stores it on the holder. unbind drops the link to the
 * holder and nulls every field, and it may run only once.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class CourseDetailsDiscussInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CourseDetailsDiscussInfoAdapter.ViewHolder target;

  public CourseDetailsDiscussInfoAdapter$ViewHolder_ViewBinding(CourseDetailsDiscussInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks that id or if the view
    // found is not of the requested class.
    target.tvDiscussInfoName = Utils.findRequiredViewAsType(source, R.id.tv_discuss_info_name, "field 'tvDiscussInfoName'", TextView.class);
    target.tvDiscussInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_discuss_info_time, "field 'tvDiscussInfoTime'", TextView.class);
    target.tvDiscussInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_discuss_info_content, "field 'tvDiscussInfoContent'", TextView.class);
    target.imgDiscussInfoHasLike = Utils.findRequiredViewAsType(source, R.id.img_discuss_info_has_like, "field 'imgDiscussInfoHasLike'", ImageView.class);
    target.tvDiscussInfoHasLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_discuss_info_has_like_count, "field 'tvDiscussInfoHasLikeCount'", TextView.class);
    target.tvDiscussInfoTeacherIsAdd = Utils.findRequiredViewAsType(source, R.id.tv_discuss_info_teacher_isAdd, "field 'tvDiscussInfoTeacherIsAdd'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsDiscussInfoAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscussInfoName = null;
    target.tvDiscussInfoTime = null;
    target.tvDiscussInfoContent = null;
    target.imgDiscussInfoHasLike = null;
    target.tvDiscussInfoHasLikeCount = null;
    target.tvDiscussInfoTeacherIsAdd = null;
    target.tv_delete = null;
  }
}
