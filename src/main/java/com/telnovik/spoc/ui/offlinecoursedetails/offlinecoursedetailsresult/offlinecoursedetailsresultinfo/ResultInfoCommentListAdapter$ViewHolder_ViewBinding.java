/*
 * Connects the ten view fields of a comment-row ViewHolder to views found by id under the row's
 * root view, and later clears them. The constructor looks up each id and casts the view to the
 * field's declared type, and the lookup fails with an exception if the view is missing or has
 * another type. unbind() nulls the same fields and drops its own reference to the holder, so the
 * holder stops pointing at the row's views. Each binding can be unbound only once.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.widget.CircleImageView;

public class ResultInfoCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind(); a null value here is how unbind() knows the
     * bindings were already released.
     */
    private ResultInfoCommentListAdapter.ViewHolder target;

    @UiThread
    public ResultInfoCommentListAdapter$ViewHolder_ViewBinding(ResultInfoCommentListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name goes into the exception raised when the id cannot be found under
        // source or the view cannot be cast to the requested class.
        target.imgResultInfoAvatar = Utils.findRequiredViewAsType(source, R.id.img_result_info_avatar, "field 'imgResultInfoAvatar'", CircleImageView.class);
        target.tvResultUserName = Utils.findRequiredViewAsType(source, R.id.tv_result_user_name, "field 'tvResultUserName'", TextView.class);
        target.tvResultGroup = Utils.findRequiredViewAsType(source, R.id.tv_result_group, "field 'tvResultGroup'", TextView.class);
        target.relativeResultGroupName = Utils.findRequiredViewAsType(source, R.id.relative_result_group_name, "field 'relativeResultGroupName'", RelativeLayout.class);
        target.tvDeleteComment = Utils.findRequiredViewAsType(source, R.id.tv_delete_comment, "field 'tvDeleteComment'", TextView.class);
        target.imgHasLike = Utils.findRequiredViewAsType(source, R.id.img_has_like, "field 'imgHasLike'", ImageView.class);
        target.tvHasLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_has_like_count, "field 'tvHasLikeCount'", TextView.class);
        target.linearLayoutTime = Utils.findRequiredViewAsType(source, R.id.linearLayout_time, "field 'linearLayoutTime'", LinearLayout.class);
        target.tvResultSendTime = Utils.findRequiredViewAsType(source, R.id.tv_result_send_time, "field 'tvResultSendTime'", TextView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is read into a local before the field is nulled, so the fields below can
        // still be cleared after the binding lets go of it.
        ResultInfoCommentListAdapter.ViewHolder target = this.target;
        // A second call to unbind() throws here instead of running again on a holder that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgResultInfoAvatar = null;
        target.tvResultUserName = null;
        target.tvResultGroup = null;
        target.relativeResultGroupName = null;
        target.tvDeleteComment = null;
        target.imgHasLike = null;
        target.tvHasLikeCount = null;
        target.linearLayoutTime = null;
        target.tvResultSendTime = null;
        target.tvCommentContent = null;
    }
}
