/*
 * Shows the user's profile page and runs its avatar, face and video uploads. On view setup and on
 * every resume it reads the stored login token. With a token it asks the presenter for user info
 * and the notice list, and without one it puts the widgets into a signed-out state. Picking a
 * media source first asks the presenter for temporary storage keys or an upload signature, then
 * opens a PictureSelector screen. onActivityResult routes the chosen file by request code to an
 * object-storage upload (avatar, face) or a video publish. These uploads work only if the
 * presenter's key or signature callback has already arrived; otherwise they show a toast instead.
 */
package com.telnovik.spoc.ui.main.usercenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.tu.loadingdialog.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.permissionx.guolindev.PermissionX;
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
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.bean.UploadSignatureBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.dome.videoplayer.GlideEngine;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.tencentyun.TenCenYunCredentialProvider;
import com.telnovik.spoc.ui.feedback.FeedBackActivity;
import com.telnovik.spoc.ui.livereplaylist.LiveReplayListActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.messagecenter.MessageCenterActivity;
import com.telnovik.spoc.ui.myfollowinglivelist.MyFollowingLiveListActivity;
import com.telnovik.spoc.ui.postvideomovement.PostVideoMovementActivity;
import com.telnovik.spoc.ui.setting.SettingActivity;
import com.telnovik.spoc.ui.teacherhome.TeacherHomeActivity;
import com.telnovik.spoc.ui.userinfo.faceurlalready.FaceUrlAlreadyActivity;
import com.telnovik.spoc.util.ActionSheetDialog;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.util.SPUtils;
import com.telnovik.spoc.videoupload.TXUGCPublish;
import com.telnovik.spoc.videoupload.TXUGCPublishTypeDef;
import com.telnovik.spoc.widget.CircleImageView;
import com.telnovik.spoc.widget.RoundProgressBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the MVP view the presenter calls back into and as the single click listener for every
 * tappable widget wired up in initView.
 */
public class UserCenterFragment extends MVPBaseFragment<UserCenterContract.View, UserCenterPresenter> implements UserCenterContract.View,  View.OnClickListener{
    private ImageButton userCenterSetting;
    private ConstraintLayout userCenterFeedback;
    private ConstraintLayout userCenterNavToLiveList;
    private CardView userCenterNavToTeacherHome;
    private ImageView userCenterNotice;
    private ConstraintLayout userCenterNavToPostVideo;
    private ConstraintLayout userCenterNavToUserFace;
    private ConstraintLayout constraintTeacherLive;
    //用户信息
    private TextView username;
    /**
     * Avatar image. Tapping it when logged in starts the avatar change flow.
     */
    private CircleImageView userImg;
    /**
     * Hidden when signed out and shown again in onResume once a token exists.
     */
    private TextView userhomeimg;
    /**
     * Latest user info from the presenter, null until onUserInfoSuccess delivers it. The upload
     * methods read its id for object keys, and the avatar failure path reloads its avatar.
     */
    private UserInfoBean userInfo;

    //更新头像进度条
    private RoundProgressBar progressBar;

    //腾讯云上传参数
    private TransferManager transferManager;
    /**
     * Filled by init from the temporary-key response; bucketName is the bucket every storage
     * upload here targets.
     */
    private String bucketName;
    private String bucketRegion;
    /**
     * Set by onUploadSignature and checked by uploadVideo, which refuses to publish while it is
     * still null.
     */
    private String signature;
    /**
     * Built in initView through createDialog, shown only by uploadFaceImg, and dismissed on upload
     * failure, onError or onSetFaceUrlSuccess.
     */
    private LoadingDialog faceLoadingDialog;
    /**
     * Decides in onClick whether face entry opens the already-entered screen or the camera;
     * refreshed from user info and reset to false on logout.
     */
    private boolean isFaceUrl;
    /**
     * Shows the notice total from onNoticeUserListSuccess and is cleared to blank when signed out.
     */
    private TextView tv_notice_count;

