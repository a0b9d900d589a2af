/*
 * Declares the discussion details screen's view and presenter interfaces, both empty beyond their
 * base types.
 */
package com.telnovik.spoc.ui.coursedetailsdiscussdetails;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class CourseDetailsDiscussDetailsContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
