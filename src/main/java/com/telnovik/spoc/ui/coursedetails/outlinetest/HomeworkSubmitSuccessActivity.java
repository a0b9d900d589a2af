/*
 * Shows a confirmation screen after a submission. It picks one of two sets of three texts by
 * whether the launching intent carries a "param" string extra. Tapping back on the title bar
 * finishes the activity.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.base.BaseActivity;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class HomeworkSubmitSuccessActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.textView_home_work)
    TextView textViewHomeWork;
    @BindView(R.id.textView_home_work_content)
    TextView textViewHomeWorkContent;
    @BindView(R.id.tv_test_tips)
    TextView tvTestTips;

    @Override
    protected int getLayoutRes() {
        return R.layout.home_work_submit_success_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Only whether this extra is present matters; its value is not otherwise used.
        String serialDetails = getIntent().getStringExtra("param");
        titleBar.setTitleBarBackListener(v -> {
            finish();
        });
        titleBar.setTitleBarTitle(getString(R.string.test_submit_title));
        // With the extra present, tips 1 to 3 are shown; without it, tips 4 to 6 go into the same
        // three text views.
        if (serialDetails != null) {
            textViewHomeWork.setText(R.string.test_submit_tips1);
            textViewHomeWorkContent.setText(R.string.test_submit_tips2);
            tvTestTips.setText(R.string.test_submit_tips3);
        } else {
            textViewHomeWork.setText(R.string.test_submit_tips4);
            textViewHomeWorkContent.setText(R.string.test_submit_tips5);
            tvTestTips.setText(R.string.test_submit_tips6);
        }


    }

    /**
     * Views are bound before initView is called here, because initView writes to the title bar and
     * text view fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }
}
