/*
 * Takes a face photo with the camera, uploads it to cloud object storage (COS) with temporary
 * keys, then asks the server to verify that face and, on success, opens the outline test. Startup
 * asks the presenter for keys, and onGenerateKeySuccess builds cosXmlService from them. The start
 * button opens the camera, onActivityResult hands the photo path to uploadFaceImg, and a finished
 * upload sends the object key to verifyPersonFaceUrl. The presenter answers with
 * onVerifyPersonSuccess or onError. Uploads need cosXmlService, so a photo taken before the keys
 * arrive only shows a toast.
 */
package com.telnovik.spoc.ui.coursedetails.faceimg;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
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
import com.telnovik.spoc.bean.VerifyFaceSignBean;
import com.telnovik.spoc.dome.videoplayer.GlideEngine;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.tencentyun.TenCenYunCredentialProvider;
import com.telnovik.spoc.ui.coursedetails.outlinetest.OutlineTestActivity;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.util.SPUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the MVP view: the presenter calls back into onGenerateKeySuccess, onVerifyPersonSuccess
 * and onError.
 */
public class FaceImgActivity extends MVPBaseActivity<FaceImgContract.View, FaceImgPresenter>  implements FaceImgContract.View {

    /**
     * 拍照请求码
     */
    private static final int FACE_REQUEST_CODE = 105;

