/*
 * Settings screen that lets the user log out, open the about page, or open a profile page chosen
 * by user type. Logout asks for confirmation, shows a progress dialog and calls the presenter. The
 * presenter's callback then either dismisses the dialog with a toast, or clears the stored login
 * data and returns to the login screen. onCreate binds views before initView runs, because
 * initView uses the bound title bar.
 */
package com.telnovik.spoc.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDialog;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.about.AboutActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.userinfo.userinfo.UserInfoActivity;
import com.telnovik.spoc.ui.userinfo.userinfostudent.UserInfoStudentActivity;
import com.telnovik.spoc.ui.userinfo.userinfoteacher.UserInfoTeacherActivity;
import com.telnovik.spoc.util.AlertDialog;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.SPUtils;

public class SettingActivity extends MVPBaseActivity<SettingContract.View, SettingPresenter> implements SettingContract.View {

    @BindView(R.id.setting_cache_amount)
    TextView settingCacheAmount;
    @BindView(R.id.setting_clean_cache)
    ConstraintLayout settingCleanCache;
    @BindView(R.id.button17)
    Button auto_logout;
    @BindView(R.id.constraintLayout18)
    ConstraintLayout setting_about;
    @BindView(R.id.titleBar4)
    TitleBar titleBar;
    /**
     * Read from the userType intent extra in initView; it picks which profile activity the profile
     * row opens.
     */
    private int userType;

    @Override
    public void initView() {
        titleBar.setTitleBarTitle("设置");
        titleBar.setTitleBarBackListener(v -> finish());
        // The loading dialog is created here rather than on first use, because onError and
        // onLogoutSuccess dismiss it.
        logoutDialog = DialogUtil.dialogToText(this, "正在退出");
        // A missing extra yields 0, which opens the teacher profile.
        userType = getIntent().getIntExtra("userType", 0);
    }

    @Override
    public void initData() {

    }

    private LoadingDialog logoutDialog;


    @OnClick({R.id.setting_clean_cache, R.id.button17, R.id.constraintLayout18, R.id.constraintLayout8})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button17:
                logout();
                break;
            case R.id.constraintLayout18:
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.constraintLayout8:
                // Example: userType 1 opens UserInfoStudentActivity; any value outside 0 to 2
                // opens nothing.
                switch (userType){
                    case 0:
                        startActivity(new Intent(this, UserInfoTeacherActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(this, UserInfoStudentActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(this, UserInfoActivity.class));
                        break;
                }

                break;
        }
    }

    /**
     * Nothing is sent until the user confirms; the cancel button's handler is empty, so cancelling
     * triggers no request.
     */
    private void logout() {
        new AlertDialog(this).builder()
                .setTitle("确认要退出吗")
                .setPositiveButton("确认", view -> {
                    // The dialog is shown before the request, and onLogoutSuccess or onError dismisses
                    // it.
                    logoutDialog.show();
                    mPresenter.logout();
                })
                .setNegativeButton("取消", view -> {

                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, or titleBar would still be null when its title and
        // back listener are set.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void onError(String error) {
        // Also reached when the logout request fails, which is why the loading dialog is dismissed
        // here.
        logoutDialog.dismiss();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLogoutSuccess(String message) {
        logoutDialog.dismiss();
        // Clears the saved token, sid, face url and user_id preference before opening
        // LoginActivity, then finishes so this screen is closed.
        LoginTokenDao.removeSavedLoginToken();
        LoginTokenDao.removeSid();
        LoginTokenDao.removeFace_url();
        SPUtils.removeValue("user_id", "user_id");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.setting_fragment;
    }
}
