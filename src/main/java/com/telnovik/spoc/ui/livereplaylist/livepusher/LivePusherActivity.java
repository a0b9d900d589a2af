/*
 * Runs the anchor side of a live room: it loads the room's details, pushes camera video to the
 * room's push address, and can switch to pushing the phone screen instead. initView asks the
 * presenter for the room info, and the result comes back through onLiveReplayList, which stores it
 * in liveInfoBean; the start, screen-share and chat-gating paths all read that bean. Room chat
 * goes through a bound WebSocket service: outgoing text is sent through the service, and incoming
 * messages arrive as broadcasts that are appended to the shared chat list. The back field records
 * whether a broadcast is running, and that decides whether leaving asks for confirmation.
 */
package com.telnovik.spoc.ui.livereplaylist.livepusher;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kevin.floatingeditor.EditorCallback;
import cn.kevin.floatingeditor.EditorHolder;
import cn.kevin.floatingeditor.FloatEditorActivity;
import cn.kevin.floatingeditor.InputCheckRule;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.permissionx.guolindev.PermissionX;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.util.AlertDialog;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.util.ToastUtils;
import com.telnovik.spoc.util.Utils;
import com.telnovik.spoc.websocket.Adapter_ChatMessage;
import com.telnovik.spoc.websocket.ChatMessage;
import com.telnovik.spoc.websocket.ChatMessage2;
import com.telnovik.spoc.websocket.im.JWebSocketClient;
import com.telnovik.spoc.websocket.im.JWebSocketClientService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * View half of the LivePusherContract pair; the base class supplies mPresenter and the layout from
 * getLayoutRes.
 */
public class LivePusherActivity extends MVPBaseActivity<LivePusherContract.View, LivePusherPresenter> implements LivePusherContract.View {

    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;

    @BindView(R.id.anchor_btn_flash)
    Button mFlashView;

    private String TAG = "LiveReplayRoomActivity";

    /**
     * Camera pusher, created only in initTXCloudVideoView once the anchor starts, so it stays null
     * until then.
     */
    private TXLivePusher mLivePusher;

    /**
     * Flash state toggled locally and pushed to mLivePusher on each tap; it starts off.
     */
    private boolean mFlashOn;

    private int back = 0;//0=没开播，1=开播

    /**
     * Room id from the launching intent, used both for the info request and for the WebSocket URL
     * and sign.
     */
    private int live_id;

