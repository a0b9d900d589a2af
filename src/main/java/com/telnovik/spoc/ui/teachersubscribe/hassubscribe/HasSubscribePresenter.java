/*
 * Turns the contract's two requests into network calls and reports each outcome to the attached
 * view. List pages go through HttpAPi.observer with a BaseObserver, whose doOnNext and doOnNoData
 * hooks map to onHasSubscribeList and Error. The subscribe toggle builds its own RxJava chain
 * instead, running the call on the io scheduler and delivering results on the Android main thread.
 */
package com.telnovik.spoc.ui.teachersubscribe.hassubscribe;

import com.telnovik.spoc.bean.SubscribeBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HasSubscribePresenter extends BasePresenterImpl<HasSubscribeContract.View> implements HasSubscribeContract.Presenter {


    @Override
    public void getHasSubscribeList(int current, int status,String user_id) {
        Observable<BaseResultBean<SubscribeBean>> observable = NetWorkFactory.getInstace().create().getSubscribeList(current, status, user_id);
        HttpAPi.observer(observable, new BaseObserver<SubscribeBean>() {
            @Override
            public void doOnNext(SubscribeBean result, String msg, String state) {
                // Each callback checks mView for null before use, so a response that arrives with
                // no view attached is dropped.
                if (mView!=null){
                    mView.onHasSubscribeList(result);
                }
            }

            @Override
            public void doOnNoData(String msg) {
                if (mView!=null){
                    mView.Error(msg);
                }
            }
        });
    }

    @Override
    public void setHasSubscribe(Map<String, String> map) {
        Observable<BaseResultBean> o = NetWorkFactory.getInstace().create(ApiServer.class).setSubscribe(map);
        // The call and unsubscription run on io threads, and observeOn moves onNext and onError to
        // the main thread, where the view updates its UI.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView!=null){
                            // Any failure, network errors included, reaches the view through the
                            // same Error callback as a no-data list response.
                            mView.Error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        if (mView!=null){
                            mView.onSetHasSubscribeSuccess();
                        }
                    }
                });
    }
}
