/*
 * Registration screen: the user enters a mobile number, requests an SMS code, then submits the
 * mobile number, password and code to the presenter. Requesting a code first checks the number,
 * then sends it with a time-based sign and starts a 60-second countdown that disables the request
 * button. A successful registration opens LoginActivity and closes this screen. An error from
 * either request dismisses the progress dialog and shows the message.
 */
package com.telnovik.spoc.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class RegisterActivity extends MVPBaseActivity<RegisterContract.View, RegisterPresenter>
        implements RegisterContract.View {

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
    @BindView(R.id.navToLogin)
    TextView navToLogin;
    /**
     * Shown while a register request is in flight; both onSuccess and onError dismiss it.
     */
    private LoadingDialog registerDialog;



    @Override
    protected int getLayoutRes() {
        return R.layout.register_fragment;
    }

    @Override
    public void initView() {
        registerDialog = DialogUtil.dialogToText(this, "正在注册");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.backButton, R.id.submit, R.id.getSmsCode, R.id.navToLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
            // navToLogin only finishes this screen rather than starting LoginActivity, so the user
            // returns to whatever screen lies below.
            case R.id.navToLogin:
                finish();
                break;
            case R.id.submit:
                register();
                break;
            case R.id.getSmsCode:
                String mobile = this.mobile.getText().toString();
                if (mobile.isEmpty()) {
                    Toast.makeText(App.mContext,R.string.register_mobile_isEmpty,Toast.LENGTH_SHORT).show();
                } else if (Utils.isPhoneNumber(mobile)) {
                    // The sign returned by generateSign is digested once more before it is sent.
                    String sign = generateSign(mobile);
                    getSmsCode(mobile, MD5Utils.digest(sign));
                    // The countdown starts as soon as the request is sent, whether or not the send
                    // later succeeds.
                    countDownTimer.start();
                } else {
                    Toast.makeText(App.mContext,R.string.register_mobile_is_ok,Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void register() {
        String mobile = this.mobile.getText().toString();
        String smsCode = this.smsCode.getText().toString();
        String password = this.password.getText().toString();
        // All three fields must be non-empty before the dialog appears; the mobile format is not
        // rechecked here.
        if (mobile.isEmpty() || password.isEmpty() || smsCode.isEmpty()) {
            Toast.makeText(this, R.string.register_mobile_code_pwd_isEmpty, Toast.LENGTH_SHORT).show();
            return;
        }
        registerDialog.show();
        mPresenter.register(mobile, password, smsCode);
    }

    private void getSmsCode(String mobile, String sign) {
        mPresenter.getSmsCode(mobile, sign);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // Created after initView so the timer exists before any click can reach it; the whole
        // countdown lasts 60000 ms.
        countDownTimer = new RegisterCountDownTimer(60000, 1);

    }

    @Override
    public void onSuccess(String message) {
        registerDialog.dismiss();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onSmsSuccess() {
        Toast.makeText(App.mContext, "发送成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String message) {
        registerDialog.dismiss();
        Toast.makeText(App.mContext, message, Toast.LENGTH_SHORT).show();
    }



    /**
     * Assigned in onCreate and used by the SMS click and by onDestroy, so it is non-null once
     * onCreate has run.
     */
    private RegisterCountDownTimer countDownTimer;

    /**
     * Appends the current hour in Asia/Shanghai time, formatted as the ten digits yyyyMMddHH, to
     * the input and digests the result. The sign for a given number therefore stays the same
     * within one clock hour and changes at the next.
     */
    private String generateSign(String param) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHH");
        formatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return MD5Utils.digest(param + formatter.format(new Date(System.currentTimeMillis())));
    }

    class RegisterCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public RegisterCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, so 59999 ms remaining displays "59", and keeps the button
            // disabled during the countdown.
            getSmsCode.setText(String.valueOf(millisUntilFinished / 1000));
            getSmsCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Restores the original label and re-enables the button.
            getSmsCode.setText("获取验证码");
            getSmsCode.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops further ticks but does not call onFinish, so onFinish is called directly to
        // reset the button.
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }
}
