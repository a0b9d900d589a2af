/*
 * Runs a course discussion chat: it opens a websocket chat room for the course through a started
 * and bound service, shows sent and received messages in one list, and uploads picked images to
 * Tencent Cloud object storage. initView reads the course id from the host activity and builds the
 * signed socket address. It then starts and binds the service, registers the broadcast receiver
 * and asks the presenter for the user profile. Text is sent through the service once its binder
 * has arrived, and incoming messages come back as broadcasts. chatMessageList is shared by the
 * send button, the receiver, the image result and the adapter.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsdiscuss;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.dome.videoplayer.GlideEngine;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.tencentyun.TenCenYunCredentialProvider;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.util.SPUtils;
import com.telnovik.spoc.util.Utils;
import com.telnovik.spoc.websocket.ChatMessage2;
import com.telnovik.spoc.websocket.im.JWebSocketClient;
import com.telnovik.spoc.websocket.im.JWebSocketClientService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OfflineCourseDetailsDiscussFragment extends MVPBaseFragment<OfflineCourseDetailsDiscussContract.View, OfflineCourseDetailsDiscussPresenter> implements OfflineCourseDetailsDiscussContract.View {
    /**
     * Course id used in the socket address; it stays 0 unless the host activity reports an id
     * other than -1.
     */
    private int id;
    private static final int PHOTO_REQUEST_CODE = 101;
    private ListView chat_msg_listView;
    private EditText et_content;
    private Button btn_send;
    private ChatMessageAdapter chatMessageAdapter;
    private ChatMessageReceiver chatMessageReceiver;
    /**
     * Every path that shows a message appends to this list first, and the adapter reads this same
     * list.
     */
    private List<ChatMessage> chatMessageList;
    
    // 服务器连接相关
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    /**
     * Null until onServiceConnected runs, so the send button checks it before use.
     */
    private JWebSocketClient client;
    private UserInfoBean userInfo;
    private CosXmlService cosXmlService;//腾讯云服务配置类

    private ImageView btn_img;
    private String ws;//请求地址
    /**
     * Set from the temp-key response in init; uploads go to this bucket.
     */
    private String bucketName;
    private LoadingDialog loadingImgDialog;
    /**
     * Binding is asynchronous: binder, jWebSClientService and client are filled only when this
     * callback fires, some time after bindService returns.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, final IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The fields keep their last values after a disconnect.
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };


    @Override
    protected int getLayoutRes() {
        return R.layout.course_offline_detailes_discuss_fragment;
    }

    @Override
    public void initView(View view) {
        //1、初始化各控件 和 List
        chat_msg_listView = view.findViewById(R.id.chatmsg_listView);
        // TRANSCRIPT_MODE_NORMAL scrolls to the newest row when the data changes while the list is
        // already showing its bottom.
        chat_msg_listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        et_content = view.findViewById(R.id.et_content);
        btn_send = view.findViewById(R.id.btn_send);
        btn_img = view.findViewById(R.id.btn_voice_or_text);
        chatMessageList = new ArrayList<>();

        //创建带有自定义布局的Dialog,不带文字
        loadingImgDialog = DialogUtil.dialogToNoText(requireContext());
        // An offline id of -1 from the activity leaves id at its default of 0.
        OfflineCourseDetailsActivity activity = (OfflineCourseDetailsActivity) getActivity();
        if(activity != null){
            int offline_id = activity.getOffline_id();
            if(offline_id != -1){
                id = offline_id;
            }
        }
        // id must be settled before this point, because the address and its sign are both built
        // from it here.
        String token = LoginTokenDao.getToken();
        String ids = id+""; //从activity 获取
        // The sign is the MD5 of the MD5 of the id string followed by the token; for id 12 that is
        // digest(digest("12") + token).
        String md5 = MD5Utils.digest(MD5Utils.digest(ids) + token);
        ws =  "wss://chat.example:9502/?from_type=4"+"&token="+token+"&id="+ids+"&sign="+md5+"&room_type=1";
        //3、点击事件
        onClickListener();
        // ws must be set before the service is started, since it travels as the "uri" extra.
        // Binding afterwards is what lets this fragment reach the service's client.
        startJWebSClientService();
        bindService();
        doRegisterReceiver();
        mPresenter.getUserInfo();
    }
    @Override
    public void initData() {

    }

    @Override
    public void onError(String msg) {

    }

    //2、设置聊天消息列表
    private void initChatMsgListView() {
        // A new adapter is created on every call, and setSelection(size) moves the list to its
        // last row. As a result, each added message both redraws the list and scrolls to the end.
        chatMessageAdapter = new ChatMessageAdapter(requireContext(), chatMessageList);
        chat_msg_listView.setAdapter(chatMessageAdapter);
        //控制列表位置
        chat_msg_listView.setSelection(chatMessageList.size());
    }



    //3、按钮点击实现消息的接收和发送
    private void onClickListener() {
        //发送按钮被点击
        btn_send.setOnClickListener(view -> {
            String content = et_content.getText().toString();
            // Only empty input is rejected; text made of spaces still goes through.
            if (content.length() <= 0) {
                Toast.makeText(requireContext(), "消息不能为空哟", Toast.LENGTH_SHORT).show();
                return;
            }
           
            // Sending needs a bound client with an open connection; otherwise the message is
            // neither sent nor added to the list.
            if (client != null && client.isOpen()) {
                // The payload is a fastjson object with msg set to the text, type "0" and status
                // "1".
                JSONObject json = new JSONObject();
                json.put("msg", content);
                json.put("type", "0");

                json.put("status", "1");
                String str = json.toJSONString();
                jWebSClientService.sendMessage(str);
                ChatMessage msg = new ChatMessage();

                msg.setContent(content);
                msg.setIsMeSend(1);
                msg.setIsRead(1);

                // The current milliseconds are divided by 1000 before stampToDate formats them;
                // for example, 5123 ms becomes "5".
                msg.setTime(Utils.stampToDate(String.valueOf(System.currentTimeMillis() / 1000)));
                // The profile may not have arrived yet, and then the row has no name or avatar. A
                // null name falls back to the nickname.
                if(userInfo != null){
                    if(userInfo.getName()!= null){
                        msg.setGrpSendName(userInfo.getName());
                    }else {
                        msg.setGrpSendName(userInfo.getNickname());
                    }
                    if(userInfo.getAvatar() != null){
                        msg.setGrpSendAvatar(userInfo.getAvatar());
                    }
                }
                // The local copy is shown at once as the user's own row, with isMeSend 1, without
                // waiting for the server.
                chatMessageList.add(msg);
                initChatMsgListView();
                et_content.setText(""); 
            } else {
                Toast.makeText(requireContext(), "连接已断开，请稍等或重启App哟", Toast.LENGTH_SHORT).show();
            }
    
    
        });
    
        //选图片
        btn_img.setOnClickListener(v -> {
            // The key request and the gallery run together. The keys arrive asynchronously, and
            // only then does init build the cosXmlService that uploadDetailsImg needs.
            mPresenter.getGenerateKeys();
            openPhoto();
        });
    }

    private static void showInput(Context context, View view) {
        InputMethodManager mInputMethodManager;
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(view, 0);
    }

    //4、服务连接相关
    private void bindService() {
        Intent bindIntent = new Intent(requireContext(), JWebSocketClientService.class);
        // BIND_AUTO_CREATE creates the service if needed; because the service was also started
        // above, it can outlive this binding.
        requireContext().bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    private void startJWebSClientService() {
        Intent intent = new Intent(requireContext(), JWebSocketClientService.class);
        intent.putExtra("uri",ws);
        requireContext().startService(intent);
    }

    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        // Only broadcasts with this action reach the receiver, and RECEIVER_NOT_EXPORTED limits
        // them to senders within this app.
        IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
        ContextCompat.registerReceiver(requireContext(), chatMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onGenerateKeySuccess(GenerateTempKeysBean generateTempKeysBean) {
        init(generateTempKeysBean);
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean userInfo) {
        // Stored for outgoing messages, which read the name, nickname and avatar from it.
        this.userInfo = userInfo;
    }

    //各个页面都处触发事件
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast carries a serialized ChatMessage2 under "message2", which is copied
            // field by field into a ChatMessage.
            ChatMessage2 msg2 = (ChatMessage2) intent.getSerializableExtra("message2");
            ChatMessage msg = new ChatMessage();
            msg.setContent(msg2.getMsg());
            // A message without a user gets no name or avatar. A null name falls back to the
            // nickname, as on the send path.
            if(msg2.getUser() != null){
                if(msg2.getUser().getName() != null){
                    msg.setGrpSendName(msg2.getUser().getName());
                }else {
                    msg.setGrpSendName(msg2.getUser().getNickname());
                }

                msg.setGrpSendAvatar(msg2.getUser().getAvatar());
            }
           
            // is_self is passed straight into isMeSend, which picks the row layout in the adapter.
            msg.setIsMeSend(msg2.getIs_self());


            msg.setIsRead(0);
            // created_at is formatted by stampToDate as a string, the same call the send path
            // uses.
            msg.setTime(Utils.stampToDate(String.valueOf(msg2.getCreated_at())));
            chatMessageList.add(msg);
            initChatMsgListView();
        }
    }

    //打开相册
    private void openPhoto() {
        // PictureSelector delivers the pick to onActivityResult with PHOTO_REQUEST_CODE.
        // maxSelectNum(1) caps the pick at one image even in MULTIPLE mode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                //加载引擎
                .imageEngine(GlideEngine.createGlideEngine())
                //各种设置
                .isPreviewImage(true)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .isEnableCrop(false)
                .forResult(PHOTO_REQUEST_CODE);
    }
    /**
     * Builds the storage client from the temporary credentials. The region sets the endpoint over
     * HTTPS, and the secret id, secret key, session token, start time and expiry time go to the
     * credential provider. Each call replaces any earlier client.
     */
    private void init(GenerateTempKeysBean generateTempKeysBean) {
        //初始化 region和存储桶
        bucketName = generateTempKeysBean.getBucket();
        String sToken = generateTempKeysBean.getCredentials().getSessionToken();
        long expiredTime = generateTempKeysBean.getExpiredTime();
        long startTime = generateTempKeysBean.getStartTime();
        String region = generateTempKeysBean.getRegion();
        //腾讯云  初始化参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        TenCenYunCredentialProvider tenCenYunCredentialProvider =
                new TenCenYunCredentialProvider(generateTempKeysBean.getCredentials().getTmpSecretId(),
                        generateTempKeysBean.getCredentials().getTmpSecretKey(),
                        sToken, startTime, expiredTime);
        cosXmlService = new CosXmlService(requireContext(), serviceConfig, tenCenYunCredentialProvider);
    }

    //上传图片
    private void uploadDetailsImg(String img_path) {
        // With no client yet, because the key response has not arrived or did not succeed, only a
        // toast is shown; the picked image is already in the list.
        if (cosXmlService != null) {
            loadingImgDialog.show();
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            //初始化;上传操作
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

            //统一对象键
            String multipartUploadPath = new File(img_path).getName();

            // The suffix is whatever follows the last dot: "photo.jpg" gives "jpg". A name with no
            // dot gives lastIndexOf -1, so the whole name is used.
            String suffix_ = multipartUploadPath.substring(multipartUploadPath.lastIndexOf(".") + 1);
            //格式化时间戳
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String timeStamp = simpleDateFormat.format(new Date());
            //加密后的对象键  offlineDiscuss/md5(userid+timestamp).后缀
            String enUserAvatarFileName = "offlineDiscuss/" + MD5Utils.digest(SPUtils.getValue("user_id")+ timeStamp)+ "." + suffix_;
            // The last argument is the upload id; null starts a new upload rather than resuming
            // one.
            COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, enUserAvatarFileName, img_path, null);

            //设置进度监听
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                    //上传进度
                    Log.i("onProgress", complete + "");
                }
            });
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest cosxmlRequest, CosXmlResult cosxmlResult) {
                    COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) cosxmlResult;
                    //获取url
                    String url = cosxmlUploadTaskResult.accessUrl;
                    // The loading dialog shown at the start closes here once the upload reports
                    // success.
                    loadingImgDialog.dismiss();
                }

                @Override
                public void onFail(CosXmlRequest cosxmlRequest, CosXmlClientException clientException,
                                   CosXmlServiceException serviceException) {
                    if (clientException != null) {
                        Log.e("errorCode", clientException.errorCode + "");
                        Log.e("getMessage", clientException.getMessage() + "");
                    } else if (serviceException != null) {
                        Log.e("getMessage", serviceException.getMessage() + "");
                    }
                    // post runs the dismissal and the toast on the main thread through the
                    // button's handler, since this listener can be called from another thread.
                    btn_img.post(() -> {
                        loadingImgDialog.dismiss();
                        ToastUtils.s(btn_img.getContext(), "图片上传失败，请稍后再试");
                    });
                }
            });
            cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(TransferState state) {
                }
            });
        } else {
            ToastUtils.s(requireContext(), "网络异常，请稍后再试");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (requestCode == PHOTO_REQUEST_CODE) {
                //图片选择结果回调
                LocalMedia media = selectList.get(0);
                String path = "";
                // getPath is preferred; getRealPath is used when it is null.
                if (media.getPath() != null) {
                    path = media.getPath();
                } else {
                    //没有路径就传原图的 绝对路径
                    path = media.getRealPath();
                }
                ChatMessage msg = new ChatMessage();

                // The local path goes into url, so the adapter shows the message as an image row
                // and Glide loads it from the device.
                msg.setUrl(path);
                msg.setIsMeSend(1);
                msg.setIsRead(1);

                // The time here is the raw millisecond count as text, not passed through
                // stampToDate, and the adapter shows it as it is.
                msg.setTime("" + System.currentTimeMillis()+"");
                chatMessageList.add(msg);
                // The adapter is created for the first message; later messages refresh the
                // existing one.
                if (chatMessageAdapter == null) {
                    initChatMsgListView();
                } else {
                    chatMessageAdapter.notifyDataSetChanged();
                }
                // The row is added before the upload starts, so it stays in the list whether the
                // upload succeeds or fails.
                uploadDetailsImg(path);
            }

        }
    }

    //生命周期
    @Override
    public void onDestroy() {
        // chatMessageReceiver is set only once initView has run. Its presence gates unregistering
        // the receiver, unbinding the service and destroying it.
        if (chatMessageReceiver != null) {
            requireContext().unregisterReceiver(chatMessageReceiver);
            requireContext().unbindService(serviceConnection);
            if (jWebSClientService != null) {
                // The service's onDestroy is called directly on the instance obtained from the
                // binder.
                jWebSClientService.onDestroy();
            }
        }
        super.onDestroy();
    }
}