    /**
     * Null until the presenter answers; startLiveReplay refuses to start while it is null.
     */
    private LiveInfoBean liveInfoBean;

    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_live_content)
    TextView tvLiveContent;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;

    @BindView(R.id.title_bar_title)
    TextView title_bar_title;
    @BindView(R.id.live_room_person)
    TextView live_room_person;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.img_user)
    CircleImageView img_user;

    @BindView(R.id.live_room_bg)
    ImageView live_room_bg;

    @BindView(R.id.relative_tip)
    RelativeLayout relative_tip;

    @BindView(R.id.relative_live_info_more)
    RelativeLayout relative_live_info_more;

    @BindView(R.id.live_info_expand_less)
    ImageView live_info_expand_less;

    @BindView(R.id.img_live_info_up_down)
    ImageView img_live_info_up_down;

    /**
     * True while the info panel is hidden, meaning the next title tap will show it;
     * showLiveInfoMore and the collapse button keep it in step with the panel.
     */
    private boolean isShow = true;

    //聊天
    private String ws;

    @BindView(R.id.tool_bar)
    LinearLayout toolBar;

    @BindView(R.id.btn_message_input)
    Button btnMessageInput;

    @BindView(R.id.im_msg_listview)
    ListView imMsgListview;


    /**
     * Set only in onServiceConnected, so these stay null until the bind completes.
     */
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClientService jWebSClientService;
    /**
     * One list backs the adapter and is appended to by both the send path and the broadcast
     * receiver, so each append must be followed by notifyDataSetChanged.
     */
    private List<ChatMessage> chatMessageList;
    private Adapter_ChatMessage adapter_chatMessage;
    private ChatMessageReceiver chatMessageReceiver;
    /**
     * Sender name shown on locally echoed messages; filled from the room's user info in
     * setViewData.
     */
    private String user_name;
    private InputCheckRule inputCheckRule;
    /**
     * The service's socket client, read once when the service connects; onSubmit checks it before
     * sending.
     */
    private JWebSocketClient client;

    private PopupWindow popupWindowLiveInfo;

    @BindView(R.id.relative_start_live)
    RelativeLayout relative_start_live;

    /************************录屏推流**************************/

    private TXLivePusher screenCaptureLivePusher;

    private TXLivePushConfig screenCaptureLivePushConfig;

    @BindView(R.id.switch_cam)
    Button switchCam;
    @BindView(R.id.beauty_btn)
    Button beautyBtn;

    /**
     * Both are built in initShare during onCreate; mShareAction is opened later after the
     * phone-state permission is granted.
     */
    private UMShareListener mShareListener;
    private ShareAction mShareAction;

    //弹幕
    @BindView(R.id.anchor_danmaku_view)
    DanmakuView anchorDanmakuView;

    // 结束直播
    @BindView(R.id.btn_close)
    Button btnClose;

    // 顶部标题
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;

    /**
     * Static nested class holding the activity only weakly, so a pending share callback does not
     * keep a finished activity reachable.
     */
    private static class CustomShareListener implements UMShareListener {
        private WeakReference<Activity> mContext;

        private CustomShareListener(Activity activity) {
            mContext = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success is toasted for any platform outside this exclusion list; for the listed ones
            // the result passes silently.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mContext.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Same exclusion list as onResult, so failure toasts appear only for the platforms
            // that also get success toasts.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mContext.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancel is not filtered and toasts for every platform.
            Toast.makeText(mContext.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Connects the activity to the WebSocket service started in onCreate; until this fires,
     * binder, jWebSClientService and client are all null.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            // Caches the service's client field at connect time; if the service replaces that
            // field later, this copy is not updated.
            client = jWebSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; the cached binder, service and client keep their old values after a
            // disconnect.
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    /**
     * 初始化消息列表数据
     */
    private void initChatMsgListView() {
        // Only refreshes the adapter; the receiver calls it after each broadcast, whether or not a
        // message was added.
        adapter_chatMessage.notifyDataSetChanged();
    }

    /**
     * Callback for the floating editor opened from the message button.
     */
    private EditorCallback editorCallback = new EditorCallback() {
        @Override
        public void onCancel() {
            // Cancelling hides the soft keyboard using the activity's decor view token.
            InputMethodManager imm = (InputMethodManager) LivePusherActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(LivePusherActivity.this.getWindow().getDecorView()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        @Override
        public void onSubmit(String msg) {
            // An empty submission is rejected with a toast and nothing is sent.
            if (msg.length() <= 0) {
                Toast.makeText(LivePusherActivity.this, "消息不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // Sending needs a connected service client whose socket is open; otherwise the
                // user is told the connection dropped.
                if (null != client && client.isOpen()) {
                    // Outgoing payload is a JSON object with msg plus fixed type "0" and status
                    // "1", sent through the service as a string.
                    JSONObject msgObj = new JSONObject();
                    msgObj.put("msg", msg);
                    msgObj.put("type", "0");
                    msgObj.put("status", "1");
                    jWebSClientService.sendMessage(msgObj.toJSONString());
                    // The sent text is echoed into the local list as type 0 under user_name.
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.setType(0);
                    chatMessage.setContent(msg);
                    chatMessage.setSenderName(user_name);
                    chatMessageList.add(chatMessage);
                    adapter_chatMessage.notifyDataSetChanged();
                } else {
                    Toast.makeText(LivePusherActivity.this, "连接已断开，请稍等或重启App", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onAttached(ViewGroup dialogView) {

        }
    };

    @Override
    public void initView() {
        //禁止手机休眠
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Defaults to 0 when the intent has no live_id, and that 0 is then used in the request and
        // the sign.
        live_id = getIntent().getIntExtra("live_id", 0);
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + live_id);
        // Asks the server to include the push address in the reply, which initTXCloudVideoView and
        // createTXScreenCapture need.
        map.put("get_push_url", "1");
        // Asynchronous; the reply arrives in onLiveReplayList, or in onError on failure.
        mPresenter.getLiveInfo(map);

        // 输入框
        inputCheckRule = new InputCheckRule(20, 1);
        chatMessageList = new ArrayList();
        adapter_chatMessage = new Adapter_ChatMessage(LivePusherActivity.this, chatMessageList);
        imMsgListview.setAdapter(adapter_chatMessage);
        // Scrolls to the end of the list, which is empty at this point.
        imMsgListview.setSelection(chatMessageList.size());

        //定义 webSocket连接url
        String token = LoginTokenDao.getToken();
        // The sign is MD5 applied twice: for live_id 42, last is "42", md5_1 is the digest of
        // "42", and sign is the digest of md5_1 followed by the login token.
        String last = live_id + "";
        String md5_1 = MD5Utils.digest(last);
        String sign = MD5Utils.digest(md5_1 + token);

        // ws must be built here because onCreate calls initView before startJWebSClientService,
        // which reads it.
        ws = "wss://live.example:9502/?from_type=4&token=" + token + "&id=" + last + "&sign=" + sign + "&room_type=0";

    }

    /**
     * Fills the header and info panel from liveInfoBean; it runs each time the presenter delivers
     * room info.
     */
    private void setViewData() {
        // now is in whole seconds, and start and end are parsed from the string Utils.dateToStamp
        // returns.
        long now = System.currentTimeMillis() / 1000;
        long start = Long.parseLong(Utils.dateToStamp(liveInfoBean.getStart_time()));
        long end = Long.parseLong(Utils.dateToStamp(liveInfoBean.getEnd_time()));

        int boole = 0;
        if (now < start) {
            boole = -1;//未开始
        } else if (now == start) {
            boole = 0;
        } else if (now > start) {
            boole = 1;
        }

        title_bar_title.setText(liveInfoBean.getTitle());
        // Online count as reported in the room info when it loaded; nothing here refreshes it.
        live_room_person.setText(liveInfoBean.getOnline_num() + "人在线");
        if (liveInfoBean.getUser_info() != null) {
            tv_user_name.setText(liveInfoBean.getUser_info().getName());
            if (liveInfoBean.getUser_info().getAvatar() != null) {
                // Avatar is loaded with disk caching off, showing the placeholder until it
                // arrives.
                Glide.with(this).load(liveInfoBean.getUser_info().getAvatar()).placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(img_user);
            }
            // user_name is only set when user_info is present, otherwise it keeps its earlier
            // value.
            user_name = liveInfoBean.getUser_info().getName();
        }
        tvLiveTitle.setText(liveInfoBean.getTitle());
        if (liveInfoBean.getBrief() != null) {
            tvLiveContent.setText(liveInfoBean.getBrief());
        }
        // Shows the time range as start, the separator 至, then end.
        tvLiveTime.setText(liveInfoBean.getStart_time() + "至" + liveInfoBean.getEnd_time());


    }


    /**
     * Creates the camera pusher with a default config, shows the preview, then starts pushing if
     * the room info has a push address.
     */
    private void initTXCloudVideoView() {
        // 显示txCloudVideoView
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        // 设置log文字的边距（四边）
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
        //  配置更多自定义参数（看大招）
        TXLivePushConfig config = new TXLivePushConfig();
        //  实例化 TXLivePusher
        mLivePusher = new TXLivePusher(LivePusherActivity.this);
        //  将参数配置到 TXLivePusher 里面
        mLivePusher.setConfig(config);
        // Preview starts even when no push address is present, so the anchor still sees the
        // camera.
        mLivePusher.startCameraPreview(mTXCloudVideoView);

        // With a null push_url the camera only previews and nothing is pushed.
        if (liveInfoBean.getPush_url() != null) {
            String url = liveInfoBean.getPush_url();
            // The address is trimmed before use.
            int result = mLivePusher.startPusher(url.trim());
            // Return code -5 is only logged, as a license check failure, and no message is shown
            // to the anchor.
            if (result == -5) {
                Log.i(TAG, "startRTMPPush: license 校验失败");
            }
        }

        // Listener is attached after startPusher returns.
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle extraInfo) {
                Log.i("ITXLivePushListener", event + "");
                // On event 1003 the room background is shown and the screen-share tip hidden, the
                // reverse of what the screen pusher's 1004 handler does.
                if (event == 1003) {
                    live_room_bg.setVisibility(View.VISIBLE);
                    relative_tip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
    }

    /**
     * One handler for every bound button, dispatched on the view id.
     */
    @OnClick({R.id.anchor_btn_flash, R.id.switch_cam, R.id.btn_start_live, R.id.btn_message_input, R.id.btn_screen_sharing, R.id.beauty_btn, R.id.title_bar_back, R.id.btn_close, R.id.title_bar_title, R.id.live_info_expand_less})
    public void onClick(View view) {
        switch (view.getId()) {
            //  打开闪光灯
            case R.id.anchor_btn_flash:
                // Flips the stored state first so the drawable and the pusher both get the new
                // value.
                mFlashOn = !mFlashOn;
                mFlashView.setBackgroundDrawable(mFlashOn ? getResources().getDrawable(R.drawable.flash_on) : getResources().getDrawable(R.drawable.flash_off));
                mLivePusher.turnOnFlashLight(mFlashOn);
                break;
            case R.id.switch_cam:
                mLivePusher.switchCamera();
                break;

            case R.id.btn_start_live:
                initPermissions();
                break;
            // btn_close has no break, so it shares the back-button handling below.
            case R.id.btn_close:

            case R.id.title_bar_back:
                // While live, leaving goes through the confirmation dialog; otherwise the activity
                // just finishes.
                if (back == 1) {
                    closeLivePusherDialog();
                } else {
                    finish();
                }
                break;
            case R.id.beauty_btn:
                // The button bound as beauty_btn opens the share board, after the phone-state
                // permission is granted.
                initPermissions_phone_state();

                break;
            case R.id.btn_message_input:
                // A forbidden-chat flag of 1 blocks the editor with a toast; any other value opens
                // it.
                if (liveInfoBean.getIs_forbidden_chat() == 1) {
                    ToastUtils.s(this, "当前直播间处于禁言状态");
                } else {
                    FloatEditorActivity.openEditor(this,
                            editorCallback,
                            new EditorHolder(R.layout.fast_reply_floating_layout_2, R.id.tv_cancel, R.id.tv_submit, R.id.et_content),
                            inputCheckRule
                    );
                }
                break;
            case R.id.btn_screen_sharing:
                openScreenSharingDialog();
                break;
            // Title taps toggle the info panel through showLiveInfoMore.
            case R.id.title_bar_title://显示直播信息
                showLiveInfoMore();
                break;
            // The collapse button hides the panel and resets isShow so the next title tap shows it
            // again.
            case R.id.live_info_expand_less://隐藏显示直播信息
                relative_live_info_more.setVisibility(View.GONE);
                img_live_info_up_down.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_info__drop_down_24));
                isShow = true;
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors the back-button case in onClick: a running broadcast asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        if (back == 1) {
            closeLivePusherDialog();
        } else {
            finish();
        }
    }

    /**
     * Called only after all of the start permissions are granted; it marks the room live, swaps
     * the start layer for chat and toolbar, and starts the camera pusher.
     */
    private void startLiveReplay() {
        if (liveInfoBean != null) {
            // back is set before the pusher starts, so from here the back paths ask for
            // confirmation.
            back = 1;
            relative_start_live.setVisibility(View.GONE);
            imMsgListview.setVisibility(View.VISIBLE);
            toolBar.setVisibility(View.VISIBLE);
            initTXCloudVideoView();
        } else {
            ToastUtils.s(this, "正在加载数据...");
        }

    }

    /**
     * Switches from camera to screen pushing: the camera pusher and preview stop, the video view
     * is torn down, and a new pusher streams the screen to the same push address.
     */
    private void createTXScreenCapture() {
        String url;
        // mLivePusher is stopped here but kept, so the later close and destroy paths stop it
        // again.
        if (mLivePusher != null) {
            //停止推流
            mLivePusher.stopPusher();//停止推流

            //停止预览
            mLivePusher.stopCameraPreview(true);
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
        // A previous screen pusher is stopped before a new one replaces it, so repeated shares do
        // not leave two running.
        if (screenCaptureLivePusher != null) {
            screenCaptureLivePusher.stopScreenCapture();
            screenCaptureLivePusher.stopPusher();
        }
        // Each share builds a fresh pusher with a default config.
        screenCaptureLivePusher = new TXLivePusher(this);
        screenCaptureLivePushConfig = new TXLivePushConfig();
        screenCaptureLivePusher.setConfig(screenCaptureLivePushConfig);
        url = liveInfoBean.getPush_url();
        screenCaptureLivePusher.startPusher(url);
        screenCaptureLivePusher.startScreenCapture();

        // On event 1004 the background is hidden and the screen-share tip shown.
        screenCaptureLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle extraInfo) {
                if (event == 1004) {
                    live_room_bg.setVisibility(View.GONE);
                    relative_tip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNetStatus(Bundle status) {

            }
        });

    }


    /**
     * Order matters: ButterKnife must bind before initView touches views, and initView must build
     * ws before the service is started with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        startJWebSClientService();
        bindService();
        doRegisterReceiver();
        initShare();

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.live_replay_room_activity;
    }

    @Override
    public void initData() {

    }

    /**
     * Releases both pushers and the video view, then the chat receiver and service binding.
     */
    @Override
    protected void onDestroy() {
        Log.i("onDestroy", "onDestroy");
        if (mLivePusher != null) {
            //  停止推流
            mLivePusher.stopPusher();
            //  停止预览
            mLivePusher.stopCameraPreview(true);
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
        if (screenCaptureLivePusher != null) {
            screenCaptureLivePusher.stopScreenCapture();
            screenCaptureLivePusher.stopPusher();
            screenCaptureLivePusher.stopCameraPreview(true);
        }
        // The receiver check also gates the service teardown and the unbind, since all three are
        // set up together in onCreate.
        if (chatMessageReceiver != null) {
            unregisterReceiver(chatMessageReceiver);
            if (jWebSClientService != null) {
                jWebSClientService.onDestroy();
            }
            //解绑服务
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    /**
     * Presenter callback with the room info; it stores the bean and refreshes the header.
     */
    @Override
    public void onLiveReplayList(LiveInfoBean downloadList) {
        this.liveInfoBean = downloadList;
        setViewData();
    }

    @Override
    public void onError(String error) {
        ToastUtils.s(this, error);
    }

    /**
     * Confirming stops and detaches both pushers and puts the screen back to the pre-live layout;
     * cancelling does nothing.
     */
    private void closeLivePusherDialog() {
        new AlertDialog(this).builder().setTitle("结束直播").setMsg("结束后当前直播将会关闭，确定结束直播？").setPositiveButton("确认", v -> {
            if (mLivePusher != null) {
                mLivePusher.stopPusher();//停止推流
                // Clearing the listener keeps late push events from changing the restored layout.
                mLivePusher.setPushListener(null);
                mLivePusher.stopCameraPreview(true);
            }
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onDestroy();
            }
            if (screenCaptureLivePusher != null) {
                screenCaptureLivePusher.stopScreenCapture();
                screenCaptureLivePusher.stopPusher();
                screenCaptureLivePusher.setPushListener(null);
                screenCaptureLivePusher.stopCameraPreview(true);
            }
            // Resetting back lets the next back press finish directly, and the start button can
            // begin a new push.
            back = 0;
            toolBar.setVisibility(View.GONE);
            imMsgListview.setVisibility(View.GONE);
            relative_start_live.setVisibility(View.VISIBLE);
            // Matches the layout that the camera pusher's 1003 event produces.
            live_room_bg.setVisibility(View.VISIBLE);
            relative_tip.setVisibility(View.GONE);

        }).setNegativeButton("取消", v -> {
        }).show();

    }

    /**
     * Shows the screen-share confirmation; on newer systems it first requires the overlay
     * permission.
     */
    private void openScreenSharingDialog() {
        // Above Android 7.0, so from API 25 up, the overlay permission is checked; older versions
        // go straight to the confirmation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            // Without the overlay permission, only a hint to open it in settings is shown, and
            // sharing does not start.
            if (!Settings.canDrawOverlays(this)) {
                new AlertDialog(this).builder().setMsg("请在设置-权限设置里打开悬浮窗权限").setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            } else {
                new AlertDialog(this).builder().setTitle("屏幕共享").setMsg("共享后，直播间的所有成员都可看见你的手机屏幕。").setPositiveButton("我知道了", v -> {
                    createTXScreenCapture();
                }).setNegativeButton("不再提示", v -> {
                }).show();
            }
        } else {
            new AlertDialog(this).builder().setTitle("屏幕共享").setMsg("共享后，直播间的所有成员都可看见你的手机屏幕。").setPositiveButton("我知道了", v -> {
                createTXScreenCapture();
            }).setNegativeButton("不再提示", v -> {
            }).show();
        }
    }

    /**
     * Toggles the info panel between shown and hidden, keeping the arrow icon and isShow in step.
     */
    private void showLiveInfoMore() {
        if (isShow) {
            relative_live_info_more.setVisibility(View.VISIBLE);
            // The panel is drawn half transparent over the video.
            relative_live_info_more.setAlpha(0.5f);
            img_live_info_up_down.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_info__drop_up_24));
            isShow = false;
        } else {
            relative_live_info_more.setVisibility(View.GONE);
            img_live_info_up_down.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_info__drop_down_24));
            isShow = true;
        }
    }

    private static final int OVERLAY_PERMISSION_REQ_CODE = 101; //悬浮窗权限申请的返回码

    /**
     * Requests camera, storage and microphone permissions together; broadcasting starts only when
     * all four are granted.
     */
    private void initPermissions() {
        PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).onExplainRequestReason((scope, deniedList, beforeRequest) -> {
        }).onForwardToSettings((scope, deniedList) -> {
            // For permissions the user has turned off, this offers the settings screen, with the
            // denied list added to the message.
            scope.showForwardToSettingsDialog(deniedList, getString(R.string.permissions_tips1) + deniedList, getString(R.string.permissions_tips2));

        }).request((allGranted, grantedList, deniedList) -> {
            // If any permission is refused, nothing happens and the anchor can tap start again.
            if (allGranted) {
                startLiveReplay();
            }

        });
    }


    /**
     * 绑定服务
     */
    private void bindService() {
        // BIND_AUTO_CREATE creates the service if it is not already running; the service was also
        // started just before, in onCreate.
        Intent bindIntent = new Intent(LivePusherActivity.this, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 开启WebSocket服务
     */
    private void startJWebSClientService() {
        Intent intent = new Intent(LivePusherActivity.this, JWebSocketClientService.class);
        // The service receives the room's socket URL through the uri extra.
        intent.putExtra("uri", ws);
        startService(intent);
    }

    /**
     * 动态注册广播
     */
    private void doRegisterReceiver() {
        // Registered in onCreate and unregistered in onDestroy; its field being non-null is what
        // onDestroy checks.
        chatMessageReceiver = new ChatMessageReceiver();
        // The same action string is checked again in onReceive.
        IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
        registerReceiver(chatMessageReceiver, filter);
    }

    //创建BroadcastReceiver
    private class ChatMessageReceiver extends BroadcastReceiver {
        /**
         * Turns each service broadcast into a ChatMessage and appends it to the shared list on the
         * main thread.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.xch.servicecallback.content".equals(action)) {
                // A broadcast without a message2 extra adds nothing but still refreshes the list.
                ChatMessage2 message = (ChatMessage2) intent.getSerializableExtra("message2");
                if (message != null) {
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.setContent(message.getMsg());
                    // Messages without a user keep no sender name.
                    if (message.getUser() != null) {
                        chatMessage.setSenderName(message.getUser().getName());
                    }
                    chatMessage.setType(message.getType());
                    // Type 5 messages are converted but never added, so they do not show in the
                    // list.
                    if (message.getType() != 5) {
                        chatMessageList.add(chatMessage);
                    }
                }
                initChatMsgListView();
            }
        }

    }

    /**
     * The share board opens only after READ_PHONE_STATE is granted; a refusal leaves it closed.
     */
    private void initPermissions_phone_state() {
        PermissionX.init(this).permissions(Manifest.permission.READ_PHONE_STATE).onExplainRequestReason((scope, deniedList, beforeRequest) -> {
        }).onForwardToSettings((scope, deniedList) -> {
            scope.showForwardToSettingsDialog(deniedList, getString(R.string.permissions_tips1) + deniedList, getString(R.string.permissions_tips2));

        }).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                ShareBoardConfig config = new ShareBoardConfig();
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
                // mShareAction comes from initShare, so this depends on onCreate having run it.
                mShareAction.open(config);
            }

        });
    }

    private void initShare() {
        mShareListener = new LivePusherActivity.CustomShareListener(this);
        //显示的平台
        mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(new ShareBoardlistener() {
            // Each tapped platform shares the same web page card; only the install check differs.
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                    //判断当前装机是否安装QQ/微信
                    boolean isInstall = UMShareAPI.get(LivePusherActivity.this).isInstall(LivePusherActivity.this, SHARE_MEDIA.QQ);
                    if (!isInstall) {//没有安装
                        Toast.makeText(LivePusherActivity.this, " 分享失败啦，请确认正确安装了QQ", Toast.LENGTH_SHORT).show();
                    } else {
                        UMWeb web = new UMWeb("https://live.example/agreement/about.html");
                        web.setTitle("欢迎使用温学");
                        web.setDescription("欢迎使用温学");
                        web.setThumb(new UMImage(LivePusherActivity.this, R.mipmap.share_logo));
                        new ShareAction(LivePusherActivity.this).withMedia(web).setPlatform(share_media).setCallback(mShareListener).share();
                    }
                } else if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    //判断当前装机是否安装QQ/微信
                    boolean isInstall = UMShareAPI.get(LivePusherActivity.this).isInstall(LivePusherActivity.this, SHARE_MEDIA.WEIXIN);
                    // WEIXIN_CIRCLE is checked against SHARE_MEDIA.WEIXIN, so both need that app
                    // installed.
                    if (!isInstall) {//没有安装
                        Toast.makeText(LivePusherActivity.this, " 分享失败啦，请确认正确安装了微信", Toast.LENGTH_SHORT).show();
                    } else {
                        UMWeb web = new UMWeb("https://live.example/agreement/about.html");
                        web.setTitle("欢迎使用温学");
                        web.setDescription("欢迎使用温学");
                        web.setThumb(new UMImage(LivePusherActivity.this, R.mipmap.share_logo));
                        new ShareAction(LivePusherActivity.this).withMedia(web).setPlatform(share_media).setCallback(mShareListener).share();
                    }
                } else {
                    // Any platform other than those four shares without an install check; the
                    // display list offers only those four.
                    UMWeb web = new UMWeb("https://live.example/agreement/about.html");
                    web.setTitle("欢迎使用温学");
                    web.setDescription("欢迎使用温学");
                    web.setThumb(new UMImage(LivePusherActivity.this, R.mipmap.share_logo));
                    new ShareAction(LivePusherActivity.this).withMedia(web).setPlatform(share_media).setCallback(mShareListener).share();
                }
            }
        });


    }

}