    /**
     * Must run before any presenter callback can arrive, because onError dismisses
     * faceLoadingDialog without a null check. initView therefore calls it first.
     */
    private void createDialog(){
        faceLoadingDialog = DialogUtil.dialogToText(requireContext(),"正在录入...");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.user_center_fragment;
    }

    @Override
    public void initView(View view) {
        createDialog();
        // Every widget found here is registered with this fragment as its click listener. onClick
        // then dispatches on the view id.
        userCenterSetting = view.findViewById(R.id.user_center_setting);
        userCenterFeedback = view.findViewById(R.id.user_center_feedback);
        userCenterNavToLiveList = view.findViewById(R.id.user_center_nav_to_live_list);
        userCenterNavToTeacherHome = view.findViewById(R.id.user_center_nav_to_teacher_home);
        userCenterNotice = view.findViewById(R.id.user_center_notice);
        userCenterNavToPostVideo = view.findViewById(R.id.user_center_nav_to_post_video);
        userCenterNavToUserFace = view.findViewById(R.id.user_center_nav_to_user_face);
        constraintTeacherLive = view.findViewById(R.id.constraint_teacher_live);
        // The layout uses generic ids for the name label, avatar image and the text shown only
        // when logged in.
        username = view.findViewById(R.id.textView);
        userImg = view.findViewById(R.id.imageView3);
        userhomeimg = view.findViewById(R.id.textView2);
        progressBar = view.findViewById(R.id.img_update_progress);
        tv_face_url = view.findViewById(R.id.textView_isFace);
        tv_notice_count = view.findViewById(R.id.tv_notice_count);

        userCenterSetting.setOnClickListener(this);
        userCenterFeedback.setOnClickListener(this);
        userCenterNavToLiveList.setOnClickListener(this);
        userCenterNavToTeacherHome.setOnClickListener(this);
        userCenterNotice.setOnClickListener(this);
        userCenterNavToPostVideo.setOnClickListener(this);
        userCenterNavToUserFace.setOnClickListener(this);
        constraintTeacherLive.setOnClickListener(this);
        userImg.setOnClickListener(this);
        // A null token is the only signed-out test used here. The isLogin flag it sets picks which
        // half of onClick runs.
        String token = LoginTokenDao.getToken();
        if (token == null){
            username.setText("未登录");
            userhomeimg.setVisibility(View.GONE);
            isLogin = false;
        }else {
            isLogin = true;
            // The reply arrives asynchronously in onUserInfoSuccess, which fills the widgets
            // through setDataForView.
            mPresenter.getCenterUserInfo();
        }
    }

    /**
     * No work here; loading is driven from initView and onResume by the token check.
     */
    @Override
    public void initData() {

    }

    /*
        用户已登录状态
     */
    private void setDataForView(){
        //用户昵称
        String name = userInfo.getName();
        // The name is used whenever it is non-null, even if empty. The nickname is shown only when
        // the name is null.
        if (name != null){
            username.setText(userInfo.getName());
        }else {
            username.setText(userInfo.getNickname());
        }

        //用户头像
        Glide.with(App.mContext).load(userInfo.getAvatar()).placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(userImg);

        //人脸是否录入
        String face_url = userInfo.getFace_url();
        // Any non-null face_url counts as entered. The flag set here steers the face entry click
        // in onClick.
        if (face_url != null){
            tv_face_url.setText("已录入");
            isFaceUrl = true;
        }else {
            tv_face_url.setText("未录入");
            isFaceUrl = false;
        }

        //身份区别,非老师则不显示上课
        getUserType();
    }

    /*
        身份为老师，0
        身份为学生，1
        都不是，2
     */
    private int userType;
    /**
     * The teacher check comes first, so a user with both teacher and student info counts as a
     * teacher (0). Types 1 and 2 hide the live-replay entry and type 0 shows it.
     */
    private void getUserType() {
        if (userInfo.getTeacher_info() != null)
        {
            // userType travels to SettingActivity as the "userType" extra when the settings button
            // is tapped.
            userType = 0;
            constraintTeacherLive.setVisibility(View.VISIBLE);
        }
        else if (userInfo.getStudent_info() != null)
        {
            userType = 1;
            constraintTeacherLive.setVisibility(View.GONE);
        }else {
            userType = 2;
            constraintTeacherLive.setVisibility(View.GONE);
        }
    }

