/*
 * Lets the user reset a password with a mobile number and an SMS code, then replaces the saved
 * login token. Tapping the code button checks the number, sends it with a time-based signature to
 * the presenter and starts a 60-second countdown that disables the button. Submitting checks all
 * three fields, shows a loading dialog, keeps the new password in token_password and asks the
 * presenter to change it. On success, onUpdatePasswordSuccess uses that stored password to request
 * a fresh token, and updateToken swaps the saved token and closes the screen; any reported error
 * dismisses the dialog and shows the message.
 */
package com.telnovik.spoc.ui.login.forgetpassword;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDialog;
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.TokenBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.util.ToastUtils;
import com.telnovik.spoc.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class ForgetPasswordActivity extends MVPBaseActivity<ForgetPasswordContract.View, ForgetPasswordPresenter> implements ForgetPasswordContract.View {

    @BindView(R.id.backButton)
    ImageButton backButton;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.smsCode)
    EditText smsCode;
    @BindView(R.id.getSmsCode)
    Button getSmsCode;
    /**
     * Created in onCreate; onClick and onDestroy both use it, so it must exist before any click or
     * teardown.
     */
    private ForgetPasswordCountDownTimer countDownTimer;
    /**
     * Holds the password from the last submit so that onUpdatePasswordSuccess can send it to
     * refreshToken.
     */
    private String token_password;
    /**
     * Built in initView, shown on submit and dismissed only in onError or updateToken.
     */
    private LoadingDialog forgetDialog;

    @Override
    protected int getLayoutRes() {
        return R.layout.forget_password_activity;
    }

    @Override
    public void initView() {
        backButton.setOnClickListener(view -> {
            finish();
        });
        forgetDialog = DialogUtil.dialogToText(this, "正在提交");
    }

    @Override
    public void initData() {
    }

    /**
     * Receives clicks for both buttons through the binding class; the view id picks the branch.
     */
    @OnClick({R.id.submit, R.id.getSmsCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getSmsCode:
                String phoneNumber = mobile.getText().toString();
                // An empty number shows one toast, a non-empty but invalid number shows another,
                // and only a number that passes Utils.isPhoneNumber leads to a request.
                if (phoneNumber.isEmpty()) {
                    Toast.makeText(App.mContext, R.string.register_mobile_isEmpty, Toast.LENGTH_SHORT).show();
                } else {
                    if (Utils.isPhoneNumber(phoneNumber)) {
                        //倒计时开始
                        String sign = MD5Utils.digest(generateSign(phoneNumber));
                        // The sign passes through MD5Utils.digest twice: once inside generateSign
                        // and once on the line above.
                        getSmsCode(phoneNumber, sign);
                        // The countdown starts as soon as the request is sent, not when
                        // onSmsSuccess arrives, so the button is disabled whatever the outcome.
                        countDownTimer.start();
                    } else {
                        Toast.makeText(App.mContext, R.string.register_mobile_is_ok, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.submit:
                forgetSubmit();
                break;
        }
    }

    private void forgetSubmit() {
        String phoneNumber = mobile.getText().toString();
        String smsCodeText = smsCode.getText().toString();
        String passwordText = password.getText().toString();
        // One toast covers any empty field; the text is not trimmed, so spaces count as content.
        if (phoneNumber.isEmpty() || passwordText.isEmpty() || smsCodeText.isEmpty()) {
            Toast.makeText(this, R.string.register_mobile_code_pwd_isEmpty, Toast.LENGTH_SHORT).show();
        } else {
            forgetDialog.show();
            // Stored before the request so the success callback can reuse it without reading the
            // field again.
            token_password = passwordText;
            mPresenter.forgetPassword(phoneNumber, passwordText, smsCodeText);
        }
    }

    //获取短信验证码
    private void getSmsCode(String phoneNumber, String sign) {
        mPresenter.getSmsCode(phoneNumber, sign);
    }

    //    生成签名
    private String generateSign(String phoneNumber) {
        // Formats the current time to the hour (ten digits: year, month, day, hour) in Shanghai
        // time and digests the number followed by that string, so the result for a given number
        // stays the same for the whole hour and changes when the hour rolls over.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH");
        df.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        Date date = new Date(System.currentTimeMillis());
        String sign = MD5Utils.digest(phoneNumber + df.format(date));
        Log.w("time", df.format(date));
        return sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initView, which uses backButton.
        ButterKnife.bind(this);
        initView();
        // 60000 ms in total with a 1 ms interval, so onTick fires far more often than the label
        // changes, since the label shows whole seconds.
        countDownTimer = new ForgetPasswordCountDownTimer(60000, 1);
    }

    @Override
    public void onUpdatePasswordSuccess(String message) {
        Map<String, String> params = new HashMap<>();
        params.put("password", token_password);
        mPresenter.refreshToken(params);
    }

    @Override
    public void onError(String message) {
        forgetDialog.dismiss();
        ToastUtils.s(this, message);
    }

    @Override
    public void updateToken(TokenBean tokenBean) {
        // The old token is removed before the new access token is saved; only at this point is the
        // dialog dismissed and the screen closed.
        LoginTokenDao.removeSavedLoginToken();
        LoginTokenDao.saveLoginToken(tokenBean.getAccess_token());
        forgetDialog.dismiss();
        finish();
    }

    @Override
    public void onSmsSuccess() {
        Toast.makeText(App.mContext, "发送成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Created on the main thread in onCreate, so its callbacks run there and can touch the button
     * directly.
     */
    class ForgetPasswordCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture 总计时长
         * @param countDownInterval 计时的时间间隔
         */
        public ForgetPasswordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left, e.g. 59999 ms shows 59 and 999 ms shows
            // 0; every tick keeps the button disabled.
            getSmsCode.setText(String.valueOf(millisUntilFinished / 1000));
            getSmsCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the button; onDestroy also calls this directly.
            getSmsCode.setText("获取验证码");
            getSmsCode.setEnabled(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A cancelled CountDownTimer does not call onFinish itself, so the next line resets the
        // button by hand.
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }
}
