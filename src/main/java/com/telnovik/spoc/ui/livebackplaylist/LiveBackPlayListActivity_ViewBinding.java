/*
 * Assigns the playback list activity's recycler view, refresh layout, title bar and empty-state
 * layout from their ids, and nulls them on unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content must already be in place; the two-argument form
 * takes any root.
 */
package com.telnovik.spoc.ui.livebackplaylist;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class LiveBackPlayListActivity_ViewBinding implements Unbinder {
  private LiveBackPlayListActivity target;

  @UiThread
  public LiveBackPlayListActivity_ViewBinding(LiveBackPlayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveBackPlayListActivity_ViewBinding(LiveBackPlayListActivity target, View source) {
    this.target = target;

    // An id missing from the layout, or one bound to a view of another class, makes this
    // constructor throw an exception naming the field.
    target.livBackPlayRecycleView = Utils.findRequiredViewAsType(source, R.id.liv_back_play_recycle_view, "field 'livBackPlayRecycleView'", RecyclerView.class);
    target.livBackPlayRefreshLayout = Utils.findRequiredViewAsType(source, R.id.liv_back_play_RefreshLayout, "field 'livBackPlayRefreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.relativeNoLiveInfoPage = Utils.findRequiredViewAsType(source, R.id.relative_no_live_info_page, "field 'relativeNoLiveInfoPage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBackPlayListActivity target = this.target;
    // The check on target makes unbind one-shot: the first call clears target, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livBackPlayRecycleView = null;
    target.livBackPlayRefreshLayout = null;
    target.titleBar = null;
    target.relativeNoLiveInfoPage = null;
  }
}
