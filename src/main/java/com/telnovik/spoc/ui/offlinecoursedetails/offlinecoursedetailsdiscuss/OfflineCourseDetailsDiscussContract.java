/*
 * Declares the two sides of the discussion screen's MVP pair: the presenter requests the user
 * profile and temporary upload keys, and the view receives each result, or an error message,
 * through callbacks.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsdiscuss;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class OfflineCourseDetailsDiscussContract {

    interface Presenter extends BasePresenter<View> {
        //方法
        void  getUserInfo();
        void getGenerateKeys();
     
    }

    interface View extends BaseView {
        //视图回调
        void onUserInfoSuccess(UserInfoBean userInfo);
        void  onGenerateKeySuccess(GenerateTempKeysBean generateTempKeysBean);
        void onError(String msg);
    }
}
