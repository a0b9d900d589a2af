/*
 * Empty view and presenter interfaces for the examination screen, extending only the base types.
 */
package com.telnovik.spoc.ui.examination;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class ExaminationContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
