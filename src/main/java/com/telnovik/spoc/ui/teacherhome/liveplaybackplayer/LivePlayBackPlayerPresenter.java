/*
 * Asks the backend for a live session's details with the given map. It passes the parsed
 * LiveInfoBean to the view, or the no-data message to onError; both are skipped once the view has
 * detached.
 */
package com.telnovik.spoc.ui.teacherhome.liveplaybackplayer;

import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

/**
 * Loads a replay's details (live/get-info) for the player.
 */
public class LivePlayBackPlayerPresenter extends BasePresenterImpl<LivePlayBackPlayerContract.View>
        implements LivePlayBackPlayerContract.Presenter {

    @Override
    public void getLiveInfo(Map<String, String> map) {
        // The map is sent unchanged; the activity fills it with the id.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getLiveInfo(map), new BaseObserver<LiveInfoBean>() {
            @Override
            public void doOnNext(LiveInfoBean liveInfoBean, String code, String msg) {
                if (mView != null) mView.onLiveInfoSuccess(liveInfoBean);
            }

            @Override
            public void doOnNoData(String msg) {
                if (mView != null) mView.onError(msg);
            }
        });
    }
}
