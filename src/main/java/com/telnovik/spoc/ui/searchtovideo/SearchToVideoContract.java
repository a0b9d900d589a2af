/*
 * Declares the view and presenter types for the search host screen, neither adding methods.
 */
package com.telnovik.spoc.ui.searchtovideo;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class SearchToVideoContract {

    interface View extends BaseView {


    }

    interface Presenter extends BasePresenter<View> {

    }
}
