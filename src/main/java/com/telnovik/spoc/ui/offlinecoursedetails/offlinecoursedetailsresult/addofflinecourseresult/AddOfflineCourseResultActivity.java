/*
 * Lets the user create or edit an offline course achievement: a title, a content text and a list
 * of attached files that are uploaded to COS object storage before the form is submitted. initView
 * chooses edit mode when the launching Intent carries achievement_id and loads the stored record
 * through the presenter; otherwise it puts course_offline_id into the shared request map. Tapping
 * the add-file row asks for permissions, then opens the system picker and, while it is open,
 * fetches temporary storage keys. The key reply builds cosXmlService, and the picked file is
 * uploaded and appended to fileBeanList, which the adapter renders. Submit serializes fileBeanList
 * into the map and sends it as an add or update request.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDialog;
import com.google.gson.Gson;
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
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.OfflineAchievementInfoBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.tencentyun.TenCenYunCredentialProvider;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.FileSizeUtil;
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

public class AddOfflineCourseResultActivity extends MVPBaseActivity<AddOfflineCourseResultContract.View, AddOfflineCourseResultPresenter>
        implements AddOfflineCourseResultContract.View,DeleteResultFileInterface {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.add_submit)
    TextView addSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_input_title)
    EditText editInputTitle;
    @BindView(R.id.relative_title)
    RelativeLayout relativeTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.edit_input_content)
    EditText editInputContent;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.relative_add_file)
    RelativeLayout relativeAddFile;
    private static final int REQUEST_CODE = 101;

    @BindView(R.id.relative_content)
    RelativeLayout relative_content;
    /**
     * Layout for this screen; every view ID bound in onCreate must exist in it, because binding
     * fails on a missing view.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.add_offline_course_resule_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Going back only finishes the screen; nothing typed or uploaded is submitted.
        titleBar.setTitleBarBackListener(view -> finish());
        // map and fileBeanList are created here rather than at declaration, so clicks, uploads and
        // the info callback rely on initView having run; onCreate calls it right after binding.
        map = new HashMap<>();
        fileBeanList = new ArrayList<>();
        //上传dialog
        loadingDialog = DialogUtil.dialogToText( this,"正在上传...");
        // In edit mode the id is kept and its record is fetched with a separate local map, which
        // shadows the field, so the field map gets id only at submit. In add mode a missing extra
        // gives 0, and the id is stored as text, e.g. 42 becomes "42".
        String achievement_id = getIntent().getStringExtra("achievement_id");
        if (achievement_id!=null){
            this.achievement_id = achievement_id;
            Map<String, String> map = new HashMap<>();
            map.put("id",achievement_id);
            mPresenter.getOfflineAchievementInfoBean(map);
        }else {
            course_offline_id = getIntent().getIntExtra("course_offline_id", 0);
            map.put("course_offline_id", ""+course_offline_id);
        }

        // The adapter holds the same fileBeanList instance, so every change to the list followed
        // by a notify call refreshes the rows.
        addCourseImgRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The third argument is this activity as the DeleteResultFileInterface it implements,
        // which gives the adapter a way to reach delFileItem.
        result_fileListAdapter = new AddOfflineCourseResult_FileListAdapter(this, fileBeanList,this);
        addCourseImgRecycleView.setAdapter(result_fileListAdapter);

    }

    @BindView(R.id.add_offline_course_file_recycle_view)
    RecyclerView addCourseImgRecycleView;
    /**
     * An upload adds an entry at once with no url; success sets url to the storage path, and
     * failure removes the entry.
     */
    private List<FileBean> fileBeanList;
    /**
     * Shared by add and update and never cleared, so a second submit overwrites title, content,
     * url and id instead of starting from an empty map.
     */
    private Map<String,String> map;
    private int course_offline_id;
    private AddOfflineCourseResult_FileListAdapter result_fileListAdapter;
    private String achievement_id;

    @OnClick({R.id.add_submit, R.id.relative_add_file,R.id.relative_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_submit:
                //保存
                String trim = editInputTitle.getText().toString();
                String trim1 = editInputContent.getText().toString();
                if (trim.isEmpty() || trim1.isEmpty()) {
                    Toast.makeText(AddOfflineCourseResultActivity.this, "请输入必填的选项", Toast.LENGTH_SHORT).show();
                    break;
                }
                map.put("title",trim);
                map.put("content",trim1);
                // url becomes a JSON array with one entry per listed file, in list order, each
                // carrying the file's name and url; with no files it is "[]".
                List<ParamBean>params = new ArrayList<>();
                for (FileBean fileBean : fileBeanList) {
                    ParamBean bean = new ParamBean();
                    bean.setName(fileBean.getName());
                    bean.setUrl(fileBean.getUrl());
                    params.add(bean);
                }
                String json = new Gson().toJson(params);
                map.put("url",json);
                // achievement_id is set only in edit mode, so it alone decides between update
                // (with id) and add (with course_offline_id from initView).
                if (achievement_id!=null){
                    map.put("id", achievement_id);
                    mPresenter.updateAchievement(map);
                }else {
                    mPresenter.addAchievement(map);
                }
                // Hides the keyboard from whichever view has focus; if none has focus, nothing is
                // hidden.
                View view1 = getCurrentFocus();
                if (view1!=null){
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                break;
            case R.id.relative_add_file:
                //选择文件
                initPermissions();
                break;
            case R.id.relative_content:
               //设置内容编辑框获取焦点，弹出键盘
                editInputContent.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null){
                    imm.showSoftInput(editInputContent, InputMethodManager.SHOW_FORCED);
                }


                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads titleBar and the RecyclerView and would
        // otherwise find them null.
        ButterKnife.bind(this);
        initView();
    }

    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        //设置类型
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Runs when the temporary keys arrive; until then cosXmlService is null and uploadFile_Img
     * refuses to start. The region, HTTPS setting and a credential provider built from the
     * temporary id, key, session token and validity window configure the service; bucketName is
     * kept for the upload call.
     */
    private void init(GenerateTempKeysBean result) {
        bucketName = result.getBucket();
        String secretId = result.getCredentials().getTmpSecretId(); //临时密钥 secretId
        String secretKey = result.getCredentials().getTmpSecretKey(); //临时密钥 secretKey
        String token = result.getCredentials().getSessionToken();
        long expiredTime = result.getExpiredTime(); //临时密钥有效截止时间
        long startTime = result.getStartTime();//临时密钥有效起始时间 startTime
        String region = result.getRegion(); //存储桶 region



        //创建 CosXmlServiceConfig 对象
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region).isHttps(true)//设置默认 HTTPS 请求
                .builder();
        TenCenYunCredentialProvider tenCenYunCredentialProvider = new TenCenYunCredentialProvider(secretId, secretKey, token, startTime,expiredTime);

        cosXmlService = new CosXmlService(this, serviceConfig,tenCenYunCredentialProvider);
    }

    private CosXmlService cosXmlService;
    private String bucketName;

    private LoadingDialog loadingDialog;
    /**
     * 上传文件
     *
     * @param localFilePath 文件路径
     */
    private  void uploadFile_Img(String localFilePath) {
        // If the picker returns before the key request has answered, or if that request failed, no
        // service exists yet and the pick is dropped with a network-error toast.
        if (cosXmlService == null) {
            ToastUtils.s(this,"网络异常，请稍后再试");
            return;
        }
        //开始上传文件
        loadingDialog.show();
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        File file = new File(localFilePath);
        String fileName = file.getName();
        // Text after the last dot: "report.pdf" gives "pdf". With no dot, lastIndexOf returns -1,
        // so the whole name is used, e.g. "README" gives "README".
        String prefix = fileName.substring(fileName.lastIndexOf(".")+1);
        FileBean fileBean = new FileBean();
        fileBean.setName(fileName);
        fileBean.setPrefix(prefix);
        fileBean.setFileSize(FileSizeUtil.getAutoFileOrFilesSize(localFilePath));
        // Added before the upload finishes, so the row appears at once; the listeners below update
        // or remove this same object.
        fileBeanList.add(fileBean);
        //上传的md5加密的腾讯云url
        String abc = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String user_id = SPUtils.getValue("user_id");
        // The stored key is the folder plus the MD5 of user_id followed by a yyyyMMdd_HHmmss
        // timestamp, plus the extension; of the original file name, only its extension appears in
        // the path.
        String cosPath = "offlineAchievemet/"+ MD5Utils.digest(user_id+abc)+"."+prefix;

        String key = MD5Utils.digest(user_id+abc);
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, cosPath, localFilePath, null);

        //设置上传进度回调
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
                // Progress is only logged; the user sees just the loading dialog.
                Log.i("onProgress", progress+"");

            }

        });

        //设置返回结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                String url = uploadResult.accessUrl;
                loadingDialog.dismiss();
                // The value stored is the object key cosPath, not the SDK's access URL, and submit
                // sends this key as the file's url.
                fileBean.setUrl(cosPath);
                AddOfflineCourseResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        result_fileListAdapter.notifyDataSetChanged();
                    }
                });

            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // Client and service errors are both shown to the user, and the failed entry is
                // removed from the list.
                if (clientException != null) {
                    Log.e("errorCode", clientException.errorCode+"");
                    if (clientException.getMessage()!=null){
                        Log.e("getMessage", clientException.getMessage());
                        ToastUtils.s(AddOfflineCourseResultActivity.this,clientException.getMessage());
                    }
                }
                if (serviceException != null) {
                    Log.e("serviceException", serviceException.toString());
                    String msg = serviceException.getMessage() != null ? serviceException.getMessage() : "上传失败";
                    AddOfflineCourseResultActivity.this.runOnUiThread(() -> ToastUtils.s(AddOfflineCourseResultActivity.this, msg));
                }
                // Removes the entry by object identity, so other rows are unaffected even if their
                // positions changed during the upload.
                AddOfflineCourseResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fileBeanList.remove(fileBean);
                        result_fileListAdapter.notifyDataSetChanged();
                    }
                });

                loadingDialog.dismiss();
            }
        });
        //设置任务状态回调
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only a null result Intent stops here; otherwise the Uri is resolved to a file path and
        // uploaded.
        if (resultData == null) {
            return;
        }
        final Uri srcUri = resultData.getData(); //取得文件的Uri
       String  path = FileSizeUtil.getRealPathFromUri_AboveApi19(this,srcUri);
        uploadFile_Img(path);


    }

    @Override
    public void onGenerateKeySuccess(GenerateTempKeysBean result) {
        init(result);
    }


    @Override
    public void onError(String msg) {
        ToastUtils.s(this,msg);
    }


    @Override
    public void onAddAchievementSuccess(String msg) {
        finish();
    }

    @Override
    public void onUpdateAchievementSuccess(String msg) {
        finish();
    }

    @Override
    public void onOfflineAchievementInfoBeanSuccess(OfflineAchievementInfoBean bean) {
        // Fills the form in edit mode. File entries whose name is null are skipped, and the size
        // is formatted from the stored value. Entries keep their stored url, so they are submitted
        // again unchanged unless deleted.
        if (bean!= null){
            editInputTitle.setText(bean.getTitle());
            editInputContent.setText(bean.getContent());
            if (bean.getFile_list()!=null){
                for (OfflineAchievementInfoBean.FileListBean fileListBean : bean.getFile_list()) {
                    FileBean fileBean = new FileBean();
                    fileBean.setFileSize(FileSizeUtil.FormetFileSize(fileListBean.getSize()));
                        if (fileListBean.getName()!=null){
                            fileBean.setName(fileListBean.getName());
                            String  prefix=fileListBean.getName();
                            fileBean.setPrefix(prefix.substring(prefix.lastIndexOf(".")+1));
                            fileBean.setUrl(fileListBean.getUrl());
                            fileBeanList.add(fileBean);
                        }

                }
                //拿到文件信息更新列表
                result_fileListAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void delFileItem(int position) {
        // Ignores positions at or beyond the list's end. After removal, the adapter is told about
        // the removed row and then refreshed in full.
        if (fileBeanList.size()>position){
            fileBeanList.remove(position);
            result_fileListAdapter.notifyItemRemoved(position);
            result_fileListAdapter.notifyDataSetChanged();
        }
    }
    private void initPermissions() {
        // The explain-reason callback is empty, so no rationale is shown. For permanently denied
        // permissions, a dialog offers the settings page and lists the denied ones after the first
        // tip. If any permission stays denied, the request callback does nothing.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {

                })
                .onForwardToSettings((scope, deniedList) -> {
                    String tips1 = getString(R.string.permissions_tips1);
                    String tips2 = getString(R.string.permissions_tips2);
                    scope.showForwardToSettingsDialog(deniedList, tips1 + deniedList, tips2);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        pickFile();
                        mPresenter.getGenerateKeys();
                    }
                });
    }

}
