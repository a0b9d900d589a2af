/*
 * Connects LivePusherActivity to its layout with ButterKnife. The constructor looks up each view
 * by resource id under a root view, stores typed references in the activity's fields, and hooks
 * ten clickable views to the activity's single onClick. Those ten click views are also kept in
 * this object so that unbind can detach their listeners. A binding is used once: construct it
 * after the layout is in place and call unbind once when the views are no longer needed, because a
 * second unbind throws. The screen-sharing and start-live buttons have no matching field and are
 * reached only through their click handler.
 */
package com.telnovik.spoc.ui.livereplaylist.livepusher;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.telnovik.spoc.R;

import de.hdodenhof.circleimageview.CircleImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Holds the bound activity until unbind sets it to null, which is how a repeated unbind is
 * detected.
 */
public class LivePusherActivity_ViewBinding implements Unbinder {
  private LivePusherActivity target;

  /**
   * Click-bound views, kept only so unbind can remove their listeners; each is set once in the
   * constructor and nulled in unbind.
   */
  private View messageInputClick;
  private View flashClick;
  private View switchCamClick;
  private View beautyClick;
  private View closeClick;
  private View titleBarBackClick;
  private View titleBarTitleClick;
  private View liveInfoExpandLessClick;
  private View screenSharingClick;
  private View startLiveClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public LivePusherActivity_ViewBinding(LivePusherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException when an id is absent under source, and castView throws when the view has
   * another type. A layout change that drops or retypes one of these ids therefore fails here
   * rather than later with a null field.
   */
  public LivePusherActivity_ViewBinding(final LivePusherActivity target, View source) {
    this.target = target;

    View view;
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.live_room_bg = Utils.findRequiredViewAsType(source, R.id.live_room_bg, "field 'live_room_bg'", ImageView.class);
    // A view that is both a field and a click target is found once, cast into the field,
    // remembered for unbind, then given a listener; the quoted text only feeds error messages.
    view = Utils.findRequiredView(source, R.id.btn_message_input, "field 'btnMessageInput' and method 'onClick'");
    target.btnMessageInput = Utils.castView(view, R.id.btn_message_input, "field 'btnMessageInput'", Button.class);
    messageInputClick = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just passed on,
    // so a quick double tap reaches onClick once; every listener here forwards the clicked view to
    // the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchor_btn_flash, "field 'mFlashView' and method 'onClick'");
    target.mFlashView = Utils.castView(view, R.id.anchor_btn_flash, "field 'mFlashView'", Button.class);
    flashClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_cam, "field 'switchCam' and method 'onClick'");
    target.switchCam = Utils.castView(view, R.id.switch_cam, "field 'switchCam'", Button.class);
    switchCamClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty_btn, "field 'beautyBtn' and method 'onClick'");
    target.beautyBtn = Utils.castView(view, R.id.beauty_btn, "field 'beautyBtn'", Button.class);
    beautyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    closeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler are looked up and typed in a single call.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
    target.imMsgListview = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'imMsgListview'", ListView.class);
    target.anchorDanmakuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'anchorDanmakuView'", DanmakuView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back' and method 'onClick'");
    target.title_bar_back = Utils.castView(view, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    titleBarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_title, "field 'title_bar_title' and method 'onClick'");
    target.title_bar_title = Utils.castView(view, R.id.title_bar_title, "field 'title_bar_title'", TextView.class);
    titleBarTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_live_info_up_down = Utils.findRequiredViewAsType(source, R.id.img_live_info_up_down, "field 'img_live_info_up_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_info_expand_less, "field 'live_info_expand_less' and method 'onClick'");
    target.live_info_expand_less = Utils.castView(view, R.id.live_info_expand_less, "field 'live_info_expand_less'", ImageView.class);
    liveInfoExpandLessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.live_room_person = Utils.findRequiredViewAsType(source, R.id.live_room_person, "field 'live_room_person'", TextView.class);
    target.relative_start_live = Utils.findRequiredViewAsType(source, R.id.relative_start_live, "field 'relative_start_live'", RelativeLayout.class);
    target.relative_live_info_more = Utils.findRequiredViewAsType(source, R.id.relative_live_info_more, "field 'relative_live_info_more'", RelativeLayout.class);
    target.relative_tip = Utils.findRequiredViewAsType(source, R.id.relative_tip, "field 'relative_tip'", RelativeLayout.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveContent = Utils.findRequiredViewAsType(source, R.id.tv_live_content, "field 'tvLiveContent'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    // These two buttons get a listener but no activity field, so the activity can only tell them
    // apart by the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.btn_screen_sharing, "method 'onClick'");
    screenSharingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_live, "method 'onClick'");
    startLiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target before anything else so that a second call throws at once. It then nulls all 23
   * view fields on the activity and detaches and forgets the ten click listeners, so nothing here
   * keeps the views or the activity reachable.
   */
  @Override
  public void unbind() {
    LivePusherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTXCloudVideoView = null;
    target.live_room_bg = null;
    target.btnMessageInput = null;
    target.mFlashView = null;
    target.switchCam = null;
    target.beautyBtn = null;
    target.btnClose = null;
    target.toolBar = null;
    target.imMsgListview = null;
    target.anchorDanmakuView = null;
    target.title_bar_back = null;
    target.title_bar_title = null;
    target.img_live_info_up_down = null;
    target.live_info_expand_less = null;
    target.img_user = null;
    target.tv_user_name = null;
    target.live_room_person = null;
    target.relative_start_live = null;
    target.relative_live_info_more = null;
    target.relative_tip = null;
    target.tvLiveTitle = null;
    target.tvLiveContent = null;
    target.tvLiveTime = null;

    // Setting the listener to null removes the anonymous listener, which holds a reference to the
    // activity through target.
    messageInputClick.setOnClickListener(null);
    messageInputClick = null;
    flashClick.setOnClickListener(null);
    flashClick = null;
    switchCamClick.setOnClickListener(null);
    switchCamClick = null;
    beautyClick.setOnClickListener(null);
    beautyClick = null;
    closeClick.setOnClickListener(null);
    closeClick = null;
    titleBarBackClick.setOnClickListener(null);
    titleBarBackClick = null;
    titleBarTitleClick.setOnClickListener(null);
    titleBarTitleClick = null;
    liveInfoExpandLessClick.setOnClickListener(null);
    liveInfoExpandLessClick = null;
    screenSharingClick.setOnClickListener(null);
    screenSharingClick = null;
    startLiveClick.setOnClickListener(null);
    startLiveClick = null;
  }
}
