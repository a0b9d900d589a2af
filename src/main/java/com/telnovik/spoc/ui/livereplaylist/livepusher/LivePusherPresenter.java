/*
 * Fetches live info for the live pusher screen. getLiveInfo sends the parameter map through the
 * network factory's API, routes the parsed LiveInfoBean to onLiveReplayList, and passes the
 * observer's doOnNoData message to onError.
 */
package com.telnovik.spoc.ui.livereplaylist.livepusher;

import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class LivePusherPresenter extends BasePresenterImpl<LivePusherContract.View> implements LivePusherContract.Presenter {

    @Override
    public void getLiveInfo(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getLiveInfo(map), new BaseObserver<LiveInfoBean>() {
            @Override
            public void doOnNext(LiveInfoBean s, String code, String message) {
              // When mView is null the response is dropped without notice.
              if(mView!=null){
                  mView.onLiveReplayList(s);
              }
            }
            @Override
            public void doOnNoData(String message) {
                if(mView!=null){
                    mView.onError(message);
                }
            }
        });
    }
}
