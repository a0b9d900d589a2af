/*
 * Declares the register screen's callbacks and the presenter calls behind them: register leads to
 * onSuccess, getSmsCode to onSmsSuccess, and a failure of either leads to onError.
 */
package com.telnovik.spoc.ui.register;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class RegisterContract {
    interface View extends BaseView {

        void onSuccess(String message);

        void onSmsSuccess();

        void onError(String message);

    }

    interface Presenter extends BasePresenter<View> {

        void register(String mobile, String password, String smsCode);

        void getSmsCode(String mobile, String sendTime);



    }
}
