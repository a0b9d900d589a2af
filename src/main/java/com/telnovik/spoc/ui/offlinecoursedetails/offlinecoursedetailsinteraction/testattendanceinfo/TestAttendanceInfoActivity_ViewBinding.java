/*
 * Binds TestAttendanceInfoActivity's title bar, list, submit bar and submit text to their views,
 * and routes clicks on the submit text to the activity's onClick. unbind clears these fields and
 * detaches the listener.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class TestAttendanceInfoActivity_ViewBinding implements Unbinder {
  private TestAttendanceInfoActivity target;

  private View viewTvSubmit;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public TestAttendanceInfoActivity_ViewBinding(TestAttendanceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestAttendanceInfoActivity_ViewBinding(final TestAttendanceInfoActivity target,
      View source) {
    this.target = target;

    target.lineSubmit = Utils.findRequiredViewAsType(source, R.id.line_submit, "field 'lineSubmit'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.testRecycleView = Utils.findRequiredViewAsType(source, R.id.test_recycle_view, "field 'testRecycleView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The submit view is kept so that unbind can remove its listener.
    viewTvSubmit = view;
    // The debouncing listener ignores clicks that come too soon after an accepted one, so a quick
    // double tap sends one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestAttendanceInfoActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineSubmit = null;
    target.titleBar = null;
    target.testRecycleView = null;
    target.tvSubmit = null;

    // Removing the listener stops a late click from calling onClick on the unbound activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
