/*
 * Connects the three annotated view fields of MessageCenterActivity to views in its layout and
 * clears them again on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches the given root.
 */
package com.telnovik.spoc.ui.messagecenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field type. The quoted
    // field name is used in the error raised when the view is missing.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.messageCenterRecycleView = Utils.findRequiredViewAsType(source, R.id.message_center_recycle_view, "field 'messageCenterRecycleView'", RecyclerView.class);
    target.messageCenterRefreshLayout = Utils.findRequiredViewAsType(source, R.id.message_center_refreshLayout, "field 'messageCenterRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.messageCenterRecycleView = null;
    target.messageCenterRefreshLayout = null;
  }
}