    @BindView(R.id.img_face_close)
    ImageView imgFaceClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relative_title)
    RelativeLayout relativeTitle;

    /**
     * Starts at -1 but initView overwrites it at once; it is forwarded unchanged as the "id" extra
     * of the outline test.
     */
    private int test_id = -1;
    /**
     * A new dialog is made for each upload; it is dismissed on the verify result, on any error, or
     * at once when there is no storage service.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.relative_tip1)
    RelativeLayout relativeTip1;
    @BindView(R.id.btn_start_face)
    Button btnStartFace;
    @BindView(R.id.relative_tip2)
    RelativeLayout relativeTip2;

    /**
     * Set from the key response and used as the upload target bucket.
     */
    private String bucketName;
    private String bucketRegion;
    private String signature;
    /**
     * Stays null until the key request succeeds; uploadFaceImg checks it before uploading.
     */
    private CosXmlService cosXmlService;
    /**
     * Replaced with a fresh manager on every upload.
     */
    private TransferManager transferManager;
    private boolean isFaceUrl;
    private TextView tv_face_url;

    @Override
    public void initView() {
        // Falls back to 0 when the launching intent has no "id" extra.
        test_id = getIntent().getIntExtra("id", 0);

        // The reply comes back later, through onGenerateKeySuccess on success or onError on
        // failure.
        mPresenter.getGenerateKeys();
    }

    @OnClick({R.id.btn_start_face, R.id.img_face_close})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_start_face:
                // The photo comes back through onActivityResult under FACE_REQUEST_CODE.
                openCameraForFace();
                break;
            case R.id.img_face_close:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers before initView runs.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutRes() {
        // Gives the base activity the layout that holds the views bound below.
        return R.layout.face_img_activity;
    }


    /**
     * 开启拍照
     */
    private void openCameraForFace() {
        // Opens only the camera for a single image, with preview and cropping, at crop quality 50,
        // and returns the result under FACE_REQUEST_CODE.
        PictureSelector.create(FaceImgActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)
                .maxSelectNum(1)
                .isEnableCrop(true)
                .cutOutQuality(50)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(FACE_REQUEST_CODE);
    }

    @Override
    public void onGenerateKeySuccess(GenerateTempKeysBean bean) {
        // Each successful key reply rebuilds the storage service from fresh credentials.
        init(bean);
    }

    @Override
    public void onVerifyPersonSuccess(BaseResultBean bean) {

        // Guards against a verify result arriving when no dialog was created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Clears the picture selector cache, which holds the captured and cropped photo, whatever
        // the outcome.
        PictureFileUtils.deleteAllCacheDirFile(FaceImgActivity.this);
        // Verified: the test opens with the sign the reply carries.
        if ("0".equals(bean.getError_code())) {
            // Casts the reply's data to VerifyFaceSignBean, so the server's data for this call
            // must have that type.
            startActivity(new Intent(this, OutlineTestActivity.class).putExtra("id", test_id)
                    .putExtra("param", ((VerifyFaceSignBean) bean.getData()).getVerify_face_sign()));
        }
        // Runs for every error code, so the screen closes whether or not the face was verified.
        finish();
    }

    /**
     * Builds the storage client from the temporary credentials: HTTPS to the response's region,
     * with a credential provider given the secret id, key, session token and the start and expiry
     * times.
     */
    private void init(GenerateTempKeysBean bean) {

        bucketName = bean.getBucket();
        bucketRegion = bean.getRegion();
        String sessionToken = bean.getCredentials().getSessionToken();
        long expiredTime = bean.getExpiredTime();
        long startTime = bean.getStartTime();
        String region = bean.getRegion();
        // 创建 CosXmlServiceConfig 对象
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 https 请求
                .builder();

        /**
         * 初始化 CosXmlService，初始化之后可保存使用
         */
        TenCenYunCredentialProvider cosXmlCredentialProvider =
                new TenCenYunCredentialProvider(bean.getCredentials().getTmpSecretId(), bean.getCredentials().getTmpSecretKey(), sessionToken, startTime, expiredTime);


        // A new service replaces any earlier one each time keys arrive.
        cosXmlService = new CosXmlService(this, serviceConfig,
                cosXmlCredentialProvider);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera returns another result code, so nothing happens and no dialog is
        // shown.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first item is read; the camera is opened in single selection mode.
            LocalMedia localMedia = selectList.get(0);
            switch (requestCode) {

                case FACE_REQUEST_CODE:
                    // 文件路径, 可以为绝对路径fileName, 也可以为相对路径fileName
                    String realPath = localMedia.getRealPath() == null ? localMedia.getPath() : localMedia.getRealPath();
                    uploadFaceImg(realPath);

                    break;
            }


        }
    }

    /**
     * 上传人脸图片
     *
     * @param realPath
     */
    private void uploadFaceImg(String realPath) {
        // Shown before the service check; it is dismissed in onVerifyPersonSuccess or onError, or
        // at once when there is no service.
        loadingDialog = DialogUtil.dialogToText(this, "正在识别...");
        // Shown before the service check, so the user sees progress even when the upload cannot
        // start.
        loadingDialog.show();

        // Null when the key request has not answered yet or has failed.
        if (cosXmlService != null) {
            /**
             * 初始化 TransferConfig，这里使用默认配置
             */
            TransferConfig transferConfig = new TransferConfig.Builder().build();

            // Built with the default transfer settings from the current service.
            transferManager = new TransferManager(cosXmlService, transferConfig);

            // 文件路径, 可以为绝对路径fileName, 也可以为相对路径fileName
            String srcPath = realPath;
            // 此处用于拼接cosPath
            File uploadFile = new File(srcPath);
            String fileName = uploadFile.getName();
            // The extension is the text after the last dot: "IMG_1.jpg" gives lastIndexOf 5 and
            // "jpg"; a name with no dot gives -1, substring(0), and the whole name.
            String fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
            // The timestamp has second precision, so two uploads by one user within the same
            // second hash to the same object key.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String cosDateTime = simpleDateFormat.format(new Date());

            //对象键(Key)是对象在 COS 上的完整路径，如果带目录的话，格式为 "dir1/object1"
            String cosPath = "face/" + MD5Utils.digest(SPUtils.getValue("user_id") + cosDateTime) + "." + fileType;
            // Captured by the result listener; the server is sent this object key, not the access
            // URL.
            final String finalCosPath = cosPath;

            // Starts the upload of the local file to the bucket under cosPath; the listeners set
            // below report the result.
            COSXMLUploadTask cosxmlUploadTask =
                    transferManager.upload(bucketName, cosPath, srcPath, null);

            //设置上传进度回调
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                    // Progress is only logged and never shown to the user.
                    Log.i("onProgress", "" + complete);
                }
            });
            //设置返回结果回调
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // The transfer task reports a COSXMLUploadTaskResult, so the cast matches the
                    // upload started above.
                    COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;

                    String accessUrl = cOSXMLUploadTaskResult.accessUrl;
                    Map<String, String> map = new HashMap<>();
                    // The verify request carries the object key under "face_url".
                    map.put("face_url", finalCosPath);
                    // The loading dialog stays up until the presenter calls onVerifyPersonSuccess
                    // or onError.
                    mPresenter.verifyPersonFaceUrl(map);
                    Log.e("accessUrl", result.accessUrl);
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {

                    // 客户端异常与服务端异常只会有一个不为空
                    if (exception != null) {
                        // Client errors carry a numeric code, so it is logged along with the
                        // message.
                        Log.e("errorCode", exception.errorCode + "");
                        Log.e("getMessage", exception.getMessage() + "");
                    } else if (serviceException != null) {
                        Log.e("getMessage", serviceException.getMessage() + "");
                    }
                    // Posted to the UI thread because onError shows a toast and dismisses the
                    // dialog.
                    runOnUiThread(() -> onError("网络异常，请稍后再试"));

                }
            });

            //设置任务状态回调, 可以查看任务过程
            cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(TransferState state) {
                    // Each state change is only logged.
                    Log.e("state", state + "");
                }
            });


        } else {
            // Without a service no upload starts, so the dialog is closed here and a toast
            // replaces it.
            loadingDialog.dismiss();
            ToastUtils.s(this, "网络异常，请稍后再试");
        }


    }

    @Override
    public void onError(String msg) {
        // Receives failures from the key request, the photo upload and the verification request.
        ToastUtils.s(this, msg);
        // Null when the error comes before any upload, for example a failed key request.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }
}
