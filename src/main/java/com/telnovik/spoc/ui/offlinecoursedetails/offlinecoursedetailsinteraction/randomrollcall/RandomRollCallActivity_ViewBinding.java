/*
 * Fills the three view fields of RandomRollCallActivity by looking up their IDs under a root view,
 * and sets them back to null on unbind. The one-argument constructor uses the activity's window
 * decor view as that root. Each lookup also checks the view's type, so a layout missing an ID or
 * using another widget class fails at bind time rather than later.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.randomrollcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.widget.CircleImageView;

public class RandomRollCallActivity_ViewBinding implements Unbinder {
  private RandomRollCallActivity target;

  @UiThread
  public RandomRollCallActivity_ViewBinding(RandomRollCallActivity target) {
    // The decor view is the top of the activity's window, so every view set by setContentView lies
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomRollCallActivity_ViewBinding(RandomRollCallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent from source, naming the field in the
    // message.
    target.imgRandomRollCall = Utils.findRequiredViewAsType(source, R.id.img_random_roll_call, "field 'imgRandomRollCall'", CircleImageView.class);
    target.tvRandomRollCallName = Utils.findRequiredViewAsType(source, R.id.tv_random_roll_call_name, "field 'tvRandomRollCallName'", TextView.class);
    target.imgRandomRollCallClose = Utils.findRequiredViewAsType(source, R.id.img_random_roll_call_close, "field 'imgRandomRollCallClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomRollCallActivity target = this.target;
    // A second unbind fails here, because the first unbind cleared target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRandomRollCall = null;
    target.tvRandomRollCallName = null;
    target.imgRandomRollCallClose = null;
  }
}
