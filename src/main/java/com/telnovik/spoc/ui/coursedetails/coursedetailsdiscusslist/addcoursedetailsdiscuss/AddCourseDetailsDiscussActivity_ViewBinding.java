/*
 * Binds the activity's view fields and click handlers against a root view: the window's decor view
 * by default, or one that is passed in. Clicks on the submit button, the content area and the
 * add-file view all go to the activity's onClick. unbind clears every field and listener it set
 * and refuses a second call.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.addcoursedetailsdiscuss;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class AddCourseDetailsDiscussActivity_ViewBinding implements Unbinder {
  private AddCourseDetailsDiscussActivity target;

  private View addSubmitView;
  private View relativeContentView;
  private View relativeAddFileView;

  public AddCourseDetailsDiscussActivity_ViewBinding(AddCourseDetailsDiscussActivity target) {
    // The decor view is the root of the activity's whole window, so every id in the layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public AddCourseDetailsDiscussActivity_ViewBinding(final AddCourseDetailsDiscussActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup that throws when source has no view with this id or the view is not of the
    // given type. The text names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.add_submit, "field 'addSubmit' and method 'onClick'");
    target.addSubmit = Utils.castView(view, R.id.add_submit, "field 'addSubmit'", TextView.class);
    addSubmitView = view;
    // A debouncing listener drops repeat clicks that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editInputTitle = Utils.findRequiredViewAsType(source, R.id.edit_input_title, "field 'editInputTitle'", EditText.class);
    target.editInputContent = Utils.findRequiredViewAsType(source, R.id.edit_input_content, "field 'editInputContent'", EditText.class);
    target.addCourseImgRecycleView = Utils.findRequiredViewAsType(source, R.id.add_course_img_recycle_view, "field 'addCourseImgRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relative_content, "field 'relative_content' and method 'onClick'");
    target.relative_content = Utils.castView(view, R.id.relative_content, "field 'relative_content'", RelativeLayout.class);
    relativeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id only gets a click handler; no activity field holds the view.
    view = Utils.findRequiredView(source, R.id.relative_add_file, "method 'onClick'");
    relativeAddFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCourseDetailsDiscussActivity target = this.target;
    // The target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.addSubmit = null;
    target.editInputTitle = null;
    target.editInputContent = null;
    target.addCourseImgRecycleView = null;
    target.relative_content = null;

    // Detaching listeners means the views no longer keep the activity reachable through the
    // anonymous handlers.
    addSubmitView.setOnClickListener(null);
    addSubmitView = null;
    relativeContentView.setOnClickListener(null);
    relativeContentView = null;
    relativeAddFileView.setOnClickListener(null);
    relativeAddFileView = null;
  }
}
