/*
 * Runs the screen for writing a course discussion post, with a title, a body and uploaded images.
 * Tapping the grid's footer tile asks the presenter for temporary storage keys and opens the
 * gallery. The keys arrive in onGenerateKeySuccess, and init builds the COS service from them.
 * Each picked image is shown at once from displayUrlList and uploaded; a finished upload adds its
 * object key to cosUrlList. Submit checks the text fields, joins the keys into a "url" value and
 * posts through the presenter. On success it returns isRefresh=1 to the caller and finishes.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.addcoursedetailsdiscuss;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.dome.videoplayer.GlideEngine;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.tencentyun.TenCenYunCredentialProvider;
import com.telnovik.spoc.util.AlertDialog;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.util.SPUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AddCourseDetailsDiscussActivity extends MVPBaseActivity<AddCourseDetailsDiscussContract.View, AddCourseDetailsDiscussPresenter> implements AddCourseDetailsDiscussContract.View, RemoveImgInterface {

    /**
     * Request code for the gallery; onActivityResult handles only this case.
     */
    private static final int PHOTO_REQUEST_CODE = 101;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.add_submit)
    TextView addSubmit;
    @BindView(R.id.edit_input_title)
    EditText editInputTitle;
    @BindView(R.id.edit_input_content)
    EditText editInputContent;
    @BindView(R.id.add_course_img_recycle_view)
    RecyclerView addCourseImgRecycleView;
    @BindView(R.id.relative_content)
    RelativeLayout relative_content;
    /**
     * Course the post belongs to; sent as the "course_id" string in the submit map.
     */
    private int course_id;

    /**
     * Two dialogs: loadingDialog covers the publish request and loadingImgDialog covers an upload.
     * onError dismisses both, because it may follow either request.
     */
    private LoadingDialog loadingDialog;
    private LoadingDialog loadingImgDialog;

    /**
     * Stays null until init runs with the fetched keys; uploadFaceImg checks it and drops the
     * picked image when it is still null.
     */
    private CosXmlService cosXmlService;
    private String bucketName;

    private int uploadState = -1;//上传状态

    /**
     * Local paths the grid displays. The adapter holds this same list instance, so each change
     * must be followed by notifyDataSetChanged.
     */
    private List<String> displayUrlList;
    /**
     * Object keys of finished uploads, in the order they finish. On submit they are joined with
     * commas into "url".
     */
    private List<String> cosUrlList;

    private AddCourseDetailsDiscussImgAdapter discussImgAdapter;

    /**
     * Maximum title length, enforced by the TextWatcher below.
     */
    private int wordLimitNum = 30;

    @Override
    protected int getLayoutRes() {
        return R.layout.add_course_details_discuss_activity;
    }


    @Override
    public void initView() {
        //课程ID
        course_id = getIntent().getIntExtra("course_id", 0);
        //关闭
        titleBar.setTitleBarBackListener(view -> finish());
        //初始化URL集合
        cosUrlList = new ArrayList<>();
        // Both lists must exist before the adapter is built, since the adapter keeps a reference
        // to displayUrlList.
        displayUrlList = new ArrayList<>();
        //加载动画
        loadingImgDialog = DialogUtil.dialogToText(this, "正在上传图片");
        loadingDialog = DialogUtil.dialogToText(this, "正在发布");
        //初始化RecycleView
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        addCourseImgRecycleView.setLayoutManager(staggeredGridLayoutManager);
        // The activity is passed as the RemoveImgInterface, so delete taps and footer taps come
        // back to removeImgPosition and openPhotoForFoot.
        discussImgAdapter = new AddCourseDetailsDiscussImgAdapter(this, displayUrlList, this);
        addCourseImgRecycleView.setAdapter(discussImgAdapter);
        //标题限制字数
        editInputTitle.addTextChangedListener(new TextWatcher() {
            // Set in onTextChanged and read in afterTextChanged; it holds the text after the edit.
            private CharSequence enterWords;
            private int enteredWords;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                //计算剩余输入字数
                enteredWords = wordLimitNum - s.length();
                //光标监听
                selectionStart = editInputTitle.getSelectionStart();
                selectionEnd = editInputTitle.getSelectionEnd();
                // Example: pasting 5 characters at the end of a 28-character title gives length 33
                // and selectionEnd 33. Then overflow is 3, characters 30 to 32 are deleted and the
                // cursor goes to 30. If the user typed in the middle, the characters just before
                // the cursor are the ones removed.
                if (enterWords.length() > wordLimitNum) {//超过wordLimitNum字时不能输入
                    int overflow = s.length() - wordLimitNum;
                    s.delete(selectionEnd - overflow, selectionEnd);//删除输入的超出部分的文字
                    int tempSelection = selectionEnd - overflow;
                    // setText fires the watcher again, but the text is now at most 30 long, so
                    // this branch does not repeat.
                    editInputTitle.setText(s);
                    // The cursor goes to where the deleted text began. That is the end only when
                    // the user was typing at the end.
                    editInputTitle.setSelection(tempSelection);//设置光标在最后
                    ToastUtils.s(AddCourseDetailsDiscussActivity.this, "最多输入" + wordLimitNum + "字");
                }
            }
        });
    }


    @Override
    public void initData() {

    }


    @OnClick({R.id.add_submit, R.id.relative_content, R.id.relative_add_file})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_submit:   //发布
                // The title is checked before the content, so at most one toast shows, and neither
                // the dialog nor the request starts. Only an empty string is rejected.
                if (editInputTitle.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (editInputContent.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shown before the request; it is dismissed in onAddCourseDiscussLogSuccess or
                // onError.
                loadingDialog.show();
                //参数
                String title = editInputTitle.getText().toString();
                String content = editInputContent.getText().toString();
                //集合
                Map<String, String> map = new HashMap<>();
                map.put("title", title);
                map.put("content", content);
                map.put("course_id", course_id + "");
                //将图片路径拼成字符串
                String img_url = null;
                StringBuffer stringBuffer = new StringBuffer();
                // Example: ["courseDiscuss/a.jpg","courseDiscuss/b.png"] builds
                // "courseDiscuss/a.jpg,courseDiscuss/b.png," and substring drops the trailing
                // comma. With an empty list img_url stays null.
                if (cosUrlList.size() != 0) {
                    for (int i = 0; i < cosUrlList.size(); i++) {
                        stringBuffer.append(cosUrlList.get(i));
                        stringBuffer.append(",");
                    }
                    img_url = stringBuffer.substring(0, stringBuffer.length() - 1);
                }
                // With no uploaded images the "url" key is left out of the map instead of being
                // sent empty.
                if (img_url != null) {
                    map.put("url", img_url);
                }
                //请求
                mPresenter.addCourseDiscussLog(map);
                //隐藏键盘
                if (getCurrentFocus() != null) { //如果存在焦点就隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                break;
            case R.id.relative_content:
                // Tapping anywhere in the content area focuses the body field and forces the
                // keyboard open.
                editInputContent.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editInputContent, InputMethodManager.SHOW_FORCED);
                }
                break;
        }
    }

    @Override
    public void onAddCourseDiscussLogSuccess(String message) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so the keyboard hides whichever view holds focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        //清除图片选择时产生的缓存文件
        PictureFileUtils.deleteAllCacheDirFile(this);
        //关闭dialog
        loadingDialog.dismiss();
        Intent intent = new Intent();
        // Tells the calling screen through the result intent that it should reload.
        intent.putExtra("isRefresh", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onGenerateKeySuccess(GenerateTempKeysBean generateTempKeysBean) {
        // Each footer tap fetches new keys, so the service is rebuilt every time keys arrive.
        init(generateTempKeysBean);
    }

    @Override
    public void onError(String errorMsg) {
        if (loadingImgDialog != null) {
            loadingImgDialog.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.s(this, errorMsg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which uses them at once.
        ButterKnife.bind(this);
        initView();
    }

    private void openPhoto() {
        // Gallery limited to images, one per pick (maxSelectNum 1), with preview and no crop. The
        // result arrives in onActivityResult under PHOTO_REQUEST_CODE.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .isEnableCrop(false)
                .forResult(PHOTO_REQUEST_CODE);
    }

    private void init(GenerateTempKeysBean generateTempKeysBean) {
        bucketName = generateTempKeysBean.getBucket();//获取存储桶名
        String sessionToken = generateTempKeysBean.getCredentials().getSessionToken();//获取 sessionToken
        long expiredTime = generateTempKeysBean.getExpiredTime();//获取到期时间
        long startTime = generateTempKeysBean.getStartTime();//获取开始时间
        String region = generateTempKeysBean.getRegion();//获取对象存储所在大区
        // HTTPS client for the region returned with the keys.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        TenCenYunCredentialProvider tenCenYunCredentialProvider = new TenCenYunCredentialProvider(generateTempKeysBean.getCredentials().getTmpSecretId(),
                generateTempKeysBean.getCredentials().getTmpSecretKey(),
                sessionToken, startTime, expiredTime);
        // Later uploads use this service until the next key response replaces it.
        cosXmlService = new CosXmlService(this, serviceConfig, tenCenYunCredentialProvider);
    }

    /**
     * Uploads one local file under a generated key. On success it records the key in cosUrlList;
     * on failure, or with no service yet, it removes the path from displayUrlList.
     */
    private void uploadFaceImg(String filePath) {
        if (cosXmlService != null) {
            loadingImgDialog.show();
            // A new TransferManager is built for each upload over the shared service.
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
            String cosPath = null;
            File file = new File(filePath);
            String fileName = file.getName();
            // Example: "IMG_01.jpg" gives "jpg". A name without a dot gives lastIndexOf -1 plus 1
            // = 0, so the whole name is used.
            String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String timeStamp = sdf.format(new Date());
            // Example key: "courseDiscuss/" + MD5 of the user id joined to a time like
            // 20240101_120000, then "." + extension. The time has one-second resolution.
            cosPath = "courseDiscuss/" + MD5Utils.digest(SPUtils.getValue("user_id") + timeStamp) + "." + extension;
            // An effectively final copy, so the result listener can capture it.
            String finalCosPath = cosPath;
            // A null upload id starts a new upload rather than resuming one.
            COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, cosPath, filePath, null);
            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                    Log.i("onProgress", "" + complete);
                }
            });
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    String accessUrl = cosxmlUploadTaskResult.accessUrl;
                    loadingImgDialog.dismiss();
                    // Stores the bucket-relative key, not accessUrl; the submit map sends these
                    // keys.
                    cosUrlList.add(finalCosPath);   //将COS路径添加到集合中
                    // Result callbacks can arrive off the main thread, so the adapter refresh is
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {  //在主线程刷新RecyclerView
                        @Override
                        public void run() {
                            discussImgAdapter.notifyDataSetChanged();
                        }
                    });

                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                    //服务端错误时客户端异常为空
                    if (clientException != null) {
                        Log.e("errorCode", "" + clientException.errorCode);
                        Log.e("getMessage", "" + clientException.getMessage());
                    }
                    // On failure the path is removed from displayUrlList and no key is added to
                    // cosUrlList.
                    uploadState = -1;
                    runOnUiThread(() -> {
                        loadingImgDialog.dismiss();
                        // Removes by value, so the first entry equal to this path goes, whatever
                        // its position is now.
                        displayUrlList.remove(filePath);
                        discussImgAdapter.notifyDataSetChanged();
                        ToastUtils.s(AddCourseDetailsDiscussActivity.this, "网络异常，请稍后再试");
                    });
                }
            });
            cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(TransferState state) {

                }
            });
        } else {
            // Reached when keys have not arrived yet or init never ran. The preview added in
            // onActivityResult is taken back out.
            displayUrlList.remove(filePath);
            discussImgAdapter.notifyDataSetChanged();
            ToastUtils.s(this, "网络异常，请稍后再试");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a code other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            // Only index 0 is read, because the picker allows one image.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case PHOTO_REQUEST_CODE:
                    String realPath = null;
                    // Prefers getRealPath (from Android 10 getPath is a content:// URI, which the
                    // file upload can't read) and falls back to getPath when it is null.
                    if (selectList.get(0).getRealPath() != null) {
                        realPath = selectList.get(0).getRealPath();
                    } else {
                        realPath = selectList.get(0).getPath();
                    }
                    // Added before the upload starts, so the preview appears at once; every
                    // failure path removes it again.
                    displayUrlList.add(realPath);
                    uploadFaceImg(realPath);
                    break;
            }
        }
    }

    @Override
    public void removeImgPosition(int position) {
        AlertDialog alertDialog = new AlertDialog(this).builder()
                .setTitle("确定删除吗")
                .setPositiveButton("确认", view -> {
                    // cosUrlList gains an entry only when an upload finishes, so it can be shorter
                    // than displayUrlList. The size check avoids an IndexOutOfBoundsException.
                    if (cosUrlList.size() > position) {
                        cosUrlList.remove(position);
                    }
                    // Removes by index, since the argument is an int.
                    displayUrlList.remove(position);
                    discussImgAdapter.notifyDataSetChanged();
                }).setNegativeButton("取消", view -> {
                });
        alertDialog.show();
    }

    @Override
    public void openPhotoForFoot() {
        // The key request and the gallery both start here. The keys must arrive before the pick
        // returns, or uploadFaceImg finds no service and drops the image.
        mPresenter.getGenerateKeys();
        openPhoto();
    }
}
