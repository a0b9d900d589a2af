package com.telnovik.spoc.ui.offlinecoursedetails;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

/**
 * Empty view and presenter types for the offline course details screen, adding nothing to the MVP
 * bases.
 */
public class OfflineCourseDetailsContract {
    interface View extends BaseView {}

    interface Presenter extends BasePresenter<View> {}
}
