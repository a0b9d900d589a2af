/*
 * Pairs the screen's View callbacks with the Presenter calls: getUserInfoToTeacher answers through
 * onUserInfoSuccess or onError, and editUserInfoToTeacher answers through onEditInfoSuccess or
 * onError.
 */
package com.telnovik.spoc.ui.userinfo.userinfoteacher;

import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class UserInfoTeacherContract {
    interface View extends BaseView{
        void onUserInfoSuccess(UserInfoBean bean);
        void onEditInfoSuccess(String str);
        void onError(String str);
    }

    interface Presenter extends BasePresenter<View>{
        void getUserInfoToTeacher();
        void editUserInfoToTeacher(Map<String,String> params);
    }
}
