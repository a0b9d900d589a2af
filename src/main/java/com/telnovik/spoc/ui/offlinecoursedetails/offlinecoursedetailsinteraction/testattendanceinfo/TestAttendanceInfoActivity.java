/*
 * Loads one in-class test by the id passed in the intent, shows it through
 * TestAttendanceInfoAdapter, and submits the chosen answer. initView sends the load request and
 * shows a loading dialog. The presenter answers with onTestAttendanceInfoSuccess or onError, and
 * both dismiss the dialog. Tapping submit reads the adapter's selection and posts it together with
 * the test id. On success the screen shows the returned message and closes.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDialog;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.TestAttendanceIntoBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.coursedetails.outlinetest.OutlineTestExaminationIdInterface;
import com.telnovik.spoc.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestAttendanceInfoActivity extends MVPBaseActivity<TestAttendanceInfoContract.View, TestAttendanceInfoPresenter> implements TestAttendanceInfoContract.View , OutlineTestExaminationIdInterface {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.test_recycle_view)
    RecyclerView testRecycleView;
    private TestAttendanceInfoAdapter attendanceInfoAdapter;
    /**
     * The list handed to the adapter; each successful load appends one more test to it.
     */
    private List<TestAttendanceIntoBean> dataBeanList;
    private LoadingDialog loadingDialog;
    /**
     * Test id taken from the intent extra; it is 0 when the extra is missing.
     */
    private int attendance_test_id;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.line_submit)
    LinearLayout lineSubmit;
    private String param;
    private String answer;

    @Override
    protected int getLayoutRes() {
        return R.layout.test_attendance_info_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleBar.setTitleBarBackListener(view -> finish());
        loadingDialog = DialogUtil.dialogToNoText(this);
        attendance_test_id = getIntent().getIntExtra("attendance_test_id", 0);
        dataBeanList = new ArrayList<>();
        testRecycleView.setLayoutManager(new LinearLayoutManager(this));
        Map<String, String> params = new HashMap<>();
        params.put("id", attendance_test_id + "");
        mPresenter.getTestAttendanceBean(params);
        loadingDialog.show();
    }
    @OnClick({ R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Submit does nothing until a load has finished and the adapter exists.
                if (attendanceInfoAdapter != null) {
                    String answer = attendanceInfoAdapter.getMultiSelectedPosition();
                    Map<String, String> params = new HashMap<>();
                    params.put("test_attendance_id", attendance_test_id + "");
                    // With no selection the answer key is left out, and only the test id is sent.
                    if (answer != null) {
                        params.put("answer", answer);
                    }
                    mPresenter.addTestAttendanceUser(params);
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView uses the bound title bar and list, so it must run after ButterKnife.bind.
        initView();
    }

    @Override
    public void onTestAttendanceInfoSuccess(TestAttendanceIntoBean resultBeens) {
        if (resultBeens != null) {
            dataBeanList.add(resultBeens);
            // A test that already carries the user's answer hides the submit bar; otherwise the
            // bar is shown.
            if (resultBeens.getMy_answer_info() != null) {
                lineSubmit.setVisibility(View.GONE);
            } else {
                lineSubmit.setVisibility(View.VISIBLE);
            }
            titleBar.setTitleBarTitle("随堂测试");
        }
        // The adapter is built even when the result is null, so the list is still attached and the
        // dialog still dismissed.
        attendanceInfoAdapter = new TestAttendanceInfoAdapter(this, dataBeanList ,this);
        testRecycleView.setAdapter(attendanceInfoAdapter);
        attendanceInfoAdapter.notifyDataSetChanged();
        loadingDialog.dismiss();
    }

    @Override
    public void onError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();
    }

    @Override
    public void onTestAttendanceUserSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Closing right after the toast returns to the previous screen once the answer has been
        // accepted.
        finish();
    }

    @Override
    public void getExamination_id(int id) {

    }
}
