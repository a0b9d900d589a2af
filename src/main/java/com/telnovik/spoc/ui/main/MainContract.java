/*
 * Pairs the main screen's presenter requests (user info, and app version by type) with the view
 * callbacks that deliver each result or an error message.
 */
package com.telnovik.spoc.ui.main;

import com.telnovik.spoc.bean.AppVersionBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class MainContract {
    interface Presenter extends BasePresenter<View> {
        void getSid();
        void getAppVersion(int type);
    }

    interface View extends BaseView {

        void onError(String message);

        void onUserInfoSuccess(UserInfoBean userInfoBean);

        void onAppVersion(AppVersionBean appVersionBean);

    }
}
