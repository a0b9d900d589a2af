/*
 * Connects HomeworkSubmitSuccessActivity's title bar and three text views to its fields by id, and
 * clears them through unbind, which can run only once.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class HomeworkSubmitSuccessActivity_ViewBinding implements Unbinder {
  private HomeworkSubmitSuccessActivity target;

  /**
   * With no source view given, lookups search the activity window's decor view, which holds the
   * whole content layout.
   */
  @UiThread
  public HomeworkSubmitSuccessActivity_ViewBinding(HomeworkSubmitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkSubmitSuccessActivity_ViewBinding(HomeworkSubmitSuccessActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class, so the
    // layout must contain all four ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.textViewHomeWork = Utils.findRequiredViewAsType(source, R.id.textView_home_work, "field 'textViewHomeWork'", TextView.class);
    target.textViewHomeWorkContent = Utils.findRequiredViewAsType(source, R.id.textView_home_work_content, "field 'textViewHomeWorkContent'", TextView.class);
    target.tvTestTips = Utils.findRequiredViewAsType(source, R.id.tv_test_tips, "field 'tvTestTips'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworkSubmitSuccessActivity target = this.target;
    // Marks the binding as spent. A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.textViewHomeWork = null;
    target.textViewHomeWorkContent = null;
    target.tvTestTips = null;
  }
}
