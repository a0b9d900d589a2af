/*
 * Plays a live stream for the room id passed in the launching intent and overlays a chat list fed
 * by a WebSocket service. initView reads the id, prepares sharing, asks the presenter for the
 * viewer's profile and the live info, and builds the signed socket address. Only when
 * onLiveInfoSuccess arrives does the screen fill its views, start the player, start and bind the
 * socket service and register the receiver that delivers incoming messages. Outgoing chat goes
 * through a floating editor to the bound service, while reports and follow toggles go to the
 * presenter; onDestroy releases the player, receiver and binding.
 */
package com.telnovik.spoc.ui.livereplaylist.liveplayer;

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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.luck.picture.lib.tools.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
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
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.util.AlertDialog;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.websocket.Adapter_ChatMessage;
import com.telnovik.spoc.websocket.ChatMessage;
import com.telnovik.spoc.websocket.ChatMessage2;
import com.telnovik.spoc.websocket.im.JWebSocketClient;
import com.telnovik.spoc.websocket.im.JWebSocketClientService;
import com.zs.border.view.BorderTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * MVP view: the presenter answers each request through one of the on*Success callbacks below or
 * through onError, so the state they set (liveInfoBean, user_id, user_name) is null until the
 * matching reply has arrived.
 */
public class LivePlayerActivity extends MVPBaseActivity<LivePlayerContract.View, LivePlayerPresenter>
        implements LivePlayerContract.View {


    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    @BindView(R.id.title_bar_title)
    TextView title_bar_title;
    @BindView(R.id.relative_title)
    RelativeLayout relativeTitle;
    @BindView(R.id.live_room_person)
    TextView live_room_person;
    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(R.id.btn_live_player_report)
    BorderTextView btnLivePlayerReport;
    @BindView(R.id.btn_live_player_share)
    Button btnLivePlayerShare;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.tool_bar)
    LinearLayout toolBar;

    @BindView(R.id.img_user)
    CircleImageView img_user; //主播头像

    @BindView(R.id.relative_img_user)
    RelativeLayout relativeImgUser;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.btn_start_live)
    BorderTextView btn_start_live;


    @BindView(R.id.relative_user_info)
    RelativeLayout relativeUserInfo;

    @BindView(R.id.live_info_expand_less)
    ImageView live_info_expand_less;

    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_live_content)
    TextView tvLiveContent;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.linearLayout_title)
    LinearLayout linearLayoutTitle;
    @BindView(R.id.linearLayout_content)
    LinearLayout linearLayoutContent;
    @BindView(R.id.linearLayout_time)
    LinearLayout linearLayoutTime;
    @BindView(R.id.live_room_bg)
    ImageView liveRoomBg;

    //TXCloudVideoView 直播
    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;

    @BindView(R.id.anchor_danmaku_view)
    DanmakuView anchorDanmakuView;

    //快速回复
    private InputCheckRule inputCheckRule;

    @BindView(R.id.relative_live_info_more)
    RelativeLayout relative_live_info_more;
    @BindView(R.id.img_live_info_up_down)
    ImageView img_live_info_up_down;
    /**
     * True means the info panel is hidden, so the next title tap shows it; showLiveInfoMore and
     * the collapse button are the only places that flip it.
     */
    private boolean isShow = true;
    /**
     * Follow state as the button shows it: 0 means not following and any other value means
     * following. It is seeded from the live info and flipped locally on each follow tap.
     */
    private int has_subscribe = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.live_player_activity;

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra yields 0, and that 0 is still sent as the room id to the live info
        // request and in the socket address.
        live_id = intent.getIntExtra("live_id", 0);  // live_id

        // Runs first so mShareAction exists before the share button can reach mShareAction.open.
        initShare();

        //获取用户信息
        mPresenter.getUserInfo();


        //获取直播相关数据
        Map<String, String> map = new HashMap<>();
        // The id travels as text, e.g. live_id 42 becomes "42"; the reply comes back in
        // onLiveInfoSuccess, not here.
        map.put("id", live_id + "");
        map.put("type", "m3u8");
        mPresenter.getLiveInfo(map);

        // One rule object is shared by both the report editor and the chat editor.
        inputCheckRule = new InputCheckRule(20, 1);


        // The list must exist before the receiver is registered, because the receiver appends to
        // it. The adapter holds this same list, so adding to chatMessageList and then notifying
        // the adapter is enough to update the view.
        chatMessageList = new ArrayList<>();
        adapter_chatMessage = new Adapter_ChatMessage(LivePlayerActivity.this, chatMessageList);
        imMsgListview.setAdapter(adapter_chatMessage);
        // The list is still empty here, so this selects position 0.
        imMsgListview.setSelection(chatMessageList.size());


        //IM 即时通讯

        String auth_token = LoginTokenDao.getToken();
        String str_live_id = live_id + "";
        // The signature is a double digest: for id "42" it is MD5(MD5("42") + token), recomputed
        // here from the current login token.
        String sign_str_tmp = MD5Utils.digest(str_live_id) + auth_token;
        String sign = MD5Utils.digest(sign_str_tmp);
        // The address carries the token, room id and signature as query parameters. It is only
        // stored at this point; no connection is made until the live info arrives.
        String ws = "wss://spoc.example:9502/?from_type=4&token=" + auth_token + "&id=" + str_live_id + "&sign="+sign+"&room_type=0";

        // Kept in a field so startJWebSClientService can pass it to the service as the "uri"
        // extra.
        this.ws = ws;


    }

    /**
     * Called only from onLiveInfoSuccess, after liveInfoBean has been set, so it reads that field
     * without a null check.
     */
    private void setViewData() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        title_bar_title.setText(liveInfoBean.getTitle());
        // The count is prefixed to a fixed suffix, e.g. an online_num of 12 shows as "12人在线".
        live_room_person.setText(liveInfoBean.getOnline_num() + "人在线");

        if (liveInfoBean.getUser_info() != null) {
            tv_user_name.setText(liveInfoBean.getUser_info().getName());
            // The avatar is loaded only when a URL is present, with no disk cache, so each visit
            // fetches it again; the placeholder shows until it loads.
            if (liveInfoBean.getUser_info().getAvatar() != null) {
                Glide.with(this).load(liveInfoBean.getUser_info().getAvatar())
                        .placeholder(R.mipmap.ic_user_img_no_url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(img_user);
            }
            // When user_info is null, has_subscribe keeps its previous value and the button keeps
            // the layout's label.
            has_subscribe = liveInfoBean.getUser_info().getHas_subscribe();
            if (has_subscribe == 0) {
                btn_start_live.setText("关注");
            } else {
                btn_start_live.setText("取消关注");
            }

        }
        tvLiveTitle.setText(liveInfoBean.getTitle());
        // A null brief leaves whatever text the layout already has.
        if (liveInfoBean.getBrief() != null) {
            tvLiveContent.setText(liveInfoBean.getBrief());
        }
        tvLiveTime.setText(liveInfoBean.getStart_time() + "至" + liveInfoBean.getEnd_time());


        // Playback starts last, once all text views are filled.
        initTXCloudVideoView(liveInfoBean.getPlay_url());

    }

    /**
     * 直播动态加载控件
     *
     * @param play_url
     */

    private void initTXCloudVideoView(String play_url) {
        // The chat list is made visible only when playback is being set up.
        imMsgListview.setVisibility(View.VISIBLE);
        // 设置日志打印的位置
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
        // A new player is created on each call; the player is bound to the video view before
        // playback starts.
        mLivePlayer = new TXLivePlayer(LivePlayerActivity.this);
        mLivePlayer.setPlayerView(mTXCloudVideoView);

        //开始播放
        mLivePlayer.startPlay(play_url, 3);


        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // Only these two event codes are handled: either opens a modal live-ended notice
                // whose button finishes the activity. Every other event is ignored, as are the
                // network status callbacks.
                if(i==-2301||i==2006){
                    new AlertDialog(LivePlayerActivity.this).builder().setTitle("系统通知").setMsg("直播已结束").setNegativeButton("确定", new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show();
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

    }

    /**
     * One handler dispatches every bound click by view id.
     */
    @OnClick({R.id.btn_close, R.id.btn_live_player_share, R.id.btn_live_player_report,
            R.id.btn_start_live, R.id.btn_message_input, R.id.title_bar_back
            , R.id.title_bar_title, R.id.live_info_expand_less})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close: //关闭按钮
                finish();
                break;
            case R.id.btn_live_player_share: //分享按钮
                // Sharing opens only after READ_PHONE_STATE is granted; see
                // initPermissions_phone_state.
                initPermissions_phone_state();
                break;
            case R.id.btn_live_player_report: //举报按钮
                // The report editor uses editorTipsCallback, which retitles the layout on attach
                // and sends the text to the presenter on submit.
                FloatEditorActivity.openEditor(this, editorTipsCallback, new EditorHolder(R.layout.fast_reply_floating_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content)
                        , inputCheckRule);
                break;
            case R.id.btn_start_live: //点击关注直播


                // The label and flag flip before the request is sent; setSubSubscribeSuccess only
                // dismisses the progress dialog shown here.
                if (has_subscribe == 0) {
                    btn_start_live.setText("取消关注");
                    has_subscribe = 1;
                } else {
                    btn_start_live.setText("关注");
                    has_subscribe = 0;

                }
                showDialog();
                // user_id is the anchor's id from the live info and is still null if that reply
                // has not arrived or carried no user_info.
                mPresenter.setSubSubscribe(user_id);
                break;
            case R.id.btn_message_input: //快速弹幕提问
                // The chat editor stays closed until the live info has arrived, because the mute
                // flag lives in it.
                if (liveInfoBean == null) {
                    break;
                }
                // Any value other than 1 allows chat.
                if (liveInfoBean.getIs_forbidden_chat() != 1) { //禁言
                    FloatEditorActivity.openEditor(this, editorCallback, new EditorHolder(R.layout.fast_reply_floating_layout_2, R.id.tv_cancel, R.id.tv_submit, R.id.et_content)
                            , inputCheckRule);
                } else {
                    ToastUtils.s(this, "当前直播间处于禁言状态");
                }


                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_title:
                showLiveInfoMore();
                break;
            // Collapsing resets the panel to its hidden state; this case has no break and falls
            // through into default, which only breaks.
            case R.id.live_info_expand_less:
                relative_live_info_more.setVisibility(View.GONE);
                img_live_info_up_down.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_info__drop_down_24));
                isShow = true;

            default:
                break;

        }

    }

    /**
     * These are filled in onServiceConnected and stay null until the binding has connected.
     */
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClient client;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private ChatMessageReceiver chatMessageReceiver;
    private List<ChatMessage> chatMessageList;
    private Adapter_ChatMessage adapter_chatMessage;

    @BindView(R.id.im_msg_listview)
    ListView imMsgListview;

    //发送消息

    private EditorCallback editorCallback = new EditorCallback() {
        @Override
        public void onAttached(ViewGroup editorGroup) {

        }

        // Sends a chat message over the socket and echoes it into the local list.
        @Override
        public void onSubmit(String content) {
            // Empty input is rejected with a toast and nothing is sent.
            if (content.length() <= 0) {
                Toast.makeText(LivePlayerActivity.this, "消息不能为空", Toast.LENGTH_SHORT).show();
            } else {

                // Sending needs both a connected binding (client non-null) and an open socket;
                // otherwise the text is discarded after a toast.
                if (client != null && client.isOpen()) {
                    // All three fields are sent as strings: msg holds the text, type is "0" and
                    // status is "1".
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("msg", content);
                    jsonObject.put("type", "0");
                    jsonObject.put("status", "1");
                    jWebSClientService.sendMessage(jsonObject.toJSONString());
                    // The local echo is added at once with type 0 rather than waiting for a
                    // broadcast; inbound messages fill the same type field from is_self.
                    ChatMessage chatMessage = new ChatMessage();

                    chatMessage.setType(0);
                    chatMessage.setContent(content);
                    // user_name is still null if the profile reply has not arrived or had neither
                    // a name nor a nickname.
                    chatMessage.setSenderName(user_name);
                    chatMessageList.add(chatMessage);
                    adapter_chatMessage.notifyDataSetChanged();

                } else {
                    Toast.makeText(LivePlayerActivity.this, "连接已断开，请稍等或重启App", Toast.LENGTH_SHORT).show();
                }


            }
        }

        // Cancelling only hides the soft keyboard, using the decor view's window token.
        @Override
        public void onCancel() {
            ((InputMethodManager) getSystemService(getApplication().INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    };
    //快速举报
    private EditorCallback editorTipsCallback = new EditorCallback() {

        @Override
        public void onCancel() {

            ((InputMethodManager) getSystemService(getApplication().INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        }

        @Override
        public void onSubmit(String content) {

            // The report text is passed on without an emptiness check; the presenter's answer is
            // toasted by onLiveTipsSuccess.
            mPresenter.liveTips(live_id, content);

        }

        // Retitles the shared floating layout so it reads as a report form rather than a chat box.
        @Override
        public void onAttached(ViewGroup editorGroup) {

            ((TextView) editorGroup.findViewById(R.id.tv_title)).setText("举报");
            ((EditText) editorGroup.findViewById(R.id.et_content)).setHint("请输入举报内容");

        }
    };

    /**
     * 刷新消息列表
     */
    private void initChatMsgListView() {


        // Notifying is enough because the adapter reads chatMessageList directly.
        adapter_chatMessage.notifyDataSetChanged();
    }

    /**
     * 绑定服务
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        // This only logs; jWebSClientService and client keep their last references.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // The cast holds only for the in-process binder that JWebSocketClientService returns.
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            // The client reference is copied once at connect time and is not refreshed afterwards.
            client = jWebSClientService.client;
        }
    };

    /**
     * 绑定服务
     * 绑定服务需要用到的。
     */
    private void bindService() {
        Intent bindIntent = new Intent(LivePlayerActivity.this, JWebSocketClientService.class);
        // The result is kept so onDestroy unbinds only when a bind was actually requested
        // successfully.
        serviceBound = bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 启动服务（WebSocket客户端服务）
     */
    private void startJWebSClientService() {
        Intent intent = new Intent(LivePlayerActivity.this, JWebSocketClientService.class);
        intent.putExtra("uri", ws);
        // The socket address reaches the service only through this start intent; the bind intent
        // carries no extras.
        startService(intent);
    }

    /**
     * 动态注册广播
     */
    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        // The action string must match the one the service broadcasts; onReceive checks it again.
        IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
        // From API 33 the receiver is registered as not exported, so only this app can deliver the
        // action; older releases use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chatMessageReceiver, filter);
        }
    }

    /**
     * Converts each broadcast ChatMessage2 into the ChatMessage form the adapter displays.
     */
    private class ChatMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            {
                if ("com.xch.servicecallback.content".equals(intent.getAction())) {
                    ChatMessage2 chatMessage2 = (ChatMessage2) intent.getSerializableExtra("message2");

                    ChatMessage msg = new ChatMessage();
                    msg.setContent(chatMessage2.getMsg());
                    // With no user attached, the sender name is left unset.
                    if (chatMessage2.getUser() != null) {
                        msg.setSenderName(chatMessage2.getUser().getName());
                    }

                    // is_self becomes the display type, the same field the local echo sets to 0.
                    msg.setType(chatMessage2.getIs_self());
                    //类型为 5 的消息不加入列表
                    if (chatMessage2.getType() != 5) {
                        chatMessageList.add(msg);
                    }

                }
                // The list refreshes for every intent received, even when nothing was added.
                initChatMsgListView();
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Playback and the video view are released before finishing; finish then leads to onDestroy,
     * which repeats the stop and the view teardown under the same null checks.
     */
    @Override
    public void onBackPressed() {

        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true); // true 代表清除最后一帧画面
            // With the listener cleared, no further play event reaches the live-ended dialog code.
            mLivePlayer.setPlayListener(null);
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
        finish();

    }

    @Override
    protected void onDestroy() {
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true); // true 代表清除最后一帧画面
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
        // The receiver is non-null only after doRegisterReceiver ran, so a screen closed before
        // the live info arrived skips unregistering, which would otherwise throw
        // IllegalArgumentException.
        if (chatMessageReceiver != null) {
            unregisterReceiver(chatMessageReceiver);   //解除注册广播
        }

        // jWebSClientService is set only once the binding has connected. Until then there is
        // nothing to stop, but a binding that was requested is still released.
        if (jWebSClientService != null) {
            // The service's own onDestroy is invoked directly on the bound instance.
            jWebSClientService.onDestroy();
        }
        if (serviceBound) {
            unbindService(serviceConnection);
            // The flag is reset so a second pass cannot unbind again, since unbinding an unbound
            // connection throws IllegalArgumentException.
            serviceBound = false;
        }

        // The superclass teardown runs last, after every resource above is released.
        super.onDestroy();


    }


    /**
     * The order matters: liveInfoBean and user_id must be set before setViewData reads them, and
     * the service is started with its address before it is bound. The receiver is registered last.
     */
    @Override
    public void onLiveInfoSuccess(LiveInfoBean liveInfoBean) {
        this.liveInfoBean = liveInfoBean;
        if (liveInfoBean.getUser_info() != null) {
            // user_id stays null when the live info has no user_info.
            user_id = liveInfoBean.getUser_info().getId();
        }
        setViewData();
        //连接websocket
        startJWebSClientService();
        bindService();
        doRegisterReceiver();
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean userInfoBean) {

        // A name wins over a nickname; when both are null, user_name keeps its previous value.
        if (userInfoBean != null) {
            if (userInfoBean.getName() != null) {
                user_name = userInfoBean.getName();
            } else if (userInfoBean.getNickname() != null) {
                user_name = userInfoBean.getNickname();
            }
        }


    }

    @Override
    public void onError(String msg) {
        // Failures from any presenter request end up here and are only toasted.
        ToastUtils.s(this, msg);
    }

    //订阅回调
    @Override
    public void setSubSubscribeSuccess() {
        // Closes the progress dialog opened by the follow tap.
        dismissDialog();
    }

    @Override
    public void onLiveTipsSuccess(String s) {
        ToastUtils.s(this, s);
    }

    private LiveInfoBean liveInfoBean;
    private String ws;
    private TXLivePlayer mLivePlayer;
    /**
     * Room id from the launching intent, reused for the live info request, the socket address and
     * reports.
     */
    private int live_id;
    private boolean serviceBound;
    private String user_id;
    private String user_name;

    private ShareAction mShareAction;
    private UMShareListener mShareListener;

    /**
     * Toggles the info panel from the title tap; when shown, the panel is half transparent and the
     * arrow icon points up.
     */
    private void showLiveInfoMore() {
        if (isShow) {
            relative_live_info_more.setVisibility(View.VISIBLE);
            relative_live_info_more.setAlpha(0.5f);
            img_live_info_up_down.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_info__drop_up_24));
            isShow = false;
        } else {
            relative_live_info_more.setVisibility(View.GONE);
            img_live_info_up_down.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_info__drop_down_24));

            isShow = true;
        }


    }


    /**
     * Views must be bound before initView, which uses imMsgListview straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        initView();

    }

    /**
     * Holds the activity only through a WeakReference, so the listener itself does not keep the
     * activity reachable.
     */
    private static class CustomShareListener implements UMShareListener {
        private WeakReference<Activity> mContext;

        private CustomShareListener(Activity activity) {
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success toasts are skipped for the listed platforms and shown for all others,
            // including the four on the board.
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
            // Failure toasts use the same platform exclusions as success.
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
            // Cancellation toasts for every platform, with no exclusions.
            Toast.makeText(mContext.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 初始化 调用分享
     */
    private void initShare() {
        // The listener is created before the share action because the board's click callback
        // passes it to each share.
        mShareListener = new CustomShareListener(this);

        // The board offers four platforms; the click callback builds a fresh web share for each
        // tap.
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // QQ and QZONE are both checked against the QQ install, and both WEIXIN
                        // entries against the WEIXIN install; a missing app toasts and returns
                        // before anything is shared.
                        if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                            if (UMShareAPI.get((LivePlayerActivity.this)).isInstall((LivePlayerActivity.this), SHARE_MEDIA.QQ)) {
                            } else {
                                Toast.makeText((LivePlayerActivity.this), " 分享失败啦，请确认正确安装了QQ", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            if (UMShareAPI.get((LivePlayerActivity.this)).isInstall((LivePlayerActivity.this), SHARE_MEDIA.WEIXIN)) {
                            } else {
                                Toast.makeText((LivePlayerActivity.this), " 分享失败啦，请确认正确安装了微信", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // The shared page, title and thumbnail are fixed and do not depend on the
                        // current room.
                        UMWeb web = new UMWeb("https://spoc.example/agreement/about.html");
                        web.setTitle("欢迎使用温学");//标题
                        web.setDescription("欢迎使用温学");//描述
                        web.setThumb(new UMImage(LivePlayerActivity.this, R.mipmap.share_logo));  //本地缩略图


                        // A new ShareAction shares to the single chosen platform and reports
                        // through mShareListener.
                        new ShareAction(LivePlayerActivity.this).withMedia(web)
                                .setPlatform(share_media)  //传入平台
                                .setCallback(mShareListener)//回调监听器
                                .share();
                    }
                });
    }

    /**
     * 检测手机信息获取权限后才能使用
     */

    private void initPermissions_phone_state() {
        // The explanation callback is empty; a permanent denial leads to a settings dialog that
        // lists the denied permissions.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, getString(R.string.permissions_tips1) + String.valueOf(deniedList),
                            getString(R.string.permissions_tips2));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // The board opens only when all requested permissions are granted; a denial
                    // closes silently.
                    if (allGranted) {
                        ShareBoardConfig config = new ShareBoardConfig();
                        // Board items are drawn without a background shape.
                        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
                        mShareAction.open(config);


                    }
                });

    }
}
