/*
 * Connects CourseDetailsDiscussInfoActivity to its layout. Each annotated field is looked up by id
 * under the source view and assigned, and the three clickable views get listeners that forward to
 * the activity's onClick. Those three views are kept in fields so that unbind can detach their
 * listeners after it clears every field, and a second unbind call throws.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class CourseDetailsDiscussInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    private CourseDetailsDiscussInfoActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View view7f090270;
    private View view7f090265;
    private View view7f09017c;

    public CourseDetailsDiscussInfoActivity_ViewBinding(CourseDetailsDiscussInfoActivity target) {
        // The one-argument form binds against the window's decor view, so every id is looked up
        // across the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public CourseDetailsDiscussInfoActivity_ViewBinding(final CourseDetailsDiscussInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field when the id is absent or has
        // the wrong type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        // The clickable views are first found as a plain View and then cast, so the same reference
        // can take the listener and be stored for unbind.
        view = Utils.findRequiredView(source, R.id.img_has_like, "field 'imgHasLike' and method 'onClick'");
        target.imgHasLike = Utils.castView(view, R.id.img_has_like, "field 'imgHasLike'", ImageView.class);
        view7f090270 = view;
        // The debouncing listener collapses taps that arrive in quick succession into one onClick
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHasLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_has_like_count, "field 'tvHasLikeCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_comment, "field 'imgComment' and method 'onClick'");
        target.imgComment = Utils.castView(view, R.id.img_comment, "field 'imgComment'", ImageView.class);
        view7f090265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_details_comment_count, "field 'tvCommentCount'", TextView.class);
        target.relativeHead = Utils.findRequiredViewAsType(source, R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.course_details_discuss_info_recycle_view, "field 'recycleView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.course_details_discuss_info_refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.tvDiscussInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_discuss_info_title, "field 'tvDiscussInfoTitle'", TextView.class);
        target.tvDiscussInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_discuss_info_content, "field 'tvDiscussInfoContent'", TextView.class);
        // The reply box is bound as a TextView and, like the two icons, forwards its clicks to
        // onClick.
        view = Utils.findRequiredView(source, R.id.edit_input_content, "field 'edit_input_content' and method 'onClick'");
        target.edit_input_content = Utils.castView(view, R.id.edit_input_content, "field 'edit_input_content'", TextView.class);
        view7f09017c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_discuss_info_delete = Utils.findRequiredViewAsType(source, R.id.tv_discuss_info_delete, "field 'tv_discuss_info_delete'", TextView.class);
        target.fileRecycleView = Utils.findRequiredViewAsType(source, R.id.tv_discuss_info_file_recycle_view, "field 'fileRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseDetailsDiscussInfoActivity target = this.target;
        // target is read into a local first, so a second call finds null and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set back to null so the activity no longer refers to its views.
        target.titleBar = null;
        target.tvUserName = null;
        target.tvCreateTime = null;
        target.imgHasLike = null;
        target.tvHasLikeCount = null;
        target.imgComment = null;
        target.tvCommentCount = null;
        target.relativeHead = null;
        target.recycleView = null;
        target.refresh = null;
        target.tvDiscussInfoTitle = null;
        target.tvDiscussInfoContent = null;
        target.edit_input_content = null;
        target.tv_discuss_info_delete = null;
        target.fileRecycleView = null;

        // Listeners are detached because each holds the final target reference; removing them
        // stops the views from calling into the activity.
        view7f090270.setOnClickListener(null);
        view7f090270 = null;
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
        view7f09017c.setOnClickListener(null);
        view7f09017c = null;
    }
}
