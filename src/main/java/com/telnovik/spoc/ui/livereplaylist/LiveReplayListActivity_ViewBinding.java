/*
 * Connects LiveReplayListActivity's four view fields to the views in its layout and releases them.
 * The one-argument constructor searches the activity window's decor view, so the content view must
 * already be set. unbind nulls the fields and refuses a second call.
 */
package com.telnovik.spoc.ui.livereplaylist;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class LiveReplayListActivity_ViewBinding implements Unbinder {
  private LiveReplayListActivity target;

  @UiThread
  public LiveReplayListActivity_ViewBinding(LiveReplayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveReplayListActivity_ViewBinding(LiveReplayListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view's class does not match
    // the field, and the message names the field.
    target.titleBarAdd = Utils.findRequiredViewAsType(source, R.id.title_bar_add, "field 'titleBarAdd'", ImageView.class);
    target.liveReplayRecyclerView = Utils.findRequiredViewAsType(source, R.id.live_replay_recycler_View, "field 'liveReplayRecyclerView'", RecyclerView.class);
    target.liveReplayRefreshLayout = Utils.findRequiredViewAsType(source, R.id.live_replay_RefreshLayout, "field 'liveReplayRefreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveReplayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.titleBarAdd = null;
    target.liveReplayRecyclerView = null;
    target.liveReplayRefreshLayout = null;
    target.titleBar = null;
  }
}
