/*
 * Declares the view callbacks for the two sign-in outcomes and the presenter call that submits the
 * sign-in parameters. It links CheckInWithQRCodeActivity with CheckInWithQRCodePresenter.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.checkinwithqrcode;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class CheckInWithQRCodeContract {

    interface View extends BaseView {
        void onError(String message);
        void onSignInSuccess(String message);
    }

    interface Presenter extends BasePresenter<CheckInWithQRCodeContract.View> {
        void updateSignIn(Map<String ,String> map);
    }
}
