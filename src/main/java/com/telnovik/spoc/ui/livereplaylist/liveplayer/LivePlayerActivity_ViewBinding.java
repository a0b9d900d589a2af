/*
 * Binds the views of the live player activity's layout to the activity's fields and routes clicks
 * on eight views to its single onClick method. The constructor looks up each required view under
 * the given source view and casts it to the field's type. For clickable views it also keeps the
 * view in a private field and attaches a debouncing listener. unbind reverses this: it nulls the
 * activity's fields, detaches every listener and drops the stored views, and it may run only once
 * per binding.
 */
package com.telnovik.spoc.ui.livereplaylist.liveplayer;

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
import com.zs.border.view.BorderTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

public class LivePlayerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private LivePlayerActivity target;

  /**
   * Clickable views are kept only so unbind can later remove their listeners; each is assigned
   * once in the constructor.
   */
  private View view7f09008d;

  private View view7f0905b4;

  private View view7f0905b6;

  private View view7f090096;

  private View view7f09008c;

  private View view7f0902cf;

  private View view7f090089;

  private View view7f09008f;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public LivePlayerActivity_ViewBinding(LivePlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlayerActivity_ViewBinding(final LivePlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has another type, so the
    // layout must contain every id bound here.
    target.liveRoomBg = Utils.findRequiredViewAsType(source, R.id.live_room_bg, "field 'liveRoomBg'", ImageView.class);
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    // Clickable views are first found untyped so the same instance can be cast into the field and
    // also stored for unbinding; the description names both the field and the method, for use in
    // the error message.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back' and method 'onClick'");
    target.title_bar_back = Utils.castView(view, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    view7f0905b4 = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled, then forwards to the activity's shared onClick, which must tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_title, "field 'title_bar_title' and method 'onClick'");
    target.title_bar_title = Utils.castView(view, R.id.title_bar_title, "field 'title_bar_title'", TextView.class);
    view7f0905b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_live_info_up_down = Utils.findRequiredViewAsType(source, R.id.img_live_info_up_down, "field 'img_live_info_up_down'", ImageView.class);
    target.live_room_person = Utils.findRequiredViewAsType(source, R.id.live_room_person, "field 'live_room_person'", TextView.class);
    target.relativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_title, "field 'relativeTitle'", RelativeLayout.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_live, "field 'btn_start_live' and method 'onClick'");
    target.btn_start_live = Utils.castView(view, R.id.btn_start_live, "field 'btn_start_live'", BorderTextView.class);
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relativeImgUser = Utils.findRequiredViewAsType(source, R.id.relative_img_user, "field 'relativeImgUser'", RelativeLayout.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.linearLayoutTitle = Utils.findRequiredViewAsType(source, R.id.linearLayout_title, "field 'linearLayoutTitle'", LinearLayout.class);
    target.tvLiveContent = Utils.findRequiredViewAsType(source, R.id.tv_live_content, "field 'tvLiveContent'", TextView.class);
    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.linearLayout_content, "field 'linearLayoutContent'", LinearLayout.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.linearLayoutTime = Utils.findRequiredViewAsType(source, R.id.linearLayout_time, "field 'linearLayoutTime'", LinearLayout.class);
    target.relativeUserInfo = Utils.findRequiredViewAsType(source, R.id.relative_user_info, "field 'relativeUserInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_info_expand_less, "field 'live_info_expand_less' and method 'onClick'");
    target.live_info_expand_less = Utils.castView(view, R.id.live_info_expand_less, "field 'live_info_expand_less'", ImageView.class);
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relative_live_info_more = Utils.findRequiredViewAsType(source, R.id.relative_live_info_more, "field 'relative_live_info_more'", RelativeLayout.class);
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_live_player_share, "field 'btnLivePlayerShare' and method 'onClick'");
    target.btnLivePlayerShare = Utils.castView(view, R.id.btn_live_player_share, "field 'btnLivePlayerShare'", Button.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_player_report, "field 'btnLivePlayerReport' and method 'onClick'");
    target.btnLivePlayerReport = Utils.castView(view, R.id.btn_live_player_report, "field 'btnLivePlayerReport'", BorderTextView.class);
    view7f09008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
    target.imMsgListview = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'imMsgListview'", ListView.class);
    target.anchorDanmakuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'anchorDanmakuView'", DanmakuView.class);
    // No activity field holds this view; it is bound only for its click, so the stored reference
    // is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.btn_message_input, "method 'onClick'");
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second call throw instead of touching views
    // that are already nulled.
    LivePlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected with the layout even if the activity object
    // outlives it.
    target.liveRoomBg = null;
    target.mTXCloudVideoView = null;
    target.title_bar_back = null;
    target.title_bar_title = null;
    target.img_live_info_up_down = null;
    target.live_room_person = null;
    target.relativeTitle = null;
    target.img_user = null;
    target.tv_user_name = null;
    target.btn_start_live = null;
    target.relativeImgUser = null;
    target.tvLiveTitle = null;
    target.linearLayoutTitle = null;
    target.tvLiveContent = null;
    target.linearLayoutContent = null;
    target.tvLiveTime = null;
    target.linearLayoutTime = null;
    target.relativeUserInfo = null;
    target.live_info_expand_less = null;
    target.relative_live_info_more = null;
    target.relative1 = null;
    target.btnLivePlayerShare = null;
    target.btnLivePlayerReport = null;
    target.btnClose = null;
    target.toolBar = null;
    target.imMsgListview = null;
    target.anchorDanmakuView = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop referencing it after unbinding.
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f09008c.setOnClickListener(null);
    view7f09008c = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
  }
}
