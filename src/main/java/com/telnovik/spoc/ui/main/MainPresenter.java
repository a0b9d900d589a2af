/*
 * Fetches user info and the latest app version through HttpAPi.observer and passes each result to
 * the attached view. A no-data reply is reported through onError. When no view is attached,
 * delivery is skipped.
 */
package com.telnovik.spoc.ui.main;

import com.telnovik.spoc.bean.AppVersionBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

public class MainPresenter extends BasePresenterImpl<MainContract.View> implements MainContract.Presenter {
    @Override
    public void getSid() {
        // The argument "1" is passed through as is; the result feeds onUserInfoSuccess.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getUserInfo("1"), new BaseObserver<UserInfoBean>() {
            @Override
            public void doOnNext(UserInfoBean userInfoBean, String message, String jsonObject) {
                if(mView != null){
                    mView.onUserInfoSuccess(userInfoBean);
                }
            }

            @Override
            public void doOnNoData(String errorMessage) {
                if(mView != null){
                    mView.onError(errorMessage);
                }
            }
        });
    }

    @Override
    public void getAppVersion(int type) {
        // type is forwarded unchanged; MainActivity passes 0.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getAppVersion(type), new BaseObserver<AppVersionBean>() {
            @Override
            public void doOnNext(AppVersionBean appVersionBean, String message, String jsonObject) {
                if(mView != null){
                    mView.onAppVersion(appVersionBean);
                }
            }

            @Override
            public void doOnNoData(String errorMessage) {
                if(mView != null){

                    mView.onError(errorMessage);
                }
            }
        });
    }
}
