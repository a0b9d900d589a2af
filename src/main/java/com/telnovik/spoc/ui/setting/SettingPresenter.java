/*
 * Sends a logout request and reports the outcome to the attached view: a result message on success
 * or the error's message on failure.
 */
package com.telnovik.spoc.ui.setting;

import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingPresenter extends BasePresenterImpl<SettingContract.View> implements SettingContract.Presenter {

    @Override
    public void logout() {
        // The request runs on the io scheduler and callbacks arrive on the main thread, where the
        // view dismisses its dialog and starts activities.
        NetWorkFactory.getInstace().create(ApiServer.class)
                .logout()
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
                    public void onNext(BaseResultBean baseResultBean) {
                        if (mView != null) {
                            // Any emitted result is treated as a successful logout; the result's
                            // message is passed on unchecked.
                            mView.onLogoutSuccess(baseResultBean.getMessage());
                        }
                    }
                });
    }
}
