/*
 * Connects the add-achievement activity's fields to views found in its layout and sends clicks
 * from the submit button, the add-file row and the content box to its single onClick method.
 * unbind reverses this: it clears every field and listener it set, and it may be called only once.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class AddOfflineCourseResultActivity_ViewBinding implements Unbinder {
  private AddOfflineCourseResultActivity target;

  private View addSubmitView;
  private View relativeAddFileView;
  private View relativeContentView;

  /**
   * ButterKnife.bind(activity) reaches this constructor, which searches the window's decor view
   * for the views.
   */
  public AddOfflineCourseResultActivity_ViewBinding(AddOfflineCourseResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOfflineCourseResultActivity_ViewBinding(AddOfflineCourseResultActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // findRequiredView throws if the ID is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.add_submit, "field 'addSubmit' and method 'onClick'");
    target.addSubmit = Utils.castView(view, R.id.add_submit, "field 'addSubmit'", TextView.class);
    addSubmitView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap on submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editInputTitle = Utils.findRequiredViewAsType(source, R.id.edit_input_title, "field 'editInputTitle'", EditText.class);
    target.relativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_title, "field 'relativeTitle'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.editInputContent = Utils.findRequiredViewAsType(source, R.id.edit_input_content, "field 'editInputContent'", EditText.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_add_file, "field 'relativeAddFile' and method 'onClick'");
    target.relativeAddFile = Utils.castView(view, R.id.relative_add_file, "field 'relativeAddFile'", RelativeLayout.class);
    relativeAddFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_content, "field 'relative_content' and method 'onClick'");
    target.relative_content = Utils.castView(view, R.id.relative_content, "field 'relative_content'", RelativeLayout.class);
    relativeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addCourseImgRecycleView = Utils.findRequiredViewAsType(source, R.id.add_offline_course_file_recycle_view, "field 'addCourseImgRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddOfflineCourseResultActivity target = this.target;
    // target is nulled below, so a second unbind fails here instead of clearing views that are no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.addSubmit = null;
    target.tvTitle = null;
    target.editInputTitle = null;
    target.relativeTitle = null;
    target.tvContent = null;
    target.editInputContent = null;
    target.imgAdd = null;
    target.relativeAddFile = null;
    target.relative_content = null;
    target.addCourseImgRecycleView = null;

    addSubmitView.setOnClickListener(null);
    addSubmitView = null;
    relativeAddFileView.setOnClickListener(null);
    relativeAddFileView = null;
    relativeContentView.setOnClickListener(null);
    relativeContentView = null;
  }
}
