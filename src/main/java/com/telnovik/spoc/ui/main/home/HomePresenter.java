/*
 * Fetches the live replay list for HomeContract.View. The request is created through
 * NetWorkFactory and observed through HttpAPi.observer. A parsed response goes to
 * onLiveListSuccess, and a no-data result goes to onError with its message.
 */
package com.telnovik.spoc.ui.main.home;

import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter {

    @Override
    public void getLiveReplayList(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getLiveReplayList(map), new BaseObserver<LivePlayBackListBean>() {
            @Override
            public void doOnNext(LivePlayBackListBean livePlayBackListBean, String code, String message) {
                // Each callback is skipped when mView is null, so the view gets nothing in that
                // case.
                if (mView != null) {
                    mView.onLiveListSuccess(livePlayBackListBean);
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