    /*
        需要登录的请求
     */
    private boolean isLogin;

    @Override
    public void onResume() {
        super.onResume();
        // The token is re-read on every resume so a login or logout done in another activity is
        // reflected here. The signed-out branch also wipes the avatar, face status and notice
        // count left over from a previous session.
        String token = LoginTokenDao.getToken();
        if (token == null){
            username.setText("未登录");
            userhomeimg.setVisibility(View.GONE);
            tv_notice_count.setText("");
            userImg.setImageResource(R.mipmap.ic_user_img_no_url);
            tv_face_url.setText("未录入");
            isFaceUrl = false;
            isLogin = false;
        }else {
            isLogin = true;
            userhomeimg.setVisibility(View.VISIBLE);
            mPresenter.getCenterUserInfo();
            // The notice request carries status "0" as its only parameter. Only the total from the
            // reply is used, in onNoticeUserListSuccess.
            Map<String, String> params = new HashMap<>();
            params.put("status", "0");
            mPresenter.getNoticeUserList(params);
        }
    }

    @Override
    public void onClick(View v) {
        // Logged-in users reach each destination. Signed-out users are sent to LoginActivity for
        // every listed id except the avatar, which then falls to default and does nothing.
        if (isLogin){
            switch (v.getId()){
                case R.id.user_center_setting:
                    //导航到设置界面
                    Intent intent1 = new Intent(requireContext(), SettingActivity.class);
                    intent1.putExtra("userType", userType);
                    requireContext().startActivity(intent1);
                    break;
                case R.id.user_center_feedback:
                    Intent intent2 = new Intent(requireContext(), FeedBackActivity.class);
                    requireContext().startActivity(intent2);
                    //导航到反馈界面
                    break;
                case R.id.user_center_nav_to_live_list:
                    //导航到关注的直播列表
                    Intent intent3 = new Intent(requireContext(), MyFollowingLiveListActivity.class);
                    requireContext().startActivity(intent3);
                    break;
                case R.id.user_center_nav_to_teacher_home:
                    //导航到老师主页
                    Intent intent4 = new Intent(requireContext(), TeacherHomeActivity.class);
                    requireContext().startActivity(intent4);
                    break;
                case R.id.user_center_notice:
                    //导航到消息中心
                    Intent intent5 = new Intent(requireContext(), MessageCenterActivity.class);
                    requireContext().startActivity(intent5);
                    break;
                case R.id.user_center_nav_to_post_video:
                    //导航到录制视频
                    mPresenter.getUploadSignature(1);
                    showSelectVideoDialog();
                    break;
                case R.id.user_center_nav_to_user_face:
                    // Already-entered users only view their face record. Others request fresh
                    // storage keys and go straight to the face camera.
                    if (isFaceUrl){
                        //跳转已录入人脸界面
                        Intent intent = new Intent(requireContext(), FaceUrlAlreadyActivity.class);
                        requireContext().startActivity(intent);
                    }else {
                        //人脸录入
                        mPresenter.getGenerateKeys();
                        initPermissions();
                        openCameraForFace();
                    }
                    break;
                case R.id.constraint_teacher_live:
                    //导航到直播回放列表
                    Intent intent6 = new Intent(requireContext(), LiveReplayListActivity.class);
                    requireContext().startActivity(intent6);
                    break;
                case R.id.imageView3:
                    //获取腾讯云key
                    mPresenter.getGenerateKeys();
                    showSelectCameraDialog();
                    break;
                default:
                    break;
            }
        }else {
            switch (v.getId()){
                case R.id.user_center_nav_to_live_list:
                case R.id.user_center_nav_to_post_video:
                case R.id.constraint_teacher_live:
                case R.id.user_center_feedback:
                case R.id.user_center_nav_to_teacher_home:
                case R.id.user_center_setting:
                case R.id.user_center_notice:
                case R.id.user_center_nav_to_user_face:
                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    requireContext().startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean data) {
        // The field is assigned even when the bean is null. The widgets and saved values are
        // updated only for a non-null bean.
        userInfo = data;
        if (userInfo != null)
        {
            setDataForView();
            //保存人脸录入状态
            if (null != userInfo.getFace_url()) {
                // The face URL is cached through LoginTokenDao only when present, so a missing
                // value does not overwrite an earlier cached one.
                LoginTokenDao.saveFace_url(userInfo.getFace_url());
            }
            //保存当前用户的id
            SPUtils.saveValue("user_id",userInfo.getId());
        }
    }

    @Override
    public void onGenerateKeySuccess(GenerateTempKeysBean bean) {
        // Each key response rebuilds the storage service, so the latest credentials are the ones
        // used by the next upload.
        init(bean);
    }

    /**
     * Null until the first key response. Both upload methods check it and toast instead of
     * uploading when it is null. It is released in onDestroyView and onDestroy.
     */
    private CosXmlService cosXmlService;

    /**
     * Copies bucket and region from the response, then builds an HTTPS CosXmlService for that
     * region. The credential provider carries the temporary secret id and key, the session token,
     * and the start and expiry timestamps.
     */
    private void init(GenerateTempKeysBean bean)
    {
        //存储对象桶名称
        bucketName = bean.getBucket();
        //桶生产区域
        bucketRegion = bean.getRegion();
        //token
        String token = bean.getCredentials().getSessionToken();
        //token过期时间（时间戳）
        long expiredTime = bean.getExpiredTime();
        //目前时间戳
        long startTime = bean.getStartTime();
        //桶存储区域
        String region = bean.getRegion();
        //服务配置
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)//设置使用 https 请求
                .builder();
        //创建鉴权管理类（参数一：临时密钥id，参数二：临时密钥key，参数三：token，参数四：目前时间戳，参数五：腾讯云key过期时间）
        TenCenYunCredentialProvider credentialProvider = new TenCenYunCredentialProvider(bean.getCredentials().getTmpSecretId(), bean.getCredentials().getTmpSecretKey(), token, startTime, expiredTime);
        //实例化 cosXmlService 对象
        cosXmlService = new CosXmlService(requireContext(), serviceConfig, credentialProvider);
    }

    @Override
    public void onUploadSignature(UploadSignatureBean bean) {
        // Kept until the next signature response replaces it, and read by every later uploadVideo
        // call.
        signature = bean.getSignature();
    }

    @Override
    public void onEditSuccess(String data) {
        // The server accepted the new avatar key. The progress bar is hidden and PictureSelector's
        // cache files are cleared.
        progressBar.setVisibility(View.GONE);
        PictureFileUtils.deleteAllCacheDirFile(requireContext());
    }

    @Override
    public void onError(String message) {
        // Shared failure path for presenter requests. The face dialog is dismissed even when a
        // different request failed.
        ToastUtils.s(requireContext(), message);
        faceLoadingDialog.dismiss();
    }

    @Override
    public void onSetFaceUrlSuccess(String data) {
        // Refetching user info flips isFaceUrl and the face label through setDataForView, so the
        // next tap opens the already-entered screen.
        ToastUtils.s(requireContext(), data);
        faceLoadingDialog.dismiss();
        //更新人脸录入状态
        mPresenter.getCenterUserInfo();
        PictureFileUtils.deleteAllCacheDirFile(requireContext());
    }

    /*
        视频上传
     */
    private void showSelectVideoDialog(){
        // Back press and outside touch are disabled, so the sheet closes only through its items or
        // its own controls.
        new ActionSheetDialog(requireContext()).builder()
                .setTitle("选择视频")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍一个短视频", ActionSheetDialog.SheetItemColor.Blue,
                        (which) -> {
                            // Recording and gallery each open the picker with a distinct request
                            // code (103 and 104). onActivityResult uses these codes to tell the
                            // two sources apart.
                            initPermissions();
                            openCameraVideo();//调用相机

                        }).addSheetItem("从相册中选择", ActionSheetDialog.SheetItemColor.Blue,
                        (which) -> {
                            initPermissions();
                            openPhotoVideo();//调用相册
                        }).show();
    }


