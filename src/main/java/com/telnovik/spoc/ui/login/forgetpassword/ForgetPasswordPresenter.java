/*
 * Runs the three network calls of the password-reset flow and reports each outcome to the attached
 * view. The reset and SMS requests are built on ApiServer, run on the IO scheduler and are
 * observed on the main thread, so view callbacks happen on the UI thread. The token refresh goes
 * through HttpAPi.observer with a BaseObserver. Each callback checks mView first, so a result that
 * arrives after the view is detached is dropped.
 */
package com.telnovik.spoc.ui.login.forgetpassword;

import com.telnovik.spoc.bean.TokenBean;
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

public class ForgetPasswordPresenter extends BasePresenterImpl<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {
    @Override
    public void forgetPassword(String mobile, String password, String smsCode) {
        NetWorkFactory.getInstace().create(ApiServer.class)
                .forgetPassword(mobile, password, smsCode)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message is passed straight to the view and can be null.
                        if(mView != null){
                            mView.onError( e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean resultBean) {
                        if(mView != null){
                            // Any emitted result counts as success; its message is passed on
                            // without checking any status inside it.
                            mView.onUpdatePasswordSuccess(resultBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getSmsCode(String phoneNumber, String sign) {
        NetWorkFactory.getInstace().create(ApiServer.class)
                .getSmsCode(phoneNumber, sign)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(mView != null){
                            mView.onError( e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        if(mView != null){
                            // The response body is not read; emission alone triggers onSmsSuccess.
                            mView.onSmsSuccess();
                        }
                    }
                });
    }

    @Override
    public void refreshToken(Map<String, String> params) {
        // Uses the default create() service rather than ApiServer.class; params carry only the
        // password supplied by the activity.
        HttpAPi.observer(NetWorkFactory.getInstace().create().refreshToken(params), new BaseObserver<TokenBean>() {
            @Override
            public void doOnNext(TokenBean tokenBean, String message, String jsonObject) {
                if(mView != null){
                    mView.updateToken(tokenBean);
                }
            }

            @Override
            public void doOnNoData(String errorMessage) {

            }

        });
    }
}
