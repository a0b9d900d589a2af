/*
 * Shows a screen holding only a titled bar whose back action closes it, with no data of its own to
 * load. Views are bound with ButterKnife, then initView sets the bar title and back listener; the
 * presenter adds nothing to the base MVP classes.
 */
package com.telnovik.spoc.ui.userinfo.faceurlalready;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;

/**
 * 用户相关信息已录入信息
 * */
public class FaceUrlAlreadyActivity extends MVPBaseActivity<FaceUrlAlreadyContract.View, FaceUrlAlreadyPresenter>
        implements FaceUrlAlreadyContract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    public void initView() {
        titleBar.setTitleBarTitle("\u4fe1\u606f\u5df2\u5f55\u5165");
        titleBar.setTitleBarBackListener(new TitleBar.titleBarClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, because titleBar stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.face_url_already_activity;
    }

    @Override
    public void initData() {

    }

}
