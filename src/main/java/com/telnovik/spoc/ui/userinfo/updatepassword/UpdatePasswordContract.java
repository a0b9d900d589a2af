/*
 * Declares the password screen's two result callbacks and the single presenter call that submits
 * the new value as a key-value map.
 */
package com.telnovik.spoc.ui.userinfo.updatepassword;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class UpdatePasswordContract {
    interface View extends BaseView {
        void onEditInfoSuccess(String result);
        void onError(String msg);
    }

    interface Presenter extends BasePresenter<UpdatePasswordContract.View> {
        void editUserInfoToTeacher(Map<String, String> params);
    }
}
