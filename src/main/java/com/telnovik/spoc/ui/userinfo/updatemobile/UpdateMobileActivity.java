/*
 * Lets the user change the account's mobile number by fetching an SMS code and then submitting the
 * number with that code. A tap on the code button checks the number, sends it with a time-based
 * signature through the presenter and starts a 60-second countdown that disables the button. A tap
 * on submit sends both fields as a map. The presenter answers through the view callbacks, which
 * toast the result and close the screen on success.
 */
package com.telnovik.spoc.ui.userinfo.updatemobile;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDialog;
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.TokenBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.util.MD5Utils;
import com.telnovik.spoc.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 修改手机号页面
 * */
public class UpdateMobileActivity extends MVPBaseActivity<UpdateMobileContract.View, UpdateMobilePresenter>
        implements UpdateMobileContract.View{
    @BindView(R.id.et_input_mobile)
    EditText etInputMobile;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.getSmsCode)
    Button getSmsCode;
    @BindView(R.id.btn_update_mobile_submit)
    Button btnUpdateMobileSubmit;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private LoadingDialog forgetDialog;
    private String token_mobile;

    @OnClick({
            R.id.btn_update_mobile_submit,
            R.id.getSmsCode
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update_mobile_submit:
                updateMobileSubmit();
                break;

            case R.id.getSmsCode:
                // An empty field and a number rejected by Utils.isPhoneNumber each show their own
                // toast, and neither sends a request nor starts the countdown.
                String mobile = etInputMobile.getText().toString();
                if (mobile.isEmpty()) {
                    Toast.makeText(App.mContext, R.string.register_mobile_isEmpty, Toast.LENGTH_SHORT).show();
                } else if (Utils.isPhoneNumber(mobile)) {
                    // The sign is hashed twice: generateSign already returns an MD5 digest, and
                    // that digest is digested again before sending.
                    getSmsCode(mobile, MD5Utils.digest(generateSign(mobile)));
                    // The countdown starts as soon as the request is queued, not when it succeeds,
                    // so a failed send still keeps the button disabled for the full minute.
                    countDownTimer.start();
                } else {
                    Toast.makeText(App.mContext, R.string.register_mobile_is_ok, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void updateMobileSubmit() {
        String mobile = etInputMobile.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        // Both fields must be non-empty; otherwise only a toast is shown and nothing is sent.
        if (mobile.isEmpty() || smsCode.isEmpty()) {
            Toast.makeText(UpdateMobileActivity.this, R.string.register_mobile_code_pwd_isEmpty, Toast.LENGTH_SHORT).show();
        } else {
            if (forgetDialog != null) {
                forgetDialog.show();
            }
            token_mobile = mobile;
            Map<String, String> params = new HashMap<>();
            // The keys mobile and sms_code are the parameter names passed on to the edit-user-info
            // request.
            params.put("mobile", mobile);
            params.put("sms_code", smsCode);
            mPresenter.updateMobilePhone(params);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();
        // The timer lasts 60000 ms and onTick shows whole seconds left, so 59999 ms displays 59
        // and the last tick under one second displays 0. It must exist before any click or
        // onDestroy uses it.
        countDownTimer = new UpdateMobileCountDownTimer(60000L, 1L);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.update_mobile_phone_activity;
    }

    @Override
    public void initData() {

    }

    /**
     * 获取短信验证码
     * */
    private void getSmsCode(String mobile, String sign) {
        mPresenter.getSmsCode(mobile, sign);
    }

    private String generateSign(String mobile) {
        // The pattern yyyyMMddHH gives ten digits for the current hour, so the signed text is the
        // number followed by those digits and changes once per hour.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH");
        // Fixing the zone to Asia/Shanghai makes the hour the same whatever zone the device uses.
        df.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));//设置时区为:东八区
        Date cur = new Date(System.currentTimeMillis());
        String a = mobile + df.format(cur);
        String sign = MD5Utils.digest(a);
        Log.w("time", df.format(cur));
        return sign;
    }

    @Override
    public void initView() {
        titleBar.setTitleBarBackListener(new TitleBar.titleBarClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onUpdateMobilePhoneSuccess(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSmsSuccess() {
        Toast.makeText(App.mContext, "发送成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String e) {
        Toast.makeText(this, e, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateToken(TokenBean tokenBean) {
        // The old token is removed before the new access token is saved.
        LoginTokenDao.removeSavedLoginToken();
        LoginTokenDao.saveLoginToken(tokenBean.getAccess_token());
    }

    class UpdateMobileCountDownTimer extends CountDownTimer {

        public UpdateMobileCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick writes the remaining seconds as the button label and keeps the button
            // disabled until onFinish.
            getSmsCode.setText(String.valueOf(millisUntilFinished / 1000L));
            getSmsCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            getSmsCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            getSmsCode.setEnabled(true);
        }
    }

    private UpdateMobileCountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, and calling onFinish by hand then restores the label and
        // enables the button, which cancel alone does not do.
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }
}
