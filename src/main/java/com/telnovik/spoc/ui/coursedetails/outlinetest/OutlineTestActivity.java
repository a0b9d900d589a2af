/*
 * Runs one outline test: `initView` reads the "id" and optional "param" extras and asks the
 * presenter for the test info. `onOutlineTestInfoBeanSuccess` starts the countdown for timed
 * tests, fills the header, then requests every question at once. Questions are shown one per page
 * in a horizontal list that moves only through the back and next buttons. Each page change sends
 * the answer currently picked in the adapter, and its success callback stores that answer on the
 * question just left, using `page`, `position`, `answer` and `test_examination_id`. Hand-in, leave
 * and timeout dialogs all submit through the presenter, and `back_id` decides whether the success
 * screen opens afterwards.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDialog;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OutlineTestExaminationBean;
import com.telnovik.spoc.bean.OutlineTestInfoBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.util.AlertDialog;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements `OutlineTestExaminationIdInterface` so the adapter can report the id of the current
 * question through `getExamination_id`.
 */
public class OutlineTestActivity extends MVPBaseActivity<OutlineTestContract.View, OutlineTestPresenter> implements OutlineTestContract.View, OutlineTestExaminationIdInterface {


    @BindView(R.id.test_textView)
    TextView testTextView;
    @BindView(R.id.tv_subject_num)
    TextView tvSubjectNum;
    @BindView(R.id.test_view_pager2)
    RecyclerView recyclerView;
    @BindView(R.id.tv_test_back)
    TextView tvTestBack;
    @BindView(R.id.tv_test_next)
    TextView tvTestNext;
    @BindView(R.id.tv_subject_count)
    TextView tvSubjectCount;
    @BindView(R.id.tv_outline_test_time_count_down)
    TextView count_down;
    @BindView(R.id.titleBar13)
    TitleBar titleBar;
    @BindView(R.id.tv_test_score)
    TextView tvTestScore;

    //服务器返回的考试数据
    private OutlineTestExaminationBean testExaminationBean;
    /**
     * Set only in `onOutlineTestInfoBeanSuccess`; `isTest` and `setViewData` read it afterwards.
     */
    private OutlineTestInfoBean testInfoBean;

    //单选选项答案
    private String answer;
    //当前页
    private int currentPage;
    //当前的pos
    private int page = 0;
    /**
     * Read from the "id" extra, falling back to 0 when it is missing, so only an explicit -1 skips
     * loading.
     */
    private int test_id;
    /**
     * Page index captured just before a page change, so the answer-saved callback writes into the
     * question that was left rather than the new one.
     */
    private int position = 0;
    /**
     * Reported by the adapter and sent as outline_test_examination_id with each saved answer.
     */
    private int test_examination_id;
    /**
     * The same list object is handed to the adapter, so `addAll` plus `notifyDataSetChanged` is
     * enough to show new questions.
     */
    private List<OutlineTestExaminationBean.DataBean> dataBeanList;

    private LoadingDialog loadingDialog;
    private OutlineTestAdapter outlineTestAdapter;
    private CountDownTimer timer;
    /**
     * Optional extra, sent as verify_face_sign when loading the test and forwarded to the success
     * screen.
     */
    private String param;
    /**
     * Stays 0 unless the leave dialog is confirmed, which sets it to 1.
     */
    private int back_id;


