/*
 * Looks up each field of `OutlineTestActivity` by resource id and fails at once if a required view
 * is missing or has the wrong type. Both paging buttons are routed to the activity's `onClick`
 * through debouncing listeners. `unbind` reverses this, clearing every bound field and both
 * listeners, and a second `unbind` call throws.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class OutlineTestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a repeated `unbind` is detected.
   */
  private OutlineTestActivity target;

  /**
   * Kept only so `unbind` can detach the click listener from the back button.
   */
  private View view7f09063f;

  /**
   * Kept only so `unbind` can detach the click listener from the next button.
   */
  private View view7f090643;

  public OutlineTestActivity_ViewBinding(OutlineTestActivity target) {
    // With no root given, binding searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OutlineTestActivity_ViewBinding(final OutlineTestActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar13, "field 'titleBar'", TitleBar.class);
    target.tvSubjectNum = Utils.findRequiredViewAsType(source, R.id.tv_subject_num, "field 'tvSubjectNum'", TextView.class);
    target.testTextView = Utils.findRequiredViewAsType(source, R.id.test_textView, "field 'testTextView'", TextView.class);
    target.tvSubjectCount = Utils.findRequiredViewAsType(source, R.id.tv_subject_count, "field 'tvSubjectCount'", TextView.class);
    target.tvTestScore = Utils.findRequiredViewAsType(source, R.id.tv_test_score, "field 'tvTestScore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_view_pager2, "field 'recyclerView'", RecyclerView.class);
    // Fetched as a plain View first because the same view needs both the field cast and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_test_back, "field 'tvTestBack' and method 'onClick'");
    target.tvTestBack = Utils.castView(view, R.id.tv_test_back, "field 'tvTestBack'", TextView.class);
    view7f09063f = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the activity's
    // `onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_next, "field 'tvTestNext' and method 'onClick'");
    target.tvTestNext = Utils.castView(view, R.id.tv_test_next, "field 'tvTestNext'", TextView.class);
    view7f090643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.count_down = Utils.findRequiredViewAsType(source, R.id.tv_outline_test_time_count_down, "field 'count_down'", TextView.class);
  }

  @Override
  public void unbind() {
    OutlineTestActivity target = this.target;
    // `unbind` is allowed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSubjectNum = null;
    target.testTextView = null;
    target.tvSubjectCount = null;
    target.tvTestScore = null;
    target.recyclerView = null;
    target.tvTestBack = null;
    target.tvTestNext = null;
    target.count_down = null;

    // Detaching listeners stops button clicks from calling back into the released activity.
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
  }
}
