/*
 * Shows a course's outline in an expandable list and lets an outline row start a photo capture
 * whose file is then uploaded to an object-storage bucket. initView reads the course id from the
 * hosting CourseDetailsActivity and asks the presenter for the outline. onOutLineListBeanSuccess
 * builds the adapter, passing this fragment as its OpenCameraInterface, and expands every group.
 * openCamera(int) starts two things together: a permission request that launches the camera once
 * everything is granted, and a temporary-key request whose reply builds cosXmlService in init.
 * When the camera returns RESULT_OK, onActivityResult records the photo path and calls upload,
 * which uses cosXmlService, bucketName and that path, so the key reply must arrive before the
 * photo returns.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsoutline;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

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
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseInfoBean;
import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.OutlineListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.tencentyun.FilePathHelper;
import com.telnovik.spoc.tencentyun.TenCenYunCredentialProvider;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.coursedetails.NestedExpandableListView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CourseDetailsOutlineFragmentTest extends MVPBaseFragment<CourseDetailsOutlineContract.View, CourseDetailsOutlinePresenter> implements CourseDetailsOutlineContract.View, OpenCameraInterface {
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 0x00000012;
    private int course_id;
    private NestedExpandableListView outlineExpandableListView;
    private TextView btnAddCourse;
    private RelativeLayout addBtnRelative;
    private RelativeLayout progressBarRelative;
    private ProgressBar progressBar;
    private TextView progressCount;

    private ImageView iv_image;
    /**
     * API level 29 is Android 10; when true the photo goes to a MediaStore entry reached through
     * mCameraUri, otherwise to an app file whose path is kept in mCameraImagePath.
     */
    private  boolean isAndroidQ = (Build.VERSION.SDK_INT >= 29);
    private static final int CAMERA_REQUEST_CODE = 101;
    /**
     * Overwritten on every camera launch, with null when no target could be made; read back in
     * onActivityResult only on API 29 and above.
     */
    private Uri mCameraUri;//表示照片的地址
    /**
     * Set only on the pre-API-29 branch of openCamera, from the file that createImageFile returns.
     */
    private String mCameraImagePath;//表示照片的地址
    private CourseInfoBean infoBean;//基本信息

    @Override
    protected int getLayoutRes() {
        return R.layout.course_details_outline;
    }

    @Override
    public void initView(View view) {
        outlineExpandableListView = view.findViewById(R.id.course_details_outline_expandable_view);
        btnAddCourse = view.findViewById(R.id.btn_add_course);
        addBtnRelative = view.findViewById(R.id.relativeLayout_add_btn);
        progressBarRelative = view.findViewById(R.id.relativeLayout_progressBar);
        progressBar = view.findViewById(R.id.progressBar);
        progressCount = view.findViewById(R.id.textView157);
        img_test = view.findViewById(R.id.img_test);
        CourseDetailsActivity courseDetailsActivity =  (CourseDetailsActivity) getActivity();
        if(courseDetailsActivity != null){
            // If getActivity() returns null, course_id keeps its default 0 and the outline is
            // requested with that value.
            course_id = courseDetailsActivity.getCourse_id();
        }
        //获取大纲点标
        Map<String, Integer> params = new HashMap<>();
        params.put("course_id", course_id);
        // The reply comes back asynchronously through onOutLineListBeanSuccess or onError.
        mPresenter.getOutLineListBean(params);
    }

    @Override
    public void initData() {

    }

    /**
     * 根据数据刷新进度
     * @param list
     */
    private void setDataProgress(List<OutlineListBean> list){
        if (list != null){
            addBtnRelative.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null until the temporary-key reply reaches init; upload and onDestroy both depend on it.
     */
    private CosXmlService cosXmlService;
    private TransferManager transferManager;
    private String bucketName;
    private String bucketRegion;
    private String folderName;
    private COSXMLUploadTask cosxmlTask;//上传任务

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onOutLineListBeanSuccess(List<OutlineListBean> list) {
        List<List<OutlineListBean>> lists = new ArrayList<>();
        lists.add(list);
        // Passing this fragment lets adapter rows call back into openCamera(int) and
        // verifyPerson(int).
        CourseDetailsOutlineAdapter outlineAdapter = new CourseDetailsOutlineAdapter(requireContext(), list,this);
        outlineExpandableListView.setAdapter(outlineAdapter);
        //ExpandableListView展开所有二级向下箭头
        for (int i = 0; i < outlineAdapter.getGroupCount(); i++) {
            outlineExpandableListView.expandGroup(i);
        }
    }

    @Override
    public void onGenerateKeySuccess(GenerateTempKeysBean generateTempKeysBean) {
        //获取临时桶
        init(generateTempKeysBean);
    }

    //临时桶的token和相关桶的信息
    private void init(GenerateTempKeysBean generateTempKeysBean){
        // Bucket, region and credentials all come from one key reply, and each later call to this
        // method replaces the service built by the previous one.
        bucketName = generateTempKeysBean.getBucket();
        bucketRegion = generateTempKeysBean.getRegion();
        folderName = null;
        String sessionToken = generateTempKeysBean.getCredentials().getSessionToken();
        long expiredTime = generateTempKeysBean.getExpiredTime();
        long startTime = generateTempKeysBean.getStartTime();

        // The region from the key reply selects the storage endpoint, and all requests go over
        // HTTPS.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(bucketRegion)
                .isHttps(true) // 使用 HTTPS 请求, 默认为 HTTP 请求
                .builder();

        /**
         * 初始化 COSClient 时使用临时密钥服务获取密钥进行初始化
         */
        TenCenYunCredentialProvider cosCredentialProvider = new TenCenYunCredentialProvider(generateTempKeysBean.getCredentials().getTmpSecretId(), generateTempKeysBean.getCredentials().getTmpSecretKey(), sessionToken, startTime, expiredTime);
        cosXmlService = new CosXmlService(requireContext(), serviceConfig, cosCredentialProvider);
    }

    @Override
    public void onSetFaceUrlSuccess(String result) {

    }

    @Override
    public void openCamera(int course_id) {
        // The camera is launched from the permission callback, not here; this method returns
        // immediately.
        initPermissions();
        //初始化腾讯云临时桶
        mPresenter.getGenerateKeys();
    }

    @Override
    public void verifyPerson(int subject_id) {

    }

    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        // Inserts an empty MediaStore image row on the external volume when it is mounted,
        // otherwise on the internal one; the returned content Uri is where the camera app writes.
        // If the insert yields null, openCamera does not launch the camera.
        if(status.equals(Environment.MEDIA_MOUNTED)) {
            return requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        }else {
            return requireContext().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    private void initPermissions() {
        // Requests camera plus storage read and write; the camera opens only when all three are
        // granted. For permissions the user has permanently denied, a dialog points to the app
        // settings with the denied list appended to the message.
        PermissionX.init(requireActivity())
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    //说明原因
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限"+deniedList, "我已明白");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted){
                        openCamera();
                    }
                });
    }

    private String currentUploadPath;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Bitmap bitmap;//表示拿到的临时照片
                // On API 29 and above the photo lives behind a content Uri, so FilePathHelper
                // turns it into a file path for upload; the older branch already has a plain path
                // and decodes it straight into a bitmap.
                if (isAndroidQ) {
                    //Android 10 使用图片uri加载
                    Toast.makeText(requireContext(), "取消"+mCameraUri, Toast.LENGTH_LONG).show();
                    currentUploadPath = FilePathHelper.getAbsPathFromUri(requireContext(),mCameraUri);
                    img_test.setImageURI(mCameraUri);
                    upload();
                } else {
                    //使用图片路径加载
                    Toast.makeText(requireContext(), "取消"+mCameraImagePath, Toast.LENGTH_LONG).show();
                    currentUploadPath = mCameraImagePath;
                    bitmap = BitmapFactory.decodeFile(mCameraImagePath);
                    img_test.setImageBitmap(bitmap);
                    upload();
                }
            } else {
                Toast.makeText(requireContext(), "取消", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void openCamera() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有相机
        if (takePhotoIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            Uri photoUri = null;
            if (isAndroidQ) {
                // 适配android 10
                photoUri = createImageUri();
            } else {
                try {
                    File photoFile = createImageFile();
                    if (photoFile != null) {
                        mCameraImagePath = photoFile.getAbsolutePath();
                        if (Build.VERSION.SDK_INT >= 24) {
                            photoUri = FileProvider.getUriForFile(requireContext(),
                                    requireContext().getPackageName() + ".fileprovider",
                                    photoFile);
                        } else {
                            photoUri = Uri.fromFile(photoFile);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Stored before the null check, so a failed attempt also clears the Uri from any
            // earlier capture.
            mCameraUri = photoUri;
            if (photoUri != null) {
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri); // 将拍取的照片保存到指定URI
                // Gives the camera app write access to the Uri so it can save the full-size photo
                // there.
                takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePhotoIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    private File createImageFile() throws IOException {
        // The name is the local time to the second in the pattern yyyyMMdd_HHmmss; the file itself
        // is not created here, since the camera app writes it through the Uri.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }

        File tempFile = new File(storageDir, timeStamp);
        // Returns null when the storage holding the file is not mounted, and openCamera then skips
        // the launch.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

    private void upload() {

        // A new TransferManager with default settings is built on each call, on top of whatever
        // cosXmlService the last key reply produced.
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        transferManager = new TransferManager(cosXmlService, transferConfig);


        String cosPath = new File(requireContext().getExternalCacheDir(),"resources-test").toString();

        // The object key is just the photo's file name, so the object sits at the bucket root, and
        // a second photo with the same name is written to the same key.
        String cosKey = new File(currentUploadPath).getName();

        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, cosKey, currentUploadPath, null);

        // The listeners below only write to the log; no progress or result reaches the UI.
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
                Log.i("onProgress",progress+"");

            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // 客户端异常与服务端异常只有一个不为空
                Log.i("onFail",request.getBucket()+"1-------------"+(exception != null ? exception.errorCode : null)+"-------------getRequestId-"+(serviceException != null ? serviceException.getRequestId() : null));
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                Log.i("state",state + "");
            }
        });
    }


    private ImageView img_test;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cosXmlService is null if no key reply arrived, so it is released only when it was built.
        if (cosXmlService != null) {
            cosXmlService.release();
        }
    }
}
