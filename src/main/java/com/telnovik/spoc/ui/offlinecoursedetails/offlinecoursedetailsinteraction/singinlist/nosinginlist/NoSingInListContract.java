/*
 * Declares the view and presenter callbacks that connect the not-signed-in list screen to its
 * paged sign-in list request.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist.nosinginlist;

import com.telnovik.spoc.bean.SignInListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class NoSingInListContract {
    interface View extends BaseView {
        void onError(String msg);

        void onSignInListSuccess(SignInListBean signInListBean);
    }

    interface Presenter extends BasePresenter<NoSingInListContract.View> {
        /**
         * The map carries every query parameter, including the page number, and is passed to the
         * request as given.
         */
        void getSignInList(Map<String, String> map);
    }
}
