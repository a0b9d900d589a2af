/*
 * Screen for creating a live replay or, when started with a live_id extra, editing an existing
 * one. The user fills in a title, a brief, start and end times from two pickers, a chat switch and
 * a cover image. Tapping the cover area asks the presenter for temporary COS keys and opens the
 * gallery; the cropped image is then uploaded to the bucket those keys name, and on success its
 * object key becomes imgCovePath. Submitting sends the form through the presenter, which answers
 * through the View callbacks; each answer closes the loading dialog, and each success closes the
 * screen.
 */
package com.telnovik.spoc.ui.livereplaylist.createlivereplay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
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
import com.telnovik.spoc.bean.LiveAddBean;
import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.dome.videoplayer.GlideEngine;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.tencentyun.TenCenYunCredentialProvider;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.util.Utils;
import com.zs.border.view.BorderTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CreateLiveReplayActivity extends MVPBaseActivity<CreateLiveReplayContract.View, CreateLiveReplayPresenter> implements CreateLiveReplayContract.View {
    /**
     * Built in initGenerateTempKeys from the keys the presenter returns, and replaced on each
     * later key reply; until the first reply arrives it is null and uploadImg uploads nothing.
     */
    private CosXmlSimpleService cosXmlService;
    // 创建存储桶的名称
    private String bucketName;
    @BindView(R.id.et_create_live_title)
    EditText etCreateLiveTitle;
    @BindView(R.id.et_create_live_content)
    EditText etCreateLiveContent;
    //开始时间
    @BindView(R.id.tv_create_start_time)
    TextView tvCreateStartTime;
    //结束时间
    @BindView(R.id.tv_create_end_time)
    TextView tvCreateEndTime;
    @BindView(R.id.tv_create_live_room)
    BorderTextView tvCreateLiveRoom;
    //关闭创建
    @BindView(R.id.tv_close_create_live_room)
    BorderTextView tvCloseCreateRoom;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.image_relative_cover)
    RelativeLayout imageRelativeCover;
    @BindView(R.id.img_create_live_add)
    ImageView imgCreateLiveAdd;
    @BindView(R.id.img_create_live_cover)
    ImageView imgCreateLiveCover;
    @BindView(R.id.img_remove_cover)
    ImageView img_remove_cover;
    @BindView(R.id.switch_cam)
    Switch switch_cam;
    /**
     * Request code passed to the gallery and checked in onActivityResult to recognise its result.
     */
    private static final int PHOTO_REQUEST_CODE = 102;
    /**
     * Null means create mode; read from the intent in initView and used by createLiveReplay to
     * choose between adding and editing.
     */
    private String live_id;
    /**
     * Value sent as the cover parameter: the object key after a successful upload, the server's
     * cover in edit mode, or null after removal; createLiveReplay refuses to submit while it is
     * null.
     */
    private String imgCovePath;

    @Override
    protected int getLayoutRes() {
        return R.layout.create_live_replay_room_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // In edit mode the existing replay is loaded by id, with type "flv" and get_push_url "0".
        // The loading dialog is closed in onLiveReplayList or onError.
        live_id = getIntent().getStringExtra("live_id");
        if (live_id != null) {
            Map<String, String> map = new HashMap<>();
            map.put("id", "" + live_id);
            map.put("type", "flv");
            map.put("get_push_url", "0");
            mPresenter.getLiveInfo(map);
            showDialog();
        }
        titleBar.setTitleBarBackListener(view -> finish());
        // Wires the pickers and every click listener; runs once from onCreate after the views are
        // bound.
        timeSelect();
    }

    /**
     * 选择直播开始与结束时间
     */
    private void timeSelect() {
        // The type flags follow the picker's order of year, month, day, hour, minute, second, so
        // only month through minute can be picked; Utils.getTimeShort formats the chosen date into
        // the start field.
        TimePickerView startTimeView = new TimePickerBuilder(CreateLiveReplayActivity.this, (date, v) -> {//选中事件回调
            String timeShort = Utils.getTimeShort(date);
            tvCreateStartTime.setText(timeShort);
        }).setType(new boolean[]{false, true, true, true, true, false})
                .build();

        tvCreateStartTime.setOnClickListener(v -> {
            // Hides the soft keyboard first, which the title or brief field may have opened, so it
            // does not cover the picker.
            InputMethodManager imm = (InputMethodManager) CreateLiveReplayActivity.this.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(CreateLiveReplayActivity.this.getWindow().getDecorView().getWindowToken(), 0);
            startTimeView.show();
        });

        // Same picker setup as the start time, writing into the end field; the two times are not
        // compared anywhere here.
        TimePickerView endTimeView = new TimePickerBuilder(CreateLiveReplayActivity.this, (date, v) -> {//选中事件回调
            String timeShort = Utils.getTimeShort(date);
            tvCreateEndTime.setText(timeShort);
        }).setType(new boolean[]{false, true, true, true, true, false})
                .build();
        tvCreateEndTime.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) CreateLiveReplayActivity.this.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(CreateLiveReplayActivity.this.getWindow().getDecorView().getWindowToken(), 0);
            endTimeView.show();
        });


        //获取腾讯云上传临时密钥
        imageRelativeCover.setOnClickListener(v -> {
            // Fresh keys are requested on every tap; the gallery opens at once without waiting,
            // and the reply arrives later in onGenerateKeySuccess.
            mPresenter.getGenerateKeys();
            openPhoto(); //打开相册
        });
        //创建回放
        tvCreateLiveRoom.setOnClickListener(v -> createLiveReplay());
        tvCloseCreateRoom.setOnClickListener(v -> {
            finish();
        });
        img_remove_cover.setOnClickListener(v -> {
            // With imgCovePath cleared, createLiveReplay rejects the form until a new cover
            // finishes uploading; loading null into Glide empties the preview.
            imgCovePath = null;
            Glide.with(CreateLiveReplayActivity.this).load(imgCovePath).into(imgCreateLiveCover);
            imgCreateLiveAdd.setVisibility(View.VISIBLE);
            imgCreateLiveCover.setVisibility(View.GONE);
        });
    }

    /**
     * 创建回放
     */
    private void createLiveReplay() {
        String titleReplay = etCreateLiveTitle.getText().toString();
        String contentReplay = etCreateLiveContent.getText().toString();
        String createStartTime = tvCreateStartTime.getText().toString();
        String createEndTime = tvCreateEndTime.getText().toString();
        boolean isForbiddenChat = switch_cam.isChecked();
        // Fields are only compared with the empty string, so whitespace alone passes; the cover
        // must be set, which needs a finished upload or a loaded edit.
        if (!titleReplay.equals("") && !contentReplay.equals("") && !createStartTime.equals("") && !createEndTime.equals("") && imgCovePath != null) {
            Map<String, String> params = new HashMap<>();
            params.put("title", titleReplay);
            params.put("brief", contentReplay);
            params.put("start_time", createStartTime);
            params.put("end_time", createEndTime);
            // The switch becomes the string flag "1" when on and "0" when off.
            if (isForbiddenChat) {
                params.put("is_forbidden_chat", "1");
            } else {
                params.put("is_forbidden_chat", "0");
            }
            params.put("cover", imgCovePath);
            // live_id decides between creating and editing. The dialog opened below is closed in
            // onCreateLiveSuccess, onEditSuccess or onError.
            if (live_id == null) {
                mPresenter.uploadLiveReplayRoomCover(params);
            } else {
                params.put("id", live_id);
                mPresenter.editLiveInfo(params);
            }
            showDialog();
        } else {
            ToastUtils.s(CreateLiveReplayActivity.this, "请填写必填项");
        }
    }

    private void openPhoto() {
        // One image with cropping on; the result comes back to onActivityResult under
        // PHOTO_REQUEST_CODE.
        PictureSelector.create(this)
                // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .isPreviewImage(true) //是否可预览图片
                .maxSelectNum(1) //最大选择数量
                .selectionMode(PictureConfig.MULTIPLE) //选择模式
                .isEnableCrop(true)// 是否裁剪
                .forResult(PHOTO_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView because it reads them straight away.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; with maxSelectNum 1 the first item is the only one.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = selectList.get(0);
            if (requestCode == PHOTO_REQUEST_CODE) {   //相册返回标识
                // 使用裁剪后的path
                String newUrl = media.getCutPath();
                // The upload starts from the cropped local file while the preview shows that same
                // file at once; imgCovePath changes only when the upload succeeds.
                uploadImg(newUrl);
                setImgCreateLiveCover(newUrl);
            }
        }
    }

    /**
     * Swaps the add icon for the cover preview and loads the given path into it.
     */
    private void setImgCreateLiveCover(String s) {
        imgCreateLiveAdd.setVisibility(View.GONE);
        imgCreateLiveCover.setVisibility(View.VISIBLE);
        Glide.with(this).load(s).into(imgCreateLiveCover);
    }

    /**
     * 腾讯云图片上传
     */
    private void uploadImg(String key) {
        // The dialog is shown before the service check and dismissed on upload success, on upload
        // failure or in the else branch.
        LoadingDialog dialog = DialogUtil.dialogToText(this, "正在上传图片");
        dialog.show();
        if (cosXmlService != null) {
            //创建 TransferConfig 对象
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            //初始化 TransferManager
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
            //文件名称截取
            File file = new File(key);
            String fileName = file.getName();
            // Takes the text after the last dot, so cut.jpg gives jpg; with no dot, lastIndexOf
            // returns -1 and the whole name is used.
            String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String key2 = formatter.format(new Date());
            //上传的fileName
            String liveCover = "liveCover/" + MD5Utils.digest(SPUtils.getInstance("user_id").getString("user_id") + key2) + "." + suffix;
            //创建上传 Request
            COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, liveCover, key, null);
            //设置上传进度回调
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                    // Logs a whole-number percent: 512 of 2048 bytes logs 25.
                    Log.i("onProgress", "" + (complete * 100 / target));
                }
            });
            //设置返回结果回调
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                    COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                    String accessUrl = cOSXMLUploadTaskResult.accessUrl;
                    // Only the object key is kept as the cover; the server receives this key, not
                    // the access URL.
                    imgCovePath = liveCover;
                    dialog.dismiss();
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                    // 服务端错误时客户端异常为空
                    if (exception != null) {
                        Log.e("errorCode", "" + exception.errorCode);
                        Log.e("getMessage", exception.getMessage());
                    }
                    // Switches to the UI thread before touching the dialog and showing the toast
                    // from this SDK callback.
                    runOnUiThread(() -> {
                        dialog.dismiss();
                        ToastUtils.s(CreateLiveReplayActivity.this, "图片上传失败，请稍后再试");
                    });
                }
            });
            //设置任务状态回调, 可以查看任务过程
            cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(TransferState state) {
                    Log.e("state", "" + state);
                }
            });

        } else {
            // No keys have arrived yet, so nothing is uploaded and the user is asked to try again
            // later.
            dialog.dismiss();
            ToastUtils.s(CreateLiveReplayActivity.this, "网络异常，请稍后再试");
        }

    }

    /**
     * 上传腾讯云配置
     */
    private void initGenerateTempKeys(GenerateTempKeysBean bean) {
        // Keeps the bucket for uploadImg and builds an HTTPS service for the returned region,
        // signing with the temporary secret id, key and session token that are valid from
        // startTime to expiredTime.
        bucketName = bean.getBucket();
        String region = bean.getRegion();
        String sessionToken = bean.getCredentials().getSessionToken();
        long expiredTime = bean.getExpiredTime();
        long startTime = bean.getStartTime();
        //初始化
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        TenCenYunCredentialProvider credentialProvider = new TenCenYunCredentialProvider(bean.getCredentials().getTmpSecretId(),
                bean.getCredentials().getTmpSecretKey(), sessionToken, startTime, expiredTime);
        cosXmlService = new CosXmlService(CreateLiveReplayActivity.this, serviceConfig, credentialProvider);
    }

    /**
     * Shared failure path for every presenter request, including edit replies with a non-zero
     * code; it closes any open loading dialog but keeps the screen open.
     */
    @Override
    public void onError(String error) {
        ToastUtils.s(this, error);
        dismissDialog();
    }


    @Override
    public void onGenerateKeySuccess(GenerateTempKeysBean bean) {
        //初始化腾讯云配置
        initGenerateTempKeys(bean);
    }

    /**
     * The returned entity is not read; success just closes the dialog and the screen.
     */
    @Override
    public void onCreateLiveSuccess(LiveAddBean entity) {
        dismissDialog();
        finish();
    }

    @Override
    public void onLiveReplayList(LiveInfoBean entity) {
        // Fills every field from the loaded replay; a null entity leaves the form blank, but the
        // dialog is still closed below.
        if (entity != null) {
            etCreateLiveTitle.setText(entity.getTitle());
            etCreateLiveContent.setText(entity.getBrief());
            tvCreateStartTime.setText(entity.getStart_time());
            tvCreateEndTime.setText(entity.getEnd_time());
            imgCovePath = entity.getCover();
            // Only the value 1 turns the switch on; any other value leaves it off.
            if (entity.getIs_forbidden_chat() == 1) {
                switch_cam.setChecked(true);
            } else {
                switch_cam.setChecked(false);
            }
            imgCreateLiveAdd.setVisibility(View.GONE);
            imgCreateLiveCover.setVisibility(View.VISIBLE);
            Glide.with(this).load(imgCovePath).into(imgCreateLiveCover);
            // Unlike a fresh gallery pick, a loaded edit also shows the remove button.
            img_remove_cover.setVisibility(View.VISIBLE);
        }
        dismissDialog();
    }

    @Override
    public void onEditSuccess(String msg) {
        dismissDialog();
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