    @Override
    protected int getLayoutRes() {
        return R.layout.outline_test_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Calling onFinish directly opens no dialog, since the screen is being destroyed; cancel
        // then stops further ticks.
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        dataBeanList = new ArrayList<>();
        loadingDialog = DialogUtil.dialogToNoText(this);
        param = getIntent().getStringExtra("param");
        test_id = getIntent().getIntExtra("id", 0);
        //判断是不是过来测试的
        if (test_id != -1) {
            loadingDialog.show();
            // When "param" is present the request also carries it as verify_face_sign.
            if (param != null) {
                Map<String, String> map = new HashMap<>();
                map.put("id", test_id + "");
                map.put("verify_face_sign", param);
                mPresenter.getOutlineTestInfoBean(map);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("id", test_id + "");
                mPresenter.getOutlineTestInfoBean(map);
            }

        }
        // Horizontal scrolling is turned off so the user cannot swipe; pages move only through
        // `scrollToPosition` in `btnNext` and `btnBack`.
        recyclerView.setLayoutManager(new LinearLayoutManager(OutlineTestActivity.this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        outlineTestAdapter = new OutlineTestAdapter(OutlineTestActivity.this, dataBeanList, OutlineTestActivity.this);
        recyclerView.setAdapter(outlineTestAdapter);
        recyclerView.scrollToPosition(0);

        // `page` is always 0 here, so the back button starts blank and disabled.
        if (page == 0) {
            tvTestBack.setText("");
            tvTestBack.setEnabled(false);
        }

        // The title bar back arrow uses the same leave-and-submit dialog as the system back key.
        titleBar.setTitleBarBackListener(v -> showHandTestBackDialog());
    }

    @OnClick({R.id.tv_test_back, R.id.tv_test_next})
    public void onClick(View view) {

        switch (view.getId()) {

            //下一题
            case R.id.tv_test_next:
                btnNext();
                break;

            //上一题
            case R.id.tv_test_back:
                btnBack();
                break;

            default:
                break;
        }
    }


    /**
     * 是否需要计时器
     */
    private void isTest() {
        if (testInfoBean != null) {
            // Only type 1 gets a countdown; any other type hides it, and nothing happens while
            // `testInfoBean` is null.
            if (testInfoBean.getType() == 1) {
                count_down.setVisibility(View.VISIBLE);
                //开始倒计时
                int time = testInfoBean.getTime();
                //开考时距时间戳
                int start_time = testInfoBean.getOutline_test_user_info().getStart_time();
                String start_stamp = Utils.dateToStamp(Utils.stampToDate(start_time + ""));
                //开考时间
                String start = Utils.stampToDate(start_stamp + "");
                //截止时间时间戳
                String endTime = testInfoBean.getEnd_time();
                String end_time_stamp = Utils.dateToStamp(endTime);
                String end = Utils.stampToDate(end_time_stamp + "");
                //时间戳的时间差
                int diff = Integer.parseInt(end_time_stamp) - start_time;
                int day = diff / (24 * 60 * 60);
                int hour = diff / (60 * 60);
                int min = diff / 60;
                Toast.makeText(this, "min" + start_stamp + end + start, Toast.LENGTH_SHORT).show();
                if (min > time) {
                    min = time;
                }
                timer = new CountDownTimer(min * 60 * 1000, 1000) {
                    //每隔1s时间间隔执行
                    @Override
                    public void onTick(long millisUntilFinished) {
                        DecimalFormat df = new DecimalFormat("##.##");
                        // Integer division gives whole minutes and the remainder gives seconds,
                        // which are not zero-padded: 125,000 ms becomes 2 and 5000/1000, shown as
                        // "2:5s".
                        count_down.setText((int) Math.floor(millisUntilFinished / (60 * 1000)) + ":" + df.format((millisUntilFinished % (60 * 1000)) / 1000) + "s");
                    }

                    //执行结束后执行
                    @Override
                    public void onFinish() {
                        // The timeout dialog cannot be cancelled. Submission happens only when its
                        // button is tapped, and a finishing or destroyed screen shows no dialog.
                        if (!isFinishing() && !isDestroyed()) showTimeOutDialog();
                    }
                };
                //开始倒计时计时
                timer.start();
            } else {
                count_down.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always labels the first question, since the list starts at page 0.
     */
    private void setViewData() {
        titleBar.setTitleBarTitle(testInfoBean.getName());
        tvSubjectNum.setText("第1题");
        tvSubjectCount.setText("共" + testInfoBean.getExamination_count() + "题");
        tvTestScore.setText(testInfoBean.getScore() + "分");

    }

    /**
     * 交卷
     */
    private void showHandTestDialog() {
        // Confirm submits the whole test; cancel only closes the dialog.
        new AlertDialog(this)
                .builder()
                .setTitle("确认交卷?")
                .setMsg("交卷后不可修改,点击确认交卷")
                .setPositiveButton("确认", view -> mPresenter.submitOutlineTestHandTest(test_id))
                .setNegativeButton("取消", view -> {

                })
                .show();
    }

    /**
     * 返回
     */
    private void showHandTestBackDialog() {
        // 确认 marks that submission came from leaving. onOutlineTestHandTestSuccess then finishes
        // without opening the success screen; 取消 leaves it unmarked.
        new AlertDialog(this)
                .builder()
                .setTitle("确认退出?")
                .setMsg("退出后试卷将自动提交")
                .setPositiveButton("确认", view -> {
                    back_id = 1;
                    mPresenter.submitOutlineTestHandTest(test_id);
                })
                .setNegativeButton("取消", view -> {

                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // Pressing back never finishes the screen directly; it only opens the leave dialog.
        showHandTestBackDialog();
    }

    /**
     * 强制交卷
     */
    private void showTimeOutDialog() {
        new AlertDialog(OutlineTestActivity.this)
                .builder()
                .setTitle("温馨提示")
                .setMsg("考试时间到了,试卷已自动提交")
                .setCancelable(false)
                .setNegativeButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.submitOutlineTestHandTest(test_id);
                    }
                })
                .show();
    }

    /**
     * The loading dialog shown here is closed by `onAddOutlineTestExaminationUserSuccess` or
     * `onError`.
     */
    private void btnNext() {
        loadingDialog.show();
        position = page;
        // On the last page the button reads 交卷, so this opens the hand-in dialog, but the answer
        // below is still saved.
        if (tvTestNext.getText().equals("交卷")) {

            showHandTestDialog();
        }

        // With 3 questions and page 1, page becomes 2, which equals size-1, so the next button
        // turns into 交卷. With an empty list, size-1 is -1 and page stays 0.
        if (page < dataBeanList.size() - 1)
            recyclerView.scrollToPosition(++page);
        if (page < dataBeanList.size() - 1) {
            tvTestBack.setText("上一题");
            tvTestNext.setText("下一题");
            tvTestBack.setEnabled(true);
        } else if (page == dataBeanList.size() - 1) {
            //最后一题，按钮变为交卷
            tvTestBack.setText("上一题");
            tvTestBack.setEnabled(true);
            tvTestNext.setText("交卷");

        }
        currentPage = page + 1;
        tvSubjectNum.setText("第" + currentPage + "题");
        // Reads the adapter's current selection before the refresh below; `test_examination_id` is
        // whatever id the adapter last reported.
        answer = OutlineTestActivity.this.outlineTestAdapter.getMultiSelectedPosition();
        Map<String, String> map = new HashMap<>();
        map.put("outline_test_examination_id", test_examination_id + "");
        // With no selection the request carries only the question id.
        if (answer != null) {
            map.put("answer", answer);
        }
        //用户填写答案
        mPresenter.addOutlineTestExaminationUser(map);
        outlineTestAdapter.notifyDataSetChanged();
    }

    /**
     * 上一题
     */
    private void btnBack() {
        loadingDialog.show();
        position = page;
        if (page > 0) {
            recyclerView.scrollToPosition(--page);
            // Leaving the last page replaces 交卷 with 下一题 again.
            tvTestNext.setText("下一题");

        }
        if (page == 0) {
            tvTestBack.setText("");
            tvTestBack.setEnabled(false);
            tvTestNext.setText("下一题");
        }
        currentPage = page + 1;
        tvSubjectNum.setText("第" + currentPage + "题");
        answer = OutlineTestActivity.this.outlineTestAdapter.getMultiSelectedPosition();

        Map<String, String> map = new HashMap<>();
        map.put("outline_test_examination_id", test_examination_id + "");
        if (answer != null) {
            map.put("answer", answer);
        }
        //用户填写答案
        mPresenter.addOutlineTestExaminationUser(map);
        //刷新
        outlineTestAdapter.notifyDataSetChanged();
    }

    //获取到考试信息的回调
    @Override
    public void onOutlineTestInfoBeanSuccess(OutlineTestInfoBean dataBean) {
        // The loading dialog stays open because the questions request is still pending.
        testInfoBean = dataBean;
        isTest();
        setViewData();
        Map<String, String> map = new HashMap<>();
        map.put("test_type", dataBean.getType() + "");
        map.put("outline_test_id", test_id + "");
        // `per_page` equals the question count, so all questions arrive in a single response.
        map.put("per_page", dataBean.getExamination_count() + "");
        //获取题库题目
        mPresenter.getOutlineTestExaminationBean(map);
    }

    //获取到题库题目的回调
    @Override
    public void onOutlineTestExaminationBeanSuccess(OutlineTestExaminationBean dataBean) {
        loadingDialog.dismiss();
        testExaminationBean = dataBean;
        List<OutlineTestExaminationBean.DataBean> data = dataBean.getData();
        // Questions are appended, not replacing what the list already holds.
        dataBeanList.addAll(data);
        outlineTestAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        // Shared by every presenter request, so any failure closes the loading dialog and shows
        // the message.
        loadingDialog.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 考生提交答案回调
     */
    @Override
    public void onAddOutlineTestExaminationUserSuccess(OutlineTestExaminationBean dataBean) {
        loadingDialog.dismiss();
        // Uses `position`, the index before the move, so the stored answer belongs to the question
        // just left. That index is looked up in the same response that filled `dataBeanList`.
        OutlineTestExaminationBean.DataBean dataBean1 = testExaminationBean.getData().get(position);
        OutlineTestExaminationBean.DataBean.MyAnswerInfoBean bean = dataBean1.getMy_answer_info();
        // The question may have no answer info yet, so one is created and attached before setting
        // the answer.
        if (bean == null) {
            bean = new OutlineTestExaminationBean.DataBean.MyAnswerInfoBean();
            dataBean1.setMy_answer_info(bean);
        }
        bean.setAnswer(answer);
        outlineTestAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOutlineTestHandTestSuccess(String msg) {
        // Only the leave path sets `back_id` to 1. Hand-in and timeout submissions open
        // `HomeworkSubmitSuccessActivity` with the same param before finishing.
        if (back_id != 1) {
            Intent intent = new Intent(this, HomeworkSubmitSuccessActivity.class);
            intent.putExtra("param", param);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void getExamination_id(int id) {
        test_examination_id = id;
    }
}
