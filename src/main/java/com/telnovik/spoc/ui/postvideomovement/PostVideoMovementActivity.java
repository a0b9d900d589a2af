/*
 * Screen for publishing a recorded video as a moment. It reads the video path, file id, duration
 * and cover path from the launching intent and shows the cover. The user can pick teachers to
 * mention through PostVideoMomentAtTeacherActivity; each result comes back in onActivityResult.
 * Submitting joins the collected ids with commas and hands them, with the title and the intent
 * values, to the presenter, whose callbacks either close the screen or show the error.
 */
package com.telnovik.spoc.ui.postvideomovement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.tools.ToastUtils;
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.UserForTeacherListBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.postvideomomentatteacher.PostVideoMomentAtTeacherActivity;
import com.telnovik.spoc.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class PostVideoMovementActivity extends
        MVPBaseActivity<PostVideoMovementContract.View, PostVideoMovementPresenter> implements PostVideoMovementContract.View {
    @BindView(R.id.titleBar7)
    TitleBar titleBar;
    @BindView(R.id.editText16)
    EditText editTextTitle;
    @BindView(R.id.post_video_moment_at_teacher)
    TextView postVideoMomentAtTeacher;
    @BindView(R.id.imageView34)
    ImageView coverImg;                 //封面
    @BindView(R.id.button20)
    Button btn_submit;

    /**
     * Values passed to the presenter on submit; all except title and at_user_id are filled from
     * intent extras in initView.
     */
    private String title, url, video_length, file_id, at_user_id;
    private String path;//封面图的链接
    private LoadingDialog loadingDialog;

    /**
     * Ids of the teachers picked so far, in pick order; a teacher picked twice appears twice.
     */
    private List<String> userIdList;

    /**
     * Request code used both to launch the teacher picker and to recognise its result in
     * onActivityResult.
     */
    public static final int AT_TEACHER_REQUEST_CODE = 200;

    @Override
    protected int getLayoutRes() {
        return R.layout.post_video_movement_fragment;
    }


    @Override
    public void initView() {
        userIdList = new ArrayList<>();
        titleBar.setTitleBarTitle("发布");
        titleBar.setTitleBarBackListener(v -> finish());
        loadingDialog = DialogUtil.dialogToText(this, "正在发布");
        // getStringExtra returns null for an absent extra, so a missing value reaches the
        // presenter as null.
        url = getIntent().getStringExtra("videoPath");
        file_id = getIntent().getStringExtra("fileId");
        video_length = getIntent().getStringExtra("videoTime");
        path = getIntent().getStringExtra("path");

        // Disk caching is disabled, so the cover is loaded from path again each time the screen
        // opens.
        Glide.with(this)
                .load(path)
                .placeholder(R.drawable.temp_avatar)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(coverImg);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.post_video_moment_at_teacher, R.id.button20})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.post_video_moment_at_teacher:
                startActivityForResult(new Intent(PostVideoMovementActivity.this, PostVideoMomentAtTeacherActivity.class), AT_TEACHER_REQUEST_CODE);
                break;
            case R.id.button20:
                String title = editTextTitle.getText().toString();
                if (title.isEmpty()) {
                    Toast.makeText(App.mContext, "标题不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    this.title = title;
                    StringBuffer buffer = new StringBuffer();
                    // With ids ["12","34"] the buffer becomes "12,34," and the substring drops the
                    // trailing comma, giving "12,34"; with no picks at_user_id keeps its earlier
                    // value, which is null on a first submit.
                    if (userIdList.size() != 0) {
                        for (int i = 0; i < userIdList.size(); i++) {
                            buffer.append(userIdList.get(i));
                            buffer.append(",");
                        }
                        String postNumber = buffer.substring(0, buffer.length() - 1);// 最终的结果
                        at_user_id = postNumber;
                    }
                    mPresenter.postVideoMovement(title, url, file_id, video_length, at_user_id);
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Binding must run before initView, because initView uses titleBar and coverImg.
        initView();
    }

    @Override
    public void onSuccess(String message) {
        // The server message is not shown; a fixed toast says the post is awaiting review, and
        // then the screen closes.
        ToastUtils.s(this, "消息已提交，等待审核中");
        finish();
    }

    @Override
    public void onError(String message) {
        ToastUtils.s(this, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == AT_TEACHER_REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                UserForTeacherListBean.DataBean teacherInfo = (UserForTeacherListBean.DataBean) bundle.getSerializable("teacherInfo");
                // Each pick is inserted at position 0, so picking A and then B gives a title
                // starting "@B@A". The mention text is sent as part of the title.
                editTextTitle.getEditableText().insert(0, "@" + teacherInfo.getName());
                userIdList.add(teacherInfo.getId());
            }
        }
    }
}
