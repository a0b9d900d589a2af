/*
 * Runs login and user-info requests through HttpAPi.observer with BaseObserver callbacks. A parsed
 * TokenBean goes to onSuccess, a UserInfoBean goes to onUserInfoSuccess, and doOnNoData messages
 * go to onError.
 */
package com.telnovik.spoc.ui.login;

import com.telnovik.spoc.bean.TokenBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.bean.param.AuthLoginParam;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void login(AuthLoginParam param) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().login(param), new BaseObserver<TokenBean>() {
            @Override
            public void doOnNext(TokenBean s, String code, String message) {
                // A null mView means the response is ignored.
                if (mView!=null){
                    mView.onSuccess(s);
                }
            }

            @Override
            public void doOnNoData(String message) {
                if (mView!=null){
                    mView.onError(message);
                }
            }

        });
    }

    @Override
    public void getSid() {
        // Requests user info with the fixed argument "1". Unlike login, these callbacks use mView
        // without a null check, so the view must still be set when the response arrives.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getUserInfo("1"), new BaseObserver<UserInfoBean>() {
            @Override
            public void doOnNext(UserInfoBean s, String code, String message) {
                mView.onUserInfoSuccess(s);
            }
            @Override
            public void doOnNoData(String message) {
                mView.onError(message);
            }
        });
    }
}
