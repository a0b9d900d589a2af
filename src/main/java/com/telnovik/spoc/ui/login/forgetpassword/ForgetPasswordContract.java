/*
 * Defines both sides of the password-reset screen: the requests the presenter must send, and the
 * callbacks that report the SMS result, the reset result, a new token or an error.
 */
package com.telnovik.spoc.ui.login.forgetpassword;

import com.telnovik.spoc.bean.TokenBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class ForgetPasswordContract {
    interface Presenter extends BasePresenter<View> {
        void forgetPassword(String mobile, String password, String smsCode);

        void getSmsCode(String phoneNumber, String sign);

        void refreshToken(Map<String,String> params);

    }

    interface View extends BaseView {

        void onUpdatePasswordSuccess(String message);

        void onError(String message);

        void updateToken(TokenBean tokenBean);

        void onSmsSuccess();
    }
}
