/*
 * Connects the two view fields of HomeTabLayoutAdapter.ViewHolder to views found by ID in an item
 * view, and clears them again on unbind. The constructor fills the fields and unbind empties them,
 * so the holder must not read its views after unbind.
 */
package com.telnovik.spoc.ui.main.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.R;

public class HomeTabLayoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTabLayoutAdapter.ViewHolder target;

  public HomeTabLayoutAdapter$ViewHolder_ViewBinding(HomeTabLayoutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_video_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_page_RefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabLayoutAdapter.ViewHolder target = this.target;
    // A second unbind is rejected, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
