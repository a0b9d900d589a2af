/*
 * Declares the sign-in list screen and its presenter with no methods beyond their base types.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class SingInListContract {
    interface View extends BaseView
    {

    }
    interface Presenter extends BasePresenter<View>
    {

    }
}
