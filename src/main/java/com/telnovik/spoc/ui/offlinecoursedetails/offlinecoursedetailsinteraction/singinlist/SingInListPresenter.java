/*
 * Presenter for the sign-in list screen, adding nothing to the base presenter.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist;

import com.telnovik.spoc.mvp.BasePresenterImpl;

public class SingInListPresenter extends BasePresenterImpl<SingInListContract.View> implements SingInListContract.Presenter {
}
