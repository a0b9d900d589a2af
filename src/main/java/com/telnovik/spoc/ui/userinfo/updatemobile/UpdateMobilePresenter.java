/*
 * Runs the network calls for the update-mobile screen and reports each outcome to the attached
 * view. The two requests built here come from the shared network factory, run on the IO scheduler
 * and are observed on the main thread, so the view callbacks can touch widgets. Every callback
 * checks mView first, so a result arriving after the view is gone is dropped.
 */
package com.telnovik.spoc.ui.userinfo.updatemobile;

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

public class UpdateMobilePresenter extends BasePresenterImpl<UpdateMobileContract.View>
        implements UpdateMobileContract.Presenter {
    @Override
    public void updateMobilePhone(Map<String, String> params) {
        // The new number and SMS code go to the edit-user-info endpoint as a plain parameter map.
        NetWorkFactory.getInstace().create(ApiServer.class).editUserInfo(params)
                .subscribeOn(Schedulers.io())//网路请求
                .unsubscribeOn(Schedulers.io())//解绑请求
                .observeOn(AndroidSchedulers.mainThread())//观察者在主线程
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
                    public void onNext(BaseResultBean baseResultBean) {
                        if (mView != null) {
                            // Any emitted result is treated as success and its message is shown as
                            // given; only a thrown error reaches onError.
                            mView.onUpdateMobilePhoneSuccess(baseResultBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getSmsCode(String mobile, String sign) {
        NetWorkFactory.getInstace().create(ApiServer.class).getSmsCode(mobile, sign)
                .subscribeOn(Schedulers.io())//网路请求
                .unsubscribeOn(Schedulers.io())//解绑请求
                .observeOn(AndroidSchedulers.mainThread())//观察者在主线程
                .subscribe(new rx.Observer<BaseResultBean>() {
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
                        if (mView != null) {
                            // The response body is not inspected; any emitted item counts as a
                            // sent code.
                            mView.onSmsSuccess();
                        }
                    }
                });
    }

    @Override
    public void refreshToken(Map<String, String> params) {
        // This request is handed to HttpAPi.observer with a BaseObserver instead of being
        // subscribed here; doOnNoData ignores its case and doOnNext passes the token to the view.
        HttpAPi.observer(NetWorkFactory.getInstace().create().refreshToken(params), new BaseObserver<TokenBean>() {

            @Override
            public void doOnNoData(String message) {
                
            }

            @Override
            public void doOnNext(TokenBean data, String code, String message) {
                if (mView != null) {
                    mView.updateToken(data);
                }
            }
        });
    }
}
