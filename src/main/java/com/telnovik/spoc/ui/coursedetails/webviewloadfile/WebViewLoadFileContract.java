/*
 * Pairs the file viewer's view callbacks with a presenter that uploads one learn-log map.
 */
package com.telnovik.spoc.ui.coursedetails.webviewloadfile;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class WebViewLoadFileContract {
    interface View extends BaseView {
        void onAddLearnSuccess(String data);

        void onError(String data);
    }

    interface Presenter extends BasePresenter<View> {
        void addLearnLog(Map<String, String> body);

    }
}
