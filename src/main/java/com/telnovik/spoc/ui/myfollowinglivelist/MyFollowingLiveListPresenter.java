/*
 * Fetches the user's live list through the network factory and passes the outcome to the attached
 * view. Parsed data goes to onLivePlayBackListSuccess, and a no-data reply's message goes to
 * onError.
 */
package com.telnovik.spoc.ui.myfollowinglivelist;

import com.telnovik.spoc.bean.LiveUserListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class MyFollowingLiveListPresenter extends BasePresenterImpl<MyFollowingLiveListContract.View> implements MyFollowingLiveListContract.Presenter {
    @Override
    public void getLivePlayList(Map<String, String> params) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getMyLiveList(params), new BaseObserver<LiveUserListBean>() {
            @Override
            public void doOnNext(LiveUserListBean courseDetailsBean, String code, String msg) {
                // The reply comes after getLivePlayList returns, so the view may be gone by then;
                // the result is dropped when mView is null.
                if (mView != null) {
                    mView.onLivePlayBackListSuccess(courseDetailsBean);
                }
            }

            @Override
            public void doOnNoData(String msg) {
                if (mView != null) {
                    mView.onError(msg);
                }
            }
        });
    }
}
