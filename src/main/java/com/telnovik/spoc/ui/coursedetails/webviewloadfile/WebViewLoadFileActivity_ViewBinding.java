/*
 * Binds the activity's annotated view fields to views in a layout by id, and clears them again on
 * unbind.
 */
package com.telnovik.spoc.ui.coursedetails.webviewloadfile;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ycbjie.webviewlib.widget.WebProgress;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class WebViewLoadFileActivity_ViewBinding implements Unbinder {
  private WebViewLoadFileActivity target;

  public WebViewLoadFileActivity_ViewBinding(WebViewLoadFileActivity target) {
    // The window's decor view is used as the root, so ids are looked up across the whole content
    // of the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws and names the field
   * in the message.
   */
  public WebViewLoadFileActivity_ViewBinding(WebViewLoadFileActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.image_open = Utils.findRequiredViewAsType(source, R.id.image_open, "field 'image_open'", ImageView.class);
    target.webViewLoadFile = Utils.findRequiredViewAsType(source, R.id.web_view_load_file, "field 'webViewLoadFile'", WebView.class);
    target.super_player_view = Utils.findRequiredViewAsType(source, R.id.super_player_view, "field 'super_player_view'", SuperPlayerView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", TXCloudVideoView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", WebProgress.class);
    target.frameLayoutWeb = Utils.findRequiredViewAsType(source, R.id.frame_layout_web, "field 'frameLayoutWeb'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can be cleared after the stored target is set to null.
    WebViewLoadFileActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.image_open = null;
    target.webViewLoadFile = null;
    target.super_player_view = null;
    target.video_view = null;
    target.progress = null;
    target.frameLayoutWeb = null;
  }
}
