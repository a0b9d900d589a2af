/*
 * Binds the title bar, recycler view and refresh layout of MyFollowingLiveListActivity from a view
 * tree, and nulls them on unbind. The one-argument constructor roots the lookup at the window's
 * decor view, so the content view must be set before it runs.
 */
package com.telnovik.spoc.ui.myfollowinglivelist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class MyFollowingLiveListActivity_ViewBinding implements Unbinder {
  private MyFollowingLiveListActivity target;

  @UiThread
  public MyFollowingLiveListActivity_ViewBinding(MyFollowingLiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowingLiveListActivity_ViewBinding(MyFollowingLiveListActivity target,
      View source) {
    this.target = target;

    // Throws if an id is absent under source or its view has a different type; the quoted string
    // names the field in the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar3, "field 'titleBar'", TitleBar.class);
    target.myFollowingLiveListRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_following_live_list_recycler_view, "field 'myFollowingLiveListRecyclerView'", RecyclerView.class);
    target.myFollowingLiveListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_following_live_list_RefreshLayout, "field 'myFollowingLiveListRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowingLiveListActivity target = this.target;
    // unbind may run once; a repeat throws, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.myFollowingLiveListRecyclerView = null;
    target.myFollowingLiveListRefreshLayout = null;
  }
}
