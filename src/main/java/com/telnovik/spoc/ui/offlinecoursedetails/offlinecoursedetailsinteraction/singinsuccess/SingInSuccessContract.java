/*
 * Declares the empty presenter and view interfaces that pair SingInSuccessPresenter with
 * SingInSuccessActivity through the MVP base types.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinsuccess;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class SingInSuccessContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
