/*
 * Sends the feedback map through the ApiServer endpoint built by NetWorkFactory and routes the
 * reply to the view. On success the view gets the server's message; on failure it gets the
 * exception's message.
 */
package com.telnovik.spoc.ui.feedback;

import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackPresenter extends BasePresenterImpl<FeedBackContract.View> implements FeedBackContract.Presenter {
    @Override
    public void addFeedBack(Map<String, String> params) {
        // The request runs and unsubscribes on the io scheduler, while callbacks arrive on the
        // Android main thread, so the view can show toasts directly.
        NetWorkFactory.getInstace().create(ApiServer.class)
                .addFeedback(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // When mView is null the result is dropped. getMessage can itself be null
                        // for an exception without a message.
                        if (mView != null)
                            mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultBean basebean) {
                        if (mView != null)
                            mView.onSuccess(basebean.getMessage());

                    }
                });
    }
}
