/*
 * Fetches the user profile and sends profile edits for a view that implements
 * UserInfoContract.View, and reports the results through that view's callbacks. The fetch goes
 * through HttpAPi.observer with a BaseObserver. The edit subscribes to its request directly and
 * checks the response code itself. Every callback checks mView for null first, so a response that
 * arrives with no view attached is dropped.
 */
package com.telnovik.spoc.ui.userinfo.userinfo;

import com.telnovik.spoc.bean.UserInfoBean;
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

public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.View> implements UserInfoContract.Presenter {

    @Override
    public void getUserInfoToRegister() {

        // The fixed value "1" is always passed as the role for this request.
        String role = "1";
        HttpAPi.observer(NetWorkFactory.getInstace().create().getUserInfo(role),
            new BaseObserver<UserInfoBean>() {
                @Override
                public void doOnNext(UserInfoBean data, String message, String toast) {
                    if (mView!=null) {
                        mView.onUserInfoSuccess(data);
                    }
                }

                @Override
                public void doOnNoData(String error) {
                    if (mView!=null) {
                        mView.onError(error);
                    }
                }
            });

    }

    @Override
    public void editUserInfoToRegister(Map<String, String> map) {
        // The request runs on the io scheduler and its callbacks arrive on the Android main
        // thread, so the view methods called below may update widgets directly.
        NetWorkFactory.getInstace().create(ApiServer.class)
                .editUserInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView!=null) {
                            mView.onError(e.getMessage());
                        }

                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Only an error code equal to "0" counts as success. Any other code,
                        // including null, takes the error branch with the server's message.
                        if (mView!=null && "0".equals(baseResultBean.getError_code())) {
                            mView.onEditInfoSuccess(baseResultBean.getMessage());
                        } else if (mView!=null) {
                            mView.onError(baseResultBean.getMessage());
                        }

                    }
                });
    }
}
