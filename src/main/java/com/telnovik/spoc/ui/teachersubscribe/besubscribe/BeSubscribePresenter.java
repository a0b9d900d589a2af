/*
 * Turns the contract's two requests into network calls and routes the results to the attached
 * view. The list request goes through HttpAPi.observer with a BaseObserver whose data and no-data
 * callbacks map to onHasSubscribeList and Error. The subscribe request builds its own RxJava chain
 * on an ApiServer instance, so its error and success paths are handled separately from
 * BaseObserver.
 */
package com.telnovik.spoc.ui.teachersubscribe.besubscribe;

import com.telnovik.spoc.bean.SubscribeBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BeSubscribePresenter extends BasePresenterImpl<BeSubscribeContract.View> implements BeSubscribeContract.Presenter {
    @Override
    public void getBeSubscribeList(int page, int last_page, String user_id) {
        BaseObserver<SubscribeBean> observer = new BaseObserver<SubscribeBean>() {
            @Override
            public void doOnNext(SubscribeBean bean, String code, String msg) {
                // Called without a null check on mView, unlike the subscribe callbacks below.
                mView.onHasSubscribeList(bean);
            }

            @Override
            public void doOnNoData(String msg) {
                mView.Error(msg);
            }
        };
        HttpAPi.observer(NetWorkFactory.getInstace().create().getSubscribeList(page, last_page, user_id), observer);
    }

    @Override
    public void setBeSubscribe(Map<String, String> body) {
        Subscriber<BaseResultBean> subscriber = new Subscriber<BaseResultBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Skips the callback when no view is attached. The error's message is passed
                // through as the toast text.
                if (mView != null) {
                    mView.Error(e.getMessage());
                }
            }

            @Override
            public void onNext(BaseResultBean s) {
                if (mView != null) {
                    mView.onSetBeSubscribeSuccess();
                }
            }
        };
        // The request and its unsubscription run on the io scheduler, while onNext and onError are
        // delivered on the main thread, where the view touches its widgets.
        NetWorkFactory.getInstace().create(ApiServer.class).setSubscribe(body).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
