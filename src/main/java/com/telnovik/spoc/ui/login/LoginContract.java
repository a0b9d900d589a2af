/*
 * Defines the login screen's view callbacks for a token, user info or an error message, and a
 * presenter that logs in with an AuthLoginParam or fetches user info through getSid.
 */
package com.telnovik.spoc.ui.login;

import com.telnovik.spoc.bean.TokenBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.bean.param.AuthLoginParam;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class LoginContract {
    interface View extends BaseView{
        void onError(String message);
        void onSuccess(TokenBean tokenBean);
        void onUserInfoSuccess(UserInfoBean userInfoBean);
    }

    interface Presenter extends BasePresenter<View>{
        void login(AuthLoginParam param);
        void getSid();
    }
}
