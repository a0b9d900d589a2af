/*
 * Turns view requests into network calls and reports back through the contract's View. The two
 * getVideoList overloads build identical observers and differ only in the API call, either sort
 * and token or a parameter map, which HttpAPi.observer subscribes to. setVideoLikes subscribes
 * directly, running the request on the io scheduler and delivering to the Android main thread.
 * Each callback checks mView first, so replies that arrive while mView is null are dropped.
 */
package com.telnovik.spoc.ui.main.home.homevideohaslike;

import com.blankj.utilcode.util.NetworkUtils;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeVideoHasLikePresenter extends BasePresenterImpl<HomeVideoHasLikeContract.View> implements HomeVideoHasLikeContract.Presenter{

    @Override
    public void getVideoList(int sort, String token) {
        BaseObserver<VideoListBean> videoListBeanBaseObserver = new BaseObserver<VideoListBean>() {
            @Override
            public void doOnNext(VideoListBean videoListBean, String isNewToken, String msg) {
                if (mView != null) mView.onSuccess(videoListBean);
            }

            @Override
            public void doOnNoData(String msg) {
                // An empty result is reported through onError, so the view closes its loading
                // state exactly as it does on failure.
                if (mView != null) mView.onError(msg);
            }
        };

        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoList(sort,token),videoListBeanBaseObserver);
    }

    @Override
    public void getVideoList(Map<String, String> map) {
        BaseObserver<VideoListBean> videoListBeanBaseObserver = new BaseObserver<VideoListBean>() {
            @Override
            public void doOnNext(VideoListBean videoListBean, String isNewToken, String msg) {
                if (mView != null) mView.onSuccess(videoListBean);
            }

            @Override
            public void doOnNoData(String msg) {
                if (mView != null) mView.onError(msg);
            }
        };

        // The map is passed by reference, and the fragment mutates its "page" key before each
        // call.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoListForMap(map),videoListBeanBaseObserver);
    }

    @Override
    public void setVideoLikes(int post_id) {
        NetWorkFactory.getInstace().create(ApiServer.class).setVideoLikes(post_id)
                .subscribeOn(Schedulers.io())           //在io线程执行请求
                .unsubscribeOn(Schedulers.io())           //在io线程取消订阅
                .observeOn(AndroidSchedulers.mainThread()) //在android主线程执行 下列代码
                .subscribe(new Observer<BaseResultBean>(){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view hears about every failure; offline failures get a dedicated
                        // message.
                        if (!NetworkUtils.isConnected()){
                            if (mView != null)mView.onError("似乎已断开与互联网的链接");
                        } else {
                            if (mView != null)mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean result) {
                        // Any emitted result counts as success. Its contents are not inspected.
                        if (mView != null)mView.onVideoLikeSuccess();
                    }
                });
    }
}
