/*
 * Declares the settings view callbacks and the presenter's logout action; the view receives either
 * a logout result message or an error text.
 */
package com.telnovik.spoc.ui.setting;

import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class SettingContract {

    interface View extends BaseView {

        void onUserInfoSuccess(UserInfoBean userInfoBean);

        void onError(String error);

        void onLogoutSuccess(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void logout();

    }

}
