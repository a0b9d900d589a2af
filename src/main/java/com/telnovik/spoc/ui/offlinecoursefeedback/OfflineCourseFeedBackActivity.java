/*
 * Shows a star rating and a comment box for one offline course and submits them as feedback.
 * onCreate binds the views and then calls initView, which reads the "feedbackInfo", "name" and
 * "course_offline_id" extras and fills the form. If earlier feedback was passed in, the form shows
 * it and the submit button is hidden. Submitting packs the fields into a string map for the
 * presenter, which answers through onError or onFeedbackSuccess. On success the comment, score and
 * course ID go back to the caller with RESULT_OK and the screen closes.
 */
package com.telnovik.spoc.ui.offlinecoursefeedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDialog;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseOfflineListBean;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 *@describe 线下课程反馈界面
 */
public class OfflineCourseFeedBackActivity extends MVPBaseActivity<OfflineCourseFeedBackContract.View, OfflineCourseFeedBackPresenter> implements OfflineCourseFeedBackContract.View {

    /**
     * Set only by the rating bar listener to the whole-number part of the rating, so it stays 0
     * until the user moves the stars; onFeedbackSuccess returns this value, not the label text.
     */
    private int score; //点赞星值
    @BindView(R.id.ratingBar)
    RatingBar ratingBar; //评分星星
    @BindView(R.id.textView74)
    TextView ratingText; //显示评分文字
    @BindView(R.id.editText7)
    EditText editContent; //输入内容
    @BindView(R.id.button8)
    Button btn_feedBack; //提交按钮
    @BindView(R.id.imageView48)
    ImageView back;
    @BindView(R.id.textView71)
    TextView tv_title; //标题
    private LoadingDialog loadingDialog;
    private CourseOfflineListBean.DataBean.MyFeedbackInfoBean feedbackInfo; // 反馈数据
    /**
     * Sent as the "course_offline_id" parameter and echoed back in the result Intent; 0 when the
     * extra is absent.
     */
    private int course_offline_id; // 线下课程反馈class ID

    @Override
    protected int getLayoutRes() {
        return R.layout.offline_course_feed_back_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //反馈数据
        feedbackInfo = (CourseOfflineListBean.DataBean.MyFeedbackInfoBean) getIntent().getSerializableExtra("feedbackInfo");
        String name = getIntent().getStringExtra("name"); //线下课程标题
        // getIntExtra falls back to 0 when the caller did not put this extra.
        course_offline_id = getIntent().getIntExtra("course_offline_id", 0);
        if(feedbackInfo != null){
            ratingBar.setRating(feedbackInfo.getScore()); //设置评分
            // Appends ".0" so the label has the same one-decimal form that String.valueOf(float)
            // gives in the listener; a saved score of 4 reads "4.0".
            ratingText.setText(feedbackInfo.getScore() + ".0");
            editContent.setText(feedbackInfo.getComment());
            // With existing feedback the submit button is gone, so this screen can send nothing
            // further.
            btn_feedBack.setVisibility(View.GONE);
        }else {
            btn_feedBack.setVisibility(View.VISIBLE);
        }
        if(name != null){
            tv_title.setText(name);
        }

        //设置评分星级
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            ratingText.setText(String.valueOf(rating)); //滑动星值改变文本显示
            // The cast drops the fraction: a rating of 3.5 stores 3.
            score = (int) rating; //取整数部分
        });

        //跳转返回上一页
        back.setOnClickListener(v -> finish());

        //发布反馈按钮
        btn_feedBack.setOnClickListener(v -> {
            String content = editContent.getText().toString();
            // Only a zero-length comment is rejected; text of spaces alone passes this check and
            // is sent.
            if(content.isEmpty()){
                ToastUtils.s(OfflineCourseFeedBackActivity.this, "内容必须填");
            }else {
                Map<String, String> params = new HashMap<>();
                params.put("course_offline_id", course_offline_id + ""); //反馈的线下课程ID
                params.put("comment", content); //反馈的内容
                // The score parameter is the label text, so it carries the decimal form such as
                // "4.0", while the score field holds the integer 4.
                if(ratingText.getText() != null){
                    String ratings = ratingText.getText().toString();  //星值
                    params.put("score", ratings);
                }else {
                    params.put("score", "0");
                }
                //提交课程反馈
                mPresenter.addCourseOfflineFeedback(params);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView reads the bound view fields, so it has to run after ButterKnife.bind.
        initView();
    }

    /**
     * 提交课程反馈错误返回
     * @param message
     */
    @Override
    public void onError(String message) {
        // The message is the Throwable message that the presenter passes on.
        ToastUtils.s(OfflineCourseFeedBackActivity.this, message);
    }

    /**
     * 提交课程反馈成功返回
     * @param message
     */
    @Override
    public void onFeedbackSuccess(String message) {
        // When no earlier feedback came in, a bean is built from the text just sent and the
        // integer score.
        if(feedbackInfo == null){
            feedbackInfo = new CourseOfflineListBean.DataBean.MyFeedbackInfoBean(); //创建反馈信息对象
            feedbackInfo.setComment(editContent.getText().toString());
            feedbackInfo.setScore(score);
        }

        if(feedbackInfo != null){
            // The caller receives "comment", "score" as an int and "course_offline_id".
            Intent intent = new Intent();
            intent.putExtra("comment",editContent.getText().toString());
            intent.putExtra("score",score);
            intent.putExtra("course_offline_id", course_offline_id);
            setResult(RESULT_OK, intent);
        }

        finish();
        finish();
    }
}
