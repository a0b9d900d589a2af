/*
 * Declares the callbacks the profile screen implements and the two presenter calls it makes: a
 * fetch of the user's data, and an edit taking field names mapped to new values, such as "gender"
 * mapped to "1".
 */
package com.telnovik.spoc.ui.userinfo.userinfo;

import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class UserInfoContract {
    interface View extends BaseView {
        void onUserInfoSuccess(UserInfoBean result);
        void onEditInfoSuccess(String result);
        void onError(String msg);
    }

    interface Presenter extends BasePresenter<UserInfoContract.View> {
        void getUserInfoToRegister();
        void editUserInfoToRegister(Map<String, String> params);
    }
}
