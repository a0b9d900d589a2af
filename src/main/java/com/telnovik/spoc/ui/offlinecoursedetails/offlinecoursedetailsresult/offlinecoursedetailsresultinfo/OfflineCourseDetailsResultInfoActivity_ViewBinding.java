/*
 * The first constructor binds against the window's decor view. The second looks up each view in a
 * fixed order, and the first lookup that fails throws, leaving the fields already set in place.
 * The five clickable views are also kept in fields here, so unbind can remove their listeners
 * after it has nulled the activity's fields. unbind nulls target, so a second call throws.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.widget.CircleImageView;

/**
 * Binds OfflineCourseDetailsResultInfoActivity's twenty views by id and routes five clicks to its
 * onClick. A missing id or wrong view type throws during binding.
 */
public class OfflineCourseDetailsResultInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings that have already
   * been cleared.
   */
  private OfflineCourseDetailsResultInfoActivity target;

  /**
   * These keep their own references because unbind nulls the activity's fields before it removes
   * the listeners.
   */
  private View imgHasLikeClick;
  private View tvResultUpdateClick;
  private View tvResultDeleteClick;
  private View imgCommentClick;
  private View btnSendClick;

  public OfflineCourseDetailsResultInfoActivity_ViewBinding(OfflineCourseDetailsResultInfoActivity target) {
    // The decor view covers the whole window, so setContentView must already have been called, or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineCourseDetailsResultInfoActivity_ViewBinding(final OfflineCourseDetailsResultInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, with this
    // description in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.imgResultInfoAvatar = Utils.findRequiredViewAsType(source, R.id.img_result_info_avatar, "field 'imgResultInfoAvatar'", CircleImageView.class);
    target.tvResultUserName = Utils.findRequiredViewAsType(source, R.id.tv_result_user_name, "field 'tvResultUserName'", TextView.class);
    target.tvResultGroup = Utils.findRequiredViewAsType(source, R.id.tv_result_group, "field 'tvResultGroup'", TextView.class);
    target.tvResultSendTime = Utils.findRequiredViewAsType(source, R.id.tv_result_send_time, "field 'tvResultSendTime'", TextView.class);
    // Lookup and cast are split because the same view also gets a listener; the description names
    // both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.img_has_like, "field 'imgHasLike' and method 'onClick'");
    target.imgHasLike = Utils.castView(view, R.id.img_has_like, "field 'imgHasLike'", ImageView.class);
    imgHasLikeClick = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the reset it
    // posts, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views go to the same onClick(View), which must tell them apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
    target.tvHasLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_has_like_count, "field 'tvHasLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_result_update, "field 'tvResultUpdate' and method 'onClick'");
    target.tvResultUpdate = Utils.castView(view, R.id.tv_result_update, "field 'tvResultUpdate'", TextView.class);
    tvResultUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_result_delete, "field 'tvResultDelete' and method 'onClick'");
    target.tvResultDelete = Utils.castView(view, R.id.tv_result_delete, "field 'tvResultDelete'", TextView.class);
    tvResultDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only fields like these get no listener and need no separate reference for unbind.
    target.resultInfoTitle = Utils.findRequiredViewAsType(source, R.id.result_info_title, "field 'resultInfoTitle'", TextView.class);
    target.resultInfoContent = Utils.findRequiredViewAsType(source, R.id.result_info_content, "field 'resultInfoContent'", TextView.class);
    target.resultInfoRecycleView = Utils.findRequiredViewAsType(source, R.id.result_info_recycle_view, "field 'resultInfoRecycleView'", RecyclerView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.resultInfoCommentRecycleView = Utils.findRequiredViewAsType(source, R.id.result_info_comment_recycle_view, "field 'resultInfoCommentRecycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.relativeResultGroupName = Utils.findRequiredViewAsType(source, R.id.relative_result_group_name, "field 'relativeResultGroupName'", RelativeLayout.class);
    target.linearLayoutTime = Utils.findRequiredViewAsType(source, R.id.linearLayout_time, "field 'linearLayoutTime'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_comment, "field 'imgComment' and method 'onClick'");
    target.imgComment = Utils.castView(view, R.id.img_comment, "field 'imgComment'", ImageView.class);
    imgCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnSend is the last lookup, so a bind that reaches the end has set all twenty fields and
    // five listeners.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineCourseDetailsResultInfoActivity target = this.target;
    // A second unbind, or one after a failed constructor, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this binding is marked as used even if a later step throws.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // is kept longer.
    target.titleBar = null;
    target.imgResultInfoAvatar = null;
    target.tvResultUserName = null;
    target.tvResultGroup = null;
    target.tvResultSendTime = null;
    target.imgHasLike = null;
    target.tvHasLikeCount = null;
    target.tvResultUpdate = null;
    target.tvResultDelete = null;
    target.resultInfoTitle = null;
    target.resultInfoContent = null;
    target.resultInfoRecycleView = null;
    target.tvCommentCount = null;
    target.resultInfoCommentRecycleView = null;
    target.refreshLayout = null;
    target.relativeResultGroupName = null;
    target.linearLayoutTime = null;
    target.etContent = null;
    target.imgComment = null;
    target.btnSend = null;

    // Listeners are removed through this class's own fields, since the activity's fields are
    // already null. Each listener holds the activity, so removing it breaks the link from view to
    // activity.
    imgHasLikeClick.setOnClickListener(null);
    imgHasLikeClick = null;
    tvResultUpdateClick.setOnClickListener(null);
    tvResultUpdateClick = null;
    tvResultDeleteClick.setOnClickListener(null);
    tvResultDeleteClick = null;
    imgCommentClick.setOnClickListener(null);
    imgCommentClick = null;
    btnSendClick.setOnClickListener(null);
    btnSendClick = null;
  }
}
