/*
 * Feedback screen contract: the view receives a success message or an error text, and the
 * presenter submits feedback fields given as a string map.
 */
package com.telnovik.spoc.ui.feedback;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class FeedBackContract {
    interface View extends BaseView {
        void onSuccess(String message);

        void onError(String errorMsg);
    }

    interface Presenter extends BasePresenter<View> {
        void addFeedBack(Map<String, String> params);
    }
}
