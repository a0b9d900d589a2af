package com.telnovik.spoc.ui.offlinecoursedetails;

import com.telnovik.spoc.mvp.BasePresenterImpl;

/**
 * Presenter for the offline course details screen; all of its behaviour comes from
 * BasePresenterImpl.
 */
public class OfflineCourseDetailsPresenter extends BasePresenterImpl<OfflineCourseDetailsContract.View> implements OfflineCourseDetailsContract.Presenter {
}
