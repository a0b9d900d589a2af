package com.telnovik.spoc.ui.teacherhome.liveplaybackplayer;

import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

/**
 * MVP contract for the live replay player: the replay's details, or the failure message.
 */
public class LivePlayBackPlayerContract {
    interface View extends BaseView {
        void onLiveInfoSuccess(LiveInfoBean liveInfoBean);
        void onError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getLiveInfo(Map<String, String> map);
    }
}
