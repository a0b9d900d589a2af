/*
 * Home screen contract: the presenter fetches live replays from a map of query parameters, and the
 * view receives the parsed list or an error message.
 */
package com.telnovik.spoc.ui.main.home;

import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class HomeContract {

    interface View extends BaseView {
        void onLiveListSuccess(LivePlayBackListBean livePlayBackListBean);

        void onError(String errorMessage);
    }

    interface Presenter extends BasePresenter<View> {
        void getLiveReplayList(Map<String, String> map);
    }
}
