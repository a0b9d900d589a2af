/*
 * ButterKnife binding for ScoreShowDialogActivity. It looks up the progress bar and the three text
 * views by id and stores them in the activity's fields, and unbind() clears those fields again.
 * The one-argument constructor uses the activity window's decor view as the root to search.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.widget.RoundProgressBar;

public class ScoreShowDialogActivity_ViewBinding implements Unbinder {
  private ScoreShowDialogActivity target;

  @UiThread
  public ScoreShowDialogActivity_ViewBinding(ScoreShowDialogActivity target) {
    // The whole window's decor view is the search root, so these ids may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreShowDialogActivity_ViewBinding(ScoreShowDialogActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a RoundProgressBar.
    target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreShowDialogActivity target = this.target;
    // A second unbind throws instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundProgressBar = null;
    target.tvScore = null;
    target.tvTotalScore = null;
    target.tvConfirm = null;
  }
}
