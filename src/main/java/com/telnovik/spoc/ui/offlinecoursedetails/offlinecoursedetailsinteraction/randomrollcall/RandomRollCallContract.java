/*
 * Pairs the roll-call screen with its presenter: the presenter takes request parameters, and the
 * view receives either a user record or an error message.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.randomrollcall;

import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class RandomRollCallContract {
    interface View extends BaseView
    {
        void onError(String result);
        void onUserInfoSuccess(UserInfoBean result);
    }
    interface Presenter extends BasePresenter<View>
    {
        /**
         * The map holds the request parameters; the activity puts the user's ID under "id".
         */
        void getUserInfoBean(Map<String,String> map);
    }
}
