/*
 * Links the thirteen view fields of the adapter's row holder to the views inside one row, and
 * releases them again. The constructor fills each field by looking up its resource ID in the given
 * row view, and unbind sets the same fields back to null. The stored target doubles as the bound
 * or unbound marker, so unbind works once per binding.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class OfflineCourseDetailsResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null once unbind has run, which is what the guard in
   * unbind tests.
   */
  private OfflineCourseDetailsResultAdapter.ViewHolder target;

  public OfflineCourseDetailsResultAdapter$ViewHolder_ViewBinding(
      OfflineCourseDetailsResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws, quoting the field description, if the ID is absent
    // from the row or the view has another type, so every ID used here must exist in the row
    // layout.
    target.tvResultGroup = Utils.findRequiredViewAsType(source, R.id.tv_result_group, "field 'tvResultGroup'", TextView.class);
    target.tvScoreTip = Utils.findRequiredViewAsType(source, R.id.tv_score_tip, "field 'tvScoreTip'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgHasLike = Utils.findRequiredViewAsType(source, R.id.img_has_like, "field 'imgHasLike'", ImageView.class);
    target.tvHasLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_has_like_count, "field 'tvHasLikeCount'", TextView.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvResultTitle'", TextView.class);
    target.tvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'tvTaskContent'", TextView.class);
    target.relativeGroupName = Utils.findRequiredViewAsType(source, R.id.relative_group_name, "field 'relativeGroupName'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OfflineCourseDetailsResultAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references any of the row's views.
    target.tvResultGroup = null;
    target.tvScoreTip = null;
    target.tvScore = null;
    target.tvContent = null;
    target.imgTime = null;
    target.tvTime = null;
    target.imgHasLike = null;
    target.tvHasLikeCount = null;
    target.imgComment = null;
    target.tvCommentCount = null;
    target.tvResultTitle = null;
    target.tvTaskContent = null;
    target.relativeGroupName = null;
  }
}
