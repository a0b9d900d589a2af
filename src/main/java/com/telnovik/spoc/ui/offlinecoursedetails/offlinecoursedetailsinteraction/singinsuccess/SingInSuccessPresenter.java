/*
 * Presenter for this screen, adding nothing to BasePresenterImpl since the contract declares no
 * methods.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinsuccess;

import com.telnovik.spoc.mvp.BasePresenterImpl;

public class SingInSuccessPresenter  extends BasePresenterImpl<SingInSuccessContract.View> implements SingInSuccessContract.Presenter {
}
