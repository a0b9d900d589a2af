/*
 * Declares the view callbacks and presenter requests for the subscribed list screen: the presenter
 * loads pages and toggles a subscription, then reports back through the view.
 */
package com.telnovik.spoc.ui.teachersubscribe.hassubscribe;

import com.telnovik.spoc.bean.SubscribeBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class HasSubscribeContract {
    interface View extends BaseView {
        void onHasSubscribeList(SubscribeBean subscribeBean);
        void onSetHasSubscribeSuccess();
        void Error(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void getHasSubscribeList(int current,int status,String user_id);
        void setHasSubscribe(Map<String, String> map);
    }
}
