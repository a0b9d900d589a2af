/*
 * Declares the calls between the student profile screen and its presenter. The presenter fetches
 * the profile or sends a map of edits, and answers through the view's success and error callbacks.
 */
package com.telnovik.spoc.ui.userinfo.userinfostudent;

import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class UserInfoStudentContract {

    /**
     * View（视图）
     *
     * 对应于Activity，负责View的绘制以及与用户交互
     */
    interface View extends BaseView {

        void onUserInfoSuccess(UserInfoBean data);
        void onEditInfoSuccess(String data);
        void onError(String data);

    }

    /**
     * 中间人角色
     *
     * 由于Presenter与View是双向交互，两者会感知对方的存在，Presenter中会含有View对象，
     * 而View中含有Presenter对象，这样做在清除View的时候很容易出现内存问题。
     */
    interface Presenter extends BasePresenter<View> {

        void getUserInfoToStudent();
        void editUserInfoToStudent(Map<String,String> map);

    }

}
