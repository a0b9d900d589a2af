/*
 * Looks up StartLiveReplayActivity's start_live button in the window's decor view and assigns it
 * to startLive. unbind clears the field and throws if it is called twice.
 */
package com.telnovik.spoc.ui.livereplaylist;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class StartLiveReplayActivity_ViewBinding implements Unbinder {
  private StartLiveReplayActivity target;

  @UiThread
  public StartLiveReplayActivity_ViewBinding(StartLiveReplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartLiveReplayActivity_ViewBinding(StartLiveReplayActivity target, View source) {
    this.target = target;

    // Throws if start_live is missing from the layout or is not a Button.
    target.startLive = Utils.findRequiredViewAsType(source, R.id.start_live, "field 'startLive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartLiveReplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startLive = null;
  }
}
