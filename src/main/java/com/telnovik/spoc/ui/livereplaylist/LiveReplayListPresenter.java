/*
 * Loads the live-room list page by page and deletes rooms for LiveReplayListContract.View.
 * refreshLayout wires the refresh gesture to a page-1 request and the load-more gesture to the
 * page after the last response. Both reuse the one map field, so the type and user_id set by a
 * refresh stay in place for later pages. getLiveReplayList keeps each successful response in
 * playListBean for the next load-more decision. deleteLiveReplay calls the delete endpoint
 * directly with RxJava and delivers results on the main thread.
 */
package com.telnovik.spoc.ui.livereplaylist;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;
import com.telnovik.spoc.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveReplayListPresenter extends BasePresenterImpl<LiveReplayListContract.View> implements LiveReplayListContract.Presenter {

    /**
     * Last successful list response. It stays null until the first response arrives, and while it
     * is null, load more finishes without a request.
     */
    private LivePlayBackListBean playListBean;
    private Map<String, String> map = new HashMap<>();

    @Override
    public void refreshLayout(SmartRefreshLayout liveReplayRefreshLayout) {
        liveReplayRefreshLayout.autoRefresh();
        liveReplayRefreshLayout.setOnRefreshListener(refreshLayout -> {
            map.put("type", "0");
            map.put("page", "1");
            // user_id is added only when a value is stored. If the stored value later becomes
            // null, the earlier value stays in the map, because nothing removes it.
            if (SPUtils.getValue("user_id") != null) {
                map.put("user_id", SPUtils.getValue("user_id"));
            }
            getLiveReplayList(map);
        });
        liveReplayRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (playListBean != null) {
                // For example, current_page 2 with last_page 3 requests page 3. At current_page 3
                // the next page, 4, exceeds last_page, so loading stops in the no-more-data state.
                int page = playListBean.getCurrent_page() + 1;
                if (page <= playListBean.getLast_page()) {
                    map.put("page", page + "");
                    getLiveReplayList(map);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void getLiveReplayList(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getLiveReplayList(map), new BaseObserver<LivePlayBackListBean>() {
            @Override
            public void doOnNext(LivePlayBackListBean data, String code, String message) {
                // Stored before the view check, so the paging state updates even when no view is
                // attached.
                playListBean = data;
                if (mView != null) {
                    mView.onLiveReplayList(data);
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

    @Override
    public void deleteLiveReplay(int id) {
        // The request runs on the io scheduler and its callbacks on the Android main thread, so
        // they can touch the view directly.
        NetWorkFactory.getInstace().create(ApiServer.class).delLiveReplay(id, 0)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parse failure reports the throwable's message, which may
                        // be null.
                        if (mView != null) {
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Only error_code "0" goes to onDeleteSuccess; any other code goes to
                        // onError, each with the server's message.
                        if (mView != null && "0".equals(baseResultBean.getError_code())) {
                            mView.onDeleteSuccess(baseResultBean.getMessage());
                        } else if (mView != null) {
                            mView.onError(baseResultBean.getMessage());
                        }
                    }
                });
    }
}
