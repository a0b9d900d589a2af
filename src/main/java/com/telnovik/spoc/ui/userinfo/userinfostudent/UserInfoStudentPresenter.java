/*
 * Talks to the server for the student profile screen. getUserInfoToStudent loads the profile and
 * editUserInfoToStudent sends a map of changed fields. Results go back through the view's
 * onUserInfoSuccess, onEditInfoSuccess or onError, and each callback skips the view when mView is
 * null. The activity calls the fetch again after a successful edit, so an edit is followed by a
 * reload.
 */
package com.telnovik.spoc.ui.userinfo.userinfostudent;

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

public class UserInfoStudentPresenter extends BasePresenterImpl<UserInfoStudentContract.View> implements UserInfoStudentContract.Presenter {


    @Override
    public void getUserInfoToStudent() {


        // The role is fixed at "1" for every fetch.
        String role = "1";
        HttpAPi.observer(NetWorkFactory.getInstace().create().getUserInfo(role),
                new BaseObserver<UserInfoBean>() {
                    @Override
                    public void doOnNext(UserInfoBean data, String message, String toast) {
                        if (mView != null) {
                            mView.onUserInfoSuccess(data);
                        }
                    }

                    @Override
                    public void doOnNoData(String error) {
                        if (mView != null) {
                            mView.onError(error);
                        }
                    }
                });

    }

    @Override
    public void editUserInfoToStudent(Map<String,String> map) {
        // The work runs on the io scheduler, and the results come back on the main thread, where
        // the view updates its widgets.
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
                        // Only the error code "0" means success. For "1", or a missing code, the
                        // server's message is shown as an error instead.
                        if (mView!=null && "0".equals(baseResultBean.getError_code())) {
                            mView.onEditInfoSuccess(baseResultBean.getMessage());
                        } else if (mView!=null) {
                            mView.onError(baseResultBean.getMessage());
                        }

                    }
                });
    }
}
