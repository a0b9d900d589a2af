/*
 * Fetches one page of search results for the given parameters and reports to the attached view.
 * Data goes to onSearchVideoSuccess, and the no-data case goes to Error with its message.
 */
package com.telnovik.spoc.ui.searchtovideo.searchvideolist;

import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class SearchVideoListPresenter extends BasePresenterImpl<SearchVideoListContract.View> implements SearchVideoListContract.Presenter {
    @Override
    public void getVideoList(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoListForMap(map), new BaseObserver<VideoListBean>() {
            @Override
            public void doOnNext(VideoListBean videoListBean, String msg, String code) {
                // Both callbacks are skipped when mView is null, so a reply that arrives with no
                // view attached is dropped.
                if (mView != null) {
                    mView.onSearchVideoSuccess(videoListBean);
                }

            }

            @Override
            public void doOnNoData(String msg) {
                if (mView != null) {
                    mView.Error(msg);
                }
            }
        });
    }
}
