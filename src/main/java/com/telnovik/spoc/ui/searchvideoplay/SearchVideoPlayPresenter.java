/*
 * Fetches a video's details and records a like for it, each as an asynchronous request whose
 * result is passed to the attached view. Every callback checks mView first, so a result that
 * arrives when no view is set is dropped.
 */
package com.telnovik.spoc.ui.searchvideoplay;

import com.telnovik.spoc.bean.Video.VideoInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchVideoPlayPresenter extends BasePresenterImpl<SearchVideoPlayContract.View>
        implements SearchVideoPlayContract.Presenter {

    @Override
    public void getVideoForId(int id) {
        // Only the parsed bean from doOnNext reaches the view; its message and request status
        // arguments are ignored.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoInfoForId(id), new BaseObserver<VideoInfoBean>() {
            @Override
            public void doOnNext(VideoInfoBean videoInfoBean, String message, String requestStatus) {
                if (mView != null) {
                    mView.onSuccess(videoInfoBean);
                }
            }

            @Override
            public void doOnNoData(String error) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void updateVideoLikesLog(int id) {
        // Work runs on the io scheduler and results are delivered on the Android main thread, so
        // the view callbacks may touch UI widgets.
        NetWorkFactory.getInstace().create(ApiServer.class)
                .setVideoLikes(id)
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
                            // getMessage can return null for some throwables, in which case the
                            // view's onError receives null.
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // The response body is not inspected; any emitted result counts as a
                        // successful update.
                        if (mView != null) {
                            mView.onUpdateSuccess();
                        }
                    }
                });
    }
}
