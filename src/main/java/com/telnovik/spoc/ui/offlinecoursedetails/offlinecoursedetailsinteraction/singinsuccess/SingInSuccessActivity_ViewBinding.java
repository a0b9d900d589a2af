/*
 * Looks up the activity's title bar and two text views by id, assigns them to its fields, and on
 * unbind clears those fields and its own reference again.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinsuccess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class SingInSuccessActivity_ViewBinding implements Unbinder {
  private SingInSuccessActivity target;

  public SingInSuccessActivity_ViewBinding(SingInSuccessActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SingInSuccessActivity_ViewBinding(SingInSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvSingInTime = Utils.findRequiredViewAsType(source, R.id.tv_sing_in_time, "field 'tvSingInTime'", TextView.class);
    target.tvSingInStatistics = Utils.findRequiredViewAsType(source, R.id.tv_sing_in_statistics, "field 'tvSingInStatistics'", TextView.class);
  }

  @Override
  public void unbind() {
    SingInSuccessActivity target = this.target;
    // Unbinding is one-shot: the target is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSingInTime = null;
    target.tvSingInStatistics = null;
  }
}
