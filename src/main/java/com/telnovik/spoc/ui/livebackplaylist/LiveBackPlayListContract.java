/*
 * The presenter takes the request params map; the view receives either the whole page response,
 * paging fields included, or an error text.
 */
package com.telnovik.spoc.ui.livebackplaylist;

import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class LiveBackPlayListContract {
    interface View extends BaseView {
        void onLiveBackPlaySuccess(LivePlayBackListBean LivePlayBackListBean);

        void onError(String errorMsg);
    }

    interface Presenter extends BasePresenter<View> {
        void getLiveBackPlayList(Map<String, String> params);
    }
}
