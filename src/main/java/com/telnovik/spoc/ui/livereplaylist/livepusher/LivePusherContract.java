/*
 * Pairs a view that receives either a LiveInfoBean or an error message with a presenter that
 * fetches live info from a map of string request parameters.
 */
package com.telnovik.spoc.ui.livereplaylist.livepusher;

import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class LivePusherContract {
    interface View extends BaseView{
        void onError(String message);
        void onLiveReplayList(LiveInfoBean liveReplayListBean);
    }

    interface Presenter extends BasePresenter< View>{
        void getLiveInfo(Map<String,String>param);
    }
}
