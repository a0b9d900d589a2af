/*
 * Shows a course's chapter outline in an expandable list and lets the user take a photo that is
 * uploaded to a Tencent COS bucket as their face image. When the host activity reports join status
 * 2, the outline is requested from the presenter and every group is expanded; otherwise a notice
 * replaces the list. openCamera(int) starts a permission request and a temporary-key request side
 * by side. The keys build cosXmlService in init, and the granted permissions launch the system
 * camera. On return, onActivityResult resolves a file path, previews it and calls upload, which
 * needs init to have run first. The uploaded file's access URL goes to the presenter and is saved
 * locally once the presenter confirms it.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsoutline;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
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

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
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
import com.telnovik.spoc.dome.videoplayer.GlideEngine;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.tencentyun.FilePathHelper;
import com.telnovik.spoc.tencentyun.TenCenYunCredentialProvider;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.coursedetails.NestedExpandableListView;
import com.telnovik.spoc.ui.coursedetails.faceimg.FaceImgActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements OpenCameraInterface so the outline adapter, which receives this fragment, can ask for
 * a photo or a face check.
 */
public class CourseDetailsOutlineFragment
        extends MVPBaseFragment<CourseDetailsOutlineContract.View, CourseDetailsOutlinePresenter>
        implements CourseDetailsOutlineContract.View, OpenCameraInterface {
    private NestedExpandableListView outlineExpandableListView;
    /**
     * Copied from CourseDetailsActivity in initView; it stays 0 if the activity was not available
     * then.
     */
    private int course_id;
    private CourseInfoBean infoBean;
    /**
     * Only the value 2 lets the outline load; any other value, including the default 0, shows the
     * "not joined or not approved" notice.
     */
    private int join_status;
    private TextView btnAddCourse;
    private RelativeLayout addBtnRelative;
    private RelativeLayout progressBarRelative;
    private ProgressBar progressBar;
    private TextView progressCount;
    private RelativeLayout relativeLayout;
    private RelativeLayout relative_no_content;
    private TextView tv_no_content;
    private ImageView img_test;
    private ImageView iv_image;


    // 拍照相关成员
    private static final int CAMERA_REQUEST_CODE = 101;
    private static final int CAMERA_FACE_CODE = 102;
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 0x0012;
    /**
     * Set in openCamera just before the camera starts and read again in onActivityResult, so it
     * must survive between the two calls.
     */
    private Uri mCameraUri;
    /**
     * Used only below Android 10, where the camera writes to a file in app storage rather than to
     * a MediaStore row.
     */
    private String mCameraImagePath;
    /**
     * True on API 29 and above, which selects the MediaStore path in openCamera and
     * onActivityResult.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    @Override
    protected int getLayoutRes() {
        return R.layout.course_details_outline;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View rootView) {
        outlineExpandableListView = rootView.findViewById(R.id.course_details_outline_expandable_view);
        btnAddCourse = rootView.findViewById(R.id.btn_add_course);
        addBtnRelative = rootView.findViewById(R.id.relativeLayout_add_btn);
        progressBarRelative = rootView.findViewById(R.id.relativeLayout_progressBar);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressCount = rootView.findViewById(R.id.textView157);
        relativeLayout = rootView.findViewById(R.id.relativeLayout);
        img_test = rootView.findViewById(R.id.img_test);


        relative_no_content = rootView.findViewById(R.id.relative_no_content);
        tv_no_content = rootView.findViewById(R.id.tv_no_content);

        // Reads the host activity's values on a later main-loop pass, 10 ms after the views are
        // bound. If getActivity() is null, course_id and join_status keep 0 and the notice is
        // shown. A host that is not a CourseDetailsActivity makes the cast throw.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CourseDetailsActivity activity = (CourseDetailsActivity) getActivity();
                if (activity != null) {
                    course_id = activity.getCourse_id();
                    join_status = activity.getJoin_status();
                }
                if (join_status != 2) {
                    relative_no_content.setVisibility(View.VISIBLE);
                    tv_no_content.setText("尚未加入课程或未被审核");
                } else {
                    relative_no_content.setVisibility(View.GONE);

                    //获取数据
                    Map<String, Integer> map = new HashMap<>();
                    map.put("course_id", course_id);//课程id
                    mPresenter.getOutLineListBean(map);
                }
            }
        }, 10);
    }

    /**
     * 请求课程大纲列表数据成功
     */
    @Override
    public void onOutLineListBeanSuccess(List<OutlineListBean> bean) {
        List<List<OutlineListBean>> list = new ArrayList<>();
        int count = bean.size();
        // An empty list from the server shows the "no chapter information" notice instead of an
        // empty list view.
        if (count == 0) {
            relative_no_content.setVisibility(View.VISIBLE);
            tv_no_content.setText("目前没有章节信息");
        } else {
            relative_no_content.setVisibility(View.GONE);
            list.add(bean);
            CourseDetailsOutlineAdapter adapter = new CourseDetailsOutlineAdapter(requireContext(), bean,this);
            outlineExpandableListView.setAdapter(adapter);
            // expandGroup(i, true) opens each group with animation, so the whole outline is
            // visible without tapping.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                outlineExpandableListView.expandGroup(i, true);
            }
        }
    }

    /**
     * 腾讯云的临时秘钥生成成功调用
     * @param data
     */
    @Override
    public void onGenerateKeySuccess(GenerateTempKeysBean data) {
        // Arrives after openCamera asked the presenter for keys; it rebuilds the COS client that
        // upload depends on.
        init(data);
    }



    private String bucketName;
    private String bucketRegion;
    private String folderName;
    private CosXmlService cosXmlService;
    private String fileSize;
    private TransferManager transferManager;
    private String currentUploadPath;
    private COSXMLUploadTask cosxmlTask;
    private String faceUrl;



    /**
     * Builds an HTTPS COS client for the bucket's region from the temporary id, key, session token
     * and validity window. bucketName doubles as the readiness flag that upload checks.
     */
    private void init(GenerateTempKeysBean data) {
        bucketName = data.getBucket();
        bucketRegion = data.getRegion();
        folderName = null;



        final String sessionToken = data.getCredentials().getSessionToken();
        long expiredTime = data.getExpiredTime();
        long startTime = data.getStartTime();
        String region = data.getRegion();
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        TenCenYunCredentialProvider cosCredentialProvider = new TenCenYunCredentialProvider(
                data.getCredentials().getTmpSecretId(),
                data.getCredentials().getTmpSecretKey(),
                sessionToken,
                startTime,
                expiredTime);
        // A second key response replaces the client, so the previous one is released first rather
        // than left holding its resources.
        if (cosXmlService != null) {
            cosXmlService.release();
        }
        cosXmlService = new CosXmlService(requireContext(), serviceConfig, cosCredentialProvider);

    }

    @Override
    public void onError(String msg) {
        // Any presenter error is shown to the user as a short toast.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * After the face URL is saved, it is kept as the user's face and PictureSelector's cache
     * directory is emptied.
     */
    @Override
    public void onSetFaceUrlSuccess(String msg) {
        // faceUrl was set in the upload success callback just before setFaceUrl was called, so it
        // holds the URL the server has just accepted.
        LoginTokenDao.saveFace_url(faceUrl);
        PictureFileUtils.deleteAllCacheDirFile(requireContext());
    }

    @Override
    public void openCamera(int course_id) {
        // Both requests start at once. The camera opens only after every permission is granted,
        // while the keys arrive separately through onGenerateKeySuccess. upload refuses to run if
        // they have not arrived by the time the photo returns.
        initPermissions();
        mPresenter.getGenerateKeys();
    }

    @Override
    public void verifyPerson(int course_id) {
        // The course id travels to FaceImgActivity under the extra key "id".
        Intent intent = new Intent(requireContext(), FaceImgActivity.class);
        intent.putExtra("id", course_id);
        requireContext().startActivity(intent);
    }

    /**
     * Configures PictureSelector's own camera for one still image, previewed, with its result
     * delivered under CAMERA_FACE_CODE.
     */
    private void openCameraForFace() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)
                .maxSelectNum(1)
                .isUseCustomCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(CAMERA_FACE_CODE);

    }

    /**
     * 创建图片地址uri,用于保存拍照后的照片 Android 10以后使用这种方法
     *
     * @return 图片的uri
     */
    private Uri createImageUri() {
        // Inserts an empty image row into MediaStore, and the camera writes into the URI it
        // returns. External storage is used when mounted, internal otherwise. A null result leaves
        // mCameraUri null, and openCamera then does not launch the camera.
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return requireContext().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * 创建用于保存图片的文件
     *
     * @return 图片的文件地址
     */
    private File createImageFile() throws IOException {
        // The name follows the pattern yyyyMMdd_HHmmss with no extension, so two photos taken in
        // the same second get the same file name.
        String imageName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageName);
        // Returns null when that storage is not mounted; openCamera then leaves mCameraUri null
        // and skips the camera.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

    /**
     * Asks for camera and both storage permissions. Permissions denied permanently are routed to a
     * dialog pointing to app settings. The camera opens only when all three are granted.
     */
    private void initPermissions() {
        PermissionX.init(requireActivity())
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        // The denied list is appended with String.valueOf, e.g.
                        // "[android.permission.CAMERA]".
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限" + String.valueOf(deniedList), "我已明白");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            openCamera();
                        }
                    }
                });
    }

    /**
     * Only CAMERA_REQUEST_CODE is handled here. On success, the photo is previewed and its path
     * handed to upload; on any other result, the attempt is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // 判断手机版本号
                if (isAndroidQ) {
                    // 适配android 10
                    currentUploadPath = FilePathHelper.getAbsPathFromUri(requireContext(), mCameraUri);
                    img_test.setImageURI(mCameraUri);
                    upload();
                } else {
                    // 适配android 10以下的版本
                    currentUploadPath = mCameraImagePath;
                    img_test.setImageBitmap(BitmapFactory.decodeFile(mCameraImagePath));
                    upload();

                }
            } else {
                // On Android 10+ the MediaStore row was created before the camera ran, so a
                // cancelled shot would otherwise leave an empty image entry behind.
                if (isAndroidQ && mCameraUri != null) {
                    requireContext().getContentResolver().delete(mCameraUri, null, null);
                }
                Toast.makeText(requireContext(), "取消", Toast.LENGTH_LONG).show();
            }
        }
    }


    // 打开系统相机
    private void openCamera() {
        // 创建拍照Intent
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles ACTION_IMAGE_CAPTURE, nothing happens and no message is
        // shown.
        if (takePictureIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            File imageFile = null;
            // Cleared so a URI from an earlier photo is never passed to the camera if creating a
            // new one fails.
            mCameraUri = null;
            if (isAndroidQ) {
                // 适配android 10
                mCameraUri = createImageUri();
            } else {
                try {
                    imageFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (imageFile != null) {
                    mCameraImagePath = imageFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mCameraUri = FileProvider.getUriForFile(requireContext(),
                                requireContext().getPackageName() + ".fileprovider", imageFile);
                    } else {
                        mCameraUri = Uri.fromFile(imageFile);
                    }
                }
            }
            if (mCameraUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
                // Lets the camera app write into the URI this app owns.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // 启动相机
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * Uploads currentUploadPath with a new TransferManager on each call. The object key is just
     * the file name, so ".../Pictures/abc.jpg" is stored at the bucket root as "abc.jpg".
     */
    private void upload() {
        // Guards against a photo returning before onGenerateKeySuccess has built the client.
        if (cosXmlService == null || bucketName == null) {
            Toast.makeText(requireContext(), "上传失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        TransferConfig transferConfig = new TransferConfig.Builder()
                .build();

        transferManager = new TransferManager(cosXmlService, transferConfig);

        new File(requireContext().getExternalCacheDir(), "resources-test").toString();
        File file = new File(currentUploadPath);
        String fileName = file.getName();
        Log.i("exists", "exists" + file.exists());

        // A null upload id starts a fresh upload rather than resuming an earlier one.
        COSXMLUploadTask cosxmlTask = transferManager.upload(bucketName, fileName, currentUploadPath, null);
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(final long complete, final long target) {
                Log.i("onProgress", complete + "");
            }
        });
        // 设置返回结果回调
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
               // The result is cast to the upload-task result to read accessUrl, which is kept in
               // faceUrl so onSetFaceUrlSuccess can save the same value.
               final String accessUrl= ((COSXMLUploadTask.COSXMLUploadTaskResult) result).accessUrl;
                faceUrl = accessUrl;
                mPresenter.setFaceUrl(accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // only one of the two exceptions is set on a failure
                Log.i("onFail", request.getBucket() + "1-------------"
                        + (clientException != null ? clientException.errorCode : null)
                        + "-------------getRequestId-"
                        + (serviceException != null ? serviceException.getRequestId() : null));
            }
        });

        // State changes are only logged; progress and the final result are handled by the two
        // listeners above.
        cosxmlTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                Log.i("state", state + "");

            }
        });
    }

    /**
     * Releases the COS client when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cosXmlService != null) {
            cosXmlService.release();
        }

    }

    /**
     * Each resume moves focus onto relativeLayout, including in touch mode, so focus rests on that
     * container rather than on a view inside it.
     */
    @Override
    public void onResume() {
        super.onResume();
        relativeLayout.setFocusable(true);
        relativeLayout.setFocusableInTouchMode(true);
        relativeLayout.requestFocus();
        relativeLayout.requestFocusFromTouch();
    }
}
