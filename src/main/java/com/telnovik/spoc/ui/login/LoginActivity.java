/*
 * Runs the login screen. Submit checks that phone and password are non-empty, shows a loading
 * dialog and asks the presenter to log in. On success it stores the access token and its expiry
 * values, chooses the next screen from the next_forward intent extra, finishes every activity
 * tracked in App.activityList, and closes this one. On error it dismisses the dialog and toasts
 * the message. The other taps go back, or open registration or password recovery.
 */
package com.telnovik.spoc.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDialog;
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.TokenBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.bean.param.AuthLoginParam;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.login.forgetpassword.ForgetPasswordActivity;
import com.telnovik.spoc.ui.main.MainActivity;
import com.telnovik.spoc.ui.register.RegisterActivity;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.SPUtils;
import com.telnovik.spoc.util.ToastUtils;

public class LoginActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {

    /**
     * Intent extra that picks the screen opened after login: 1 means course details, and anything
     * else means the main page.
     */
    private static final String KEY_NEXT_FORWARD = "next_forward"; //下一步登录注册传递的key
    @BindView(R.id.backButton)
    ImageButton backButton;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.navToRegister)
    TextView navToRegister;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    private LoadingDialog loginDialog;
    private Intent intent;
    /**
     * Starts at -1, but initView replaces it with the extra, which defaults to 0 when the caller
     * set none.
     */
    private int nextForwardCode = -1;   //启动下一步需要的参数

    @Override
    protected int getLayoutRes() {
        return R.layout.login_fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        loginDialog = DialogUtil.dialogToText(this, "正在登录...");
        nextForwardCode = getIntent().getIntExtra(KEY_NEXT_FORWARD, 0);
    }

    @OnClick({R.id.backButton, R.id.navToRegister, R.id.submit, R.id.tv_forget_password})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.navToRegister:
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.submit:
                btn_submit();
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;

        }
    }

    private void btn_submit() {
        String phone = mobile.getText().toString();
        String pwd = password.getText().toString();
        // Only empty strings are rejected; a field holding just spaces is sent as is.
        if (phone.isEmpty() || pwd.isEmpty()) {
            Toast.makeText(App.mContext, "账号或密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog stays up until onSuccess or onError dismisses it.
            loginDialog.show();
            AuthLoginParam param = new AuthLoginParam();
            param.setMobile(phone);
            param.setPassword(pwd);
            mPresenter.login(param);
        }
    }

    @Override
    public void onSuccess(TokenBean s) {
        loginDialog.dismiss();
        // A null token skips storage, but navigation and closing still happen.
        if (s != null) {
            LoginTokenDao.saveLoginToken(s.getAccess_token());
            LoginTokenDao.saveToken_out_tim(s.getExpires_in(), s.getRefresh_ttl());
        }
        startActivityForResult();
        //登录成功后关闭所有页面
        if (App.activityList != null) {
            for (Activity it : App.activityList) {
                it.finish();
            }
            App.activityList.clear();
        }
        finish();
    }

    private void startActivityForResult() {
        // The default case falls through into case 0, so any code but 1 opens MainActivity: -1, 0
        // or 2 all lead there. Code 1 opens CourseDetailsActivity with this intent's "id" extra,
        // or -1 when that extra is missing.
        switch (nextForwardCode) {
            default:
            case 0:     // 重新打开主页
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case 1:     // 打开课程详情
                intent = new Intent(this, CourseDetailsActivity.class);
                intent.putExtra("id", getIntent().getIntExtra("id", -1));
                startActivity(intent);
                break;
        }
    }

    /**
     * Stores the face URL when present, the school id as a string when school info is present, and
     * the user id under "user_id" in every case.
     */
    @Override
    public void onUserInfoSuccess(UserInfoBean s) {
        if (null != s.getFace_url()) {
            LoginTokenDao.saveFace_url(s.getFace_url());
        }
        if (s.getSchool_info() != null) {
            LoginTokenDao.saveSid(String.valueOf(s.getSchool_info().getId()));
            if (null != s.getFace_url()) {
                LoginTokenDao.saveFace_url(s.getFace_url());
            }
        }
      SPUtils.saveValue("user_id",s.getId());

    }

    @Override
    public void onError(String msg) {
        loginDialog.dismiss();
        ToastUtils.s(this, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields that btn_submit reads and wires the @OnClick handler.
        ButterKnife.bind(this);
        initView();
    }
}
