/*
 * Sends registration and SMS-code requests through the ApiServer created by NetWorkFactory and
 * maps each outcome to a view callback. Both requests subscribe on the io scheduler and deliver
 * results on the main thread. A failure in either request reaches the same onError, so the
 * callback alone does not say which call failed.
 */
package com.telnovik.spoc.ui.register;

import com.google.gson.JsonObject;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenterImpl<RegisterContract.View> implements RegisterContract.Presenter {




    @Override
    public void register(String mobile, String password, String smsCode) {
        NetWorkFactory.getInstace().create(ApiServer.class).register(mobile, password, smsCode)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // mView may be null if the screen closed before the reply arrived, and the
                        // callbacks are then skipped.
                        if (mView != null) {
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (mView != null) {
                            // The JsonObject body is not read; any emitted response is passed on
                            // as success with an empty message.
                            mView.onSuccess("");
                        }
                    }
                });
    }

    @Override
    public void getSmsCode(String mobile, String sendTime) {
        NetWorkFactory.getInstace().create(ApiServer.class).getSmsCode(mobile, sendTime)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {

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
                    public void onNext(BaseResultBean bean) {
                        if (mView != null) {
                            // Reached for any emitted BaseResultBean; its content is not checked.
                            mView.onSmsSuccess();
                        }
                    }
                });
    }
}
