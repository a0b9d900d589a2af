/*
 * Displays a time taken from the launching intent and offers two ways out: the title bar's back
 * action closes the screen, and tapping the statistics text opens SingInListActivity for the same
 * course_offline_id and closes this one. initView reads the intent extras and wires both
 * listeners, so it depends on the view fields being bound first.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinsuccess;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist.SingInListActivity;
import com.telnovik.spoc.util.Utils;

public class SingInSuccessActivity extends MVPBaseActivity<SingInSuccessContract.View, SingInSuccessPresenter> implements SingInSuccessContract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_sing_in_time)
    TextView tvSingInTime;
    @BindView(R.id.tv_sing_in_statistics)
    TextView tvSingInStatistics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must run before initView, which uses titleBar and both text views right away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.sing_in_success_activity;
    }

    @Override
    public void initView() {
        Intent extra = getIntent();
        // Defaults to 0 when the extra is absent, and that value is then forwarded unchanged to
        // the list screen.
        int course_offline_id = extra.getIntExtra("course_offline_id", 0);
        String time = extra.getStringExtra("time");

        titleBar.setTitleBarBackListener(view -> {
            finish();
        });
        tvSingInTime.setText(Utils.stampToDate(time));
        tvSingInStatistics.setOnClickListener(view->{
            Intent intent = new Intent(SingInSuccessActivity.this, SingInListActivity.class);
            intent.putExtra("course_offline_id", course_offline_id);
            startActivity(intent);
            // Finishing here means back from the list screen does not return to this one.
            finish();
        });
    }
}
