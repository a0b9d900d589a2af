/*
 * Runs the live player's network requests and forwards each result to the attached view. Live info
 * and user info go through HttpAPi.observer with a BaseObserver, which passes data to a success
 * callback and an empty result to onError. Follow and tip requests subscribe directly: the call
 * runs on the io scheduler and results are handed to the main thread. Every callback checks mView
 * first, so a response that arrives while no view is attached is dropped.
 */
package com.telnovik.spoc.ui.livereplaylist.liveplayer;

import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LivePlayerPresenter extends BasePresenterImpl<LivePlayerContract.View> implements LivePlayerContract.Presenter {


    @Override
    public void getUserInfo() {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getUserInfo("1"), new BaseObserver<UserInfoBean>() {
            @Override
            public void doOnNext(UserInfoBean userInfoBean, String message, String code) {
                if (mView != null) {
                    mView.onUserInfoSuccess(userInfoBean);
                }
            }

            @Override
            public void doOnNoData(String errMsg) {
                if (mView != null) {
                    mView.onError(errMsg);
                }
            }
        });

    }

    @Override
    public void getLiveInfo(Map<String, String> map) {
        // The caller builds the whole query map, and it is passed to the request unchanged.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getLiveInfo(map), new BaseObserver<LiveInfoBean>() {
            @Override
            public void doOnNext(LiveInfoBean liveInfoBean, String message, String code) {
                if (mView != null) {
                    mView.onLiveInfoSuccess(liveInfoBean);
                }
            }

            @Override
            public void doOnNoData(String errMsg) {
                if (mView != null) {
                    mView.onError(errMsg);
                }
            }
        });
    }

    /** 关注直播间 */
    @Override
    public void setSubSubscribe(String user_id) {
        // The followed user's id is sent under the subscribe_user_id key; HashMap accepts a null
        // id and stores it as is.
        Map<String, String> params = new HashMap<>();
        params.put("subscribe_user_id",user_id);
        // Network work and unsubscription run on the io scheduler, while observeOn moves onNext
        // and onError to the main thread so the view can update its widgets directly.
        NetWorkFactory.getInstace().create(ApiServer.class).setSubscribe(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message is forwarded as is, and Throwable allows it to
                        // be null.
                        if (mView != null) {
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        if (mView != null) {
                            mView.setSubSubscribeSuccess();
                        }
                    }
                });
    }

    @Override
    public void liveTips(int type, String target_id) {
        // type and target_id go straight into the request; unlike setSubSubscribe, no parameter
        // map is built.
        NetWorkFactory.getInstace().create(ApiServer.class).liveTips(type,target_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // The view receives the result's message string rather than the bean
                        // itself.
                        if (mView != null) {
                            mView.onLiveTipsSuccess(baseResultBean.getMessage());
                        }
                    }
                });
    }
}
