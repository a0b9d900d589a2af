/*
 * Fetches the live playback list for the view. getLiveBackPlayList sends the caller's map as
 * request parameters through the shared network factory. The BaseObserver callbacks then pass
 * either the parsed LivePlayBackListBean to onLiveBackPlaySuccess or the no-data message to
 * onError.
 */
package com.telnovik.spoc.ui.livebackplaylist;

import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class LiveBackPlayListPresenter extends BasePresenterImpl<LiveBackPlayListContract.View> implements LiveBackPlayListContract.Presenter {
    @Override
    public void getLiveBackPlayList(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create()
                .getLiveReplayList(map), new BaseObserver<LivePlayBackListBean>() {
            @Override
            public void doOnNext(LivePlayBackListBean data, String code, String message) {
                // mView may be null when the response arrives, and the result is then dropped.
                if (mView != null) {
                    mView.onLiveBackPlaySuccess(data);
                }
            }

            @Override
            public void doOnNoData(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }
}