    /*
        头像图片选择
     */
    private void showSelectCameraDialog(){
        // Camera and gallery return under request codes 101 and 102. Both paths then upload the
        // cropped file.
        new ActionSheetDialog(requireContext()).builder()
                .setTitle("选择照片")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        (which) -> {
                            // Permissions are requested and the camera opens in the same step.
                            initPermissions();
                            openCamera();//调用相机

                        }).addSheetItem("从相册中选择", ActionSheetDialog.SheetItemColor.Blue,
                        (which) -> {
                            initPermissions();
                            openPhoto();//调用相册
                        }).show();
    }

    /**
     * 人脸拍摄
     */
    private void openCameraForFace() {
        // Captures one image with crop enabled. The face branch of onActivityResult uploads the
        // real or plain path rather than the crop path.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)//是否可预览图片
                .maxSelectNum(1)//最大选择数量
                .isEnableCrop(true) //是否能裁剪
                .selectionMode(PictureConfig.SINGLE)//单选
                .forResult(FACE_REQUEST_CODE);
    }

    /**
     * 打开相册
     */
    private void openPhoto() {
        // The gallery opens in multiple mode but is capped at one item. onActivityResult reads
        // only the first item and uploads its crop path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) //ofImage显示图片
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)//是否可预览图片
                .maxSelectNum(1)//最大选择数量
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .isEnableCrop(true)
                .forResult(PHOTO_REQUEST_CODE);
    }

    /**
     * 打开相机拍摄头像
     */
    private void openCamera() {
        // Cropping matters here because the CAMERA_REQUEST_CODE branch reads getCutPath for both
        // the preview and the upload.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)//是否可预览图片
                .maxSelectNum(1)//最大选择数量
                .isEnableCrop(true) //是否能裁剪
                .selectionMode(PictureConfig.SINGLE)//单选
                .forResult(CAMERA_REQUEST_CODE);
    }

    /**
     * 打开视频拍摄
     */
    private void openCameraVideo() {
        // Records one video. The result comes back with its duration, which is formatted and
        // passed on to the publish screen.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofVideo()) //ofVideo显示视频
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewVideo(true)//是否可预览视频
                .maxSelectNum(1)//最大选择数量
                .selectionMode(PictureConfig.SINGLE)//单选
                .forResult(VIDEO_REQUEST_CODE);
    }

    /**
     * 打开相册视频
     */
    private void openPhotoVideo() {
        // Picks one existing video. The result branch uses getRealPath directly, without the
        // fallback used for recordings.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo()) //ofVideo显示视频
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewVideo(true)//是否可预览视频
                .maxSelectNum(1)//最大选择数量
                .selectionMode(PictureConfig.SINGLE)//单选
                .forResult(VIDEO_LIST_REQUEST_CODE);

    }

    private Uri mCameraUri;
    private String mCameraImagePath;
    /**
     * Evaluated once per fragment instance: true on API 29 and above.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    private String currentUploadPath;
    /**
     * The five picker request codes must stay distinct, because onActivityResult switches on them
     * to choose how the returned file is uploaded.
     */
    private static final int CAMERA_REQUEST_CODE = 101;//当为相机时
    private static final int PHOTO_REQUEST_CODE = 102;//当为相册时
    private static final int VIDEO_REQUEST_CODE = 103;//视频录制
    private static final int VIDEO_LIST_REQUEST_CODE = 104;//视频列表
    private static final int FACE_REQUEST_CODE = 105;//人脸录入
    /**
     * Face-entry status label, set to entered or not entered from user info and reset on logout.
     */
    private TextView tv_face_url;//是否录入人脸
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the avatar and status as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            // 选择结果回调，取第一个
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            switch (requestCode) {
                case FACE_REQUEST_CODE:
                    //人脸录制
                    String facePath = media.getRealPath()==null?media.getPath():media.getRealPath();
                    uploadFaceImg(facePath);
                    break;
                case CAMERA_REQUEST_CODE:
                    //头像照片拍摄
                    String oldPath3 = media.getPath();
                    String newPath3 = media.getCutPath();
                    //替换头像
                    Glide.with(App.mContext).load(newPath3).placeholder(R.mipmap.login_logo).diskCacheStrategy(DiskCacheStrategy.NONE).into(userImg);

                    uploadImg(newPath3);
                    break;
                case PHOTO_REQUEST_CODE:
                    // 图片选择结果回调
                    String oldPath = media.getPath();
                    String newPath = media.getCutPath();
                    Glide.with(App.mContext).load(newPath).placeholder(R.mipmap.login_logo).diskCacheStrategy(DiskCacheStrategy.NONE).into(userImg);
                    uploadImg(newPath);
                    break;
                case VIDEO_REQUEST_CODE:
                    //录制视频
                    String oldPath2 = media.getRealPath()==null?media.getPath():media.getRealPath();
                    // The duration in milliseconds from the picker is turned into display text by
                    // DateUtils. It ends up as the videoTime extra.
                    String duration = DateUtils.formatDurationTime(media.getDuration());//视频时长
                    uploadVideo(oldPath2,duration);
                    break;
                case VIDEO_LIST_REQUEST_CODE:
                    //视频列表选择视频
                    String oldPath4 = media.getRealPath();
                    String fileName = media.getFileName();
                    String duration2 = DateUtils.formatDurationTime(media.getDuration());//视频时长
                    uploadVideo(oldPath4,duration2);
                    break;
            }
        }
    }

    /**
     * 腾讯云人脸上传
     * @param imgPath
     */
    private void uploadFaceImg(String imgPath){
        // Depends on keys delivered to onGenerateKeySuccess. If they have not arrived, the user
        // sees a network-error toast and nothing is uploaded.
        if (cosXmlService != null){
            faceLoadingDialog.show();
            //传输配置，默认
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            //初始化 TransferManager，实现上传功能
            transferManager = new TransferManager(cosXmlService, transferConfig);
            String srcPath = imgPath;
            File file = new File(srcPath);
            String name = file.getName();
            // The extension is everything after the last dot: "a.b.jpg" gives "jpg". With no dot,
            // lastIndexOf returns -1, so the whole name is kept, e.g. "IMG" stays "IMG".
            String suffixes = name.substring(name.lastIndexOf(".")+1);
            //对象在存储桶中的位置标识符，即称对象键，例：folder/objectname
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                    .format(new Date());
            // The key is face/ plus the MD5 of the user id followed by a yyyyMMdd_HHmmss
            // timestamp. For id 42 the hashed text is "42" followed by those 15 characters. Two
            // uploads by one user within the same second produce the same key.
            String cosPath = "face/" + MD5Utils.digest(userInfo.getId()+ format)+ "."+suffixes;
            //上传文件到腾讯云
            COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, cosPath, srcPath, null);
            //设置进度查询回调
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                    //当前已上传进度
                    Log.i("onProgress", ""+complete);
                }
            });
            //设置返回结果回调
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    String accessUrl = cOSXMLUploadTaskResult.accessUrl;
                    //传递图片地址给服务器
                    mPresenter.setFaceUrl(cosPath);

                    Log.e("accessUrl", result.accessUrl);
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                    // request 表示对应的 Request
                    faceLoadingDialog.dismiss();
                    // clientException 可以从其中判断出错类型、错误原因
                    // serviceException 可以从其中获取对应的 ErrorCode，RequestId，ResourceAddress 等信息
                    if (clientException != null) {
                        // Client-side errors log their code and message; otherwise the service
                        // exception's message is logged.
                        Log.e("errorCode", ""+clientException.errorCode);
                        Log.e("getMessage", ""+clientException.getMessage());
                    } else if (serviceException != null) {
                        Log.e("getMessage", ""+serviceException.getMessage());
                    }
                }
            });

            //设置任务状态回调, 可以查看任务过程
            cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(TransferState state) {
                    // Each transfer state change is only logged; the UI does not react to it.
                    Log.e("state", ""+state);
                }
            });
        }else {
            // Reached when the face camera returns before any key response has built the storage
            // service.
            ToastUtils.s(requireContext(), "网络异常，请稍后再试");
        }

    }

    /**
     * 头像上传
     * @param imgPath
     */
    private void uploadImg(String imgPath){
        // Same upload flow as uploadFaceImg with a different key prefix. There is no loading
        // dialog, and the server update goes through editUserAvatar.
        if (cosXmlService != null){
            //传输配置，默认
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            //初始化 TransferManager，实现上传功能
            transferManager = new TransferManager(cosXmlService, transferConfig);
            String srcPath = imgPath;
            File file = new File(srcPath);
            String name = file.getName();
            String suffixes = name.substring(name.lastIndexOf(".")+1);
            //对象在存储桶中的位置标识符，即称对象键，例：folder/objectname
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                    .format(new Date());
            // The avatar/ prefix keeps avatar objects apart from face/ objects in the same bucket.
            // The hash and extension follow the same rules as the face key.
            String cosPath = "avatar/" + MD5Utils.digest(userInfo.getId()+ format)+ "."+suffixes;
            //上传文件到腾讯云
            COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, cosPath, srcPath, null);
            //设置进度查询回调
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                    //当前已上传进度
                    Log.i("onProgress", ""+complete);
                }
            });
            //设置返回结果回调
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    String accessUrl = cOSXMLUploadTaskResult.accessUrl;
                    //传递图片地址给服务器
                    Map<String, String> params = new HashMap<>();
                    // The key is sent under "avatar". The presenter's reply lands in onEditSuccess
                    // or onError.
                    params.put("avatar", cosPath);
                    mPresenter.editUserAvatar(params);

                    Log.e("accessUrl", result.accessUrl);
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                    // request 表示对应的 Request
                    // clientException 可以从其中判断出错类型、错误原因
                    // serviceException 可以从其中获取对应的 ErrorCode，RequestId，ResourceAddress 等信息
                    if (clientException != null) {
                        Log.e("errorCode", ""+clientException.errorCode);
                        Log.e("getMessage", ""+clientException.getMessage());
                    } else if (serviceException != null) {
                        Log.e("getMessage", ""+serviceException.getMessage());
                    }
                    // Posted to the image view so the Glide reload and toast run on the UI thread.
                    // The local crop shown in onActivityResult is replaced by the server avatar
                    // from userInfo.
                    userImg.post(() -> {
                        Glide.with(App.mContext).load(userInfo.getAvatar()).placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(userImg);
                        ToastUtils.s(App.mContext, "网络异常，请稍后再试");
                    });
                }
            });

            //设置任务状态回调, 可以查看任务过程
            cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(TransferState state) {
                    Log.e("state", ""+state);
                }
            });
        }else {
            ToastUtils.s(requireContext(), "网络异常，请稍后再试");
        }

    }

    /**
     * 视频上传腾讯云api
     * @param videoPath
     * @param duration
     */
    private void uploadVideo(String videoPath, String duration){
        //signature已获取到
        if (signature != null){
            // A new loading dialog per upload. It is dismissed on completion, on failure, or when
            // publishVideo returns a non-zero start code.
            LoadingDialog loadingDialog = DialogUtil.dialogToText(requireContext(), "正在上传...");
            loadingDialog.show();
            // Built on the application context rather than the fragment's context.
            TXUGCPublish publish = new TXUGCPublish(requireContext().getApplicationContext(), "independence_android");
            //设置事件监听器
            publish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                @Override
                public void onPublishProgress(long uploadBytes, long totalBytes) {
                    //视频上传进度回调
                    Log.w("publishCode", ""+uploadBytes);
                }

                @Override
                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
                    //视频上传结果回调
                    //成功返回码为 0，其余为错误码
                    if (txPublishResult.retCode == 0){
                        //上传成功结果－－跳转到发布界面
                        loadingDialog.dismiss();
                        // The hosted URL, video id, local path and duration text go to
                        // PostVideoMovementActivity as the "videoPath", "fileId", "path" and
                        // "videoTime" extras.
                        String videoUrl = txPublishResult.videoURL;
                        String fildId = txPublishResult.videoId;

                        Intent intent = new Intent(requireContext(), PostVideoMovementActivity.class);
                        intent.putExtra("videoPath",videoUrl);
                        intent.putExtra("fileId",fildId);
                        intent.putExtra("path",videoPath);
                        intent.putExtra("videoTime",duration);
                        requireContext().startActivity(intent);
                    }else {
                        // A non-zero retCode closes the dialog, logs the description and shows a
                        // generic failure toast.
                        loadingDialog.dismiss();
                        Log.e("error", txPublishResult.descMsg);
                        ToastUtils.s(App.mContext, "上传失败，请稍后再试");
                    }
                }
            }
            );
            //参数初始化
            TXUGCPublishTypeDef.TXPublishParam publishParam = new TXUGCPublishTypeDef.TXPublishParam();
            //视频本地路径
            publishParam.videoPath = videoPath;
            //上传签名
            publishParam.signature = signature;
            // The remote file name uses the same scheme as the image keys: the MD5 of the user id
            // plus the timestamp, followed by the extension. There is no folder prefix.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                    .format(new Date());
            File file = new File(videoPath);
            String name = file.getName();
            String suffixes = name.substring(name.lastIndexOf(".")+1);
            //上传后的视频文件在腾讯云VOD上的文件名称
            publishParam.fileName = MD5Utils.digest(userInfo.getId()+ format)+ "."+suffixes;
            //开始上传
            int publish1 = publish.publishVideo(publishParam);
            // The start code from publishVideo is logged. Any non-zero value closes the dialog and
            // shows a failure toast right away.
            Log.w("publishCode", ""+publish1);
            if (publish1 != 0){
                loadingDialog.dismiss();
                ToastUtils.s(requireContext(), "上传失败，请稍后再试");
            }
        }else {
            // Reached when a video comes back before onUploadSignature has stored a signature.
            ToastUtils.s(requireContext(), "网络异常，请稍后再试");
        }
    }

    @Override
    public void onNoticeUserListSuccess(NoticeUserListBean bean) {
        // Shows the total as plain text, replacing the blank set while signed out.
        tv_notice_count.setText(String.valueOf(bean.getTotal()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销
        if (cosXmlService != null){
            // The storage service exists only if some key response arrived during this fragment's
            // life.
            cosXmlService.release();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销
        if (cosXmlService != null){
            // Releases the same service when the view is torn down, if one was built.
            cosXmlService.release();
        }

    }

    /**
     * 申请相机、存储等权限
     */
    private void initPermissions() {
        // Asks for phone-state and external storage read and write through PermissionX. The
        // explain-reason and result callbacks are empty.
        PermissionX.init(requireActivity())
                .permissions(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                })
                .onForwardToSettings((scope, deniedList) -> {
                    // For permissions the user has to grant in settings, a dialog built from two
                    // string resources plus the denied list offers to open the settings screen.
                    scope.showForwardToSettingsDialog(deniedList, getString(R.string.permissions_tips1) + deniedList, getString(R.string.permissions_tips2));
                })
                .request((allGranted, grantedList, deniedList) -> {

                });
    }

}
