/*
 * Declares the empty view and presenter contracts that pair this screen with its presenter.
 */
package com.telnovik.spoc.ui.userinfo.faceurlalready;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class FaceUrlAlreadyContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
