/*
 * Sends the fragment's query map to the getSignInList network call and reports the outcome to the
 * attached view. A parsed SignInListBean goes to onSignInListSuccess, and the message passed to
 * doOnNoData goes to onError.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist.alreadysinginlist;

import com.telnovik.spoc.bean.SignInListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class AlreadySingInListPresenter extends BasePresenterImpl<AlreadySingInListContract.View> implements AlreadySingInListContract.Presenter {
    @Override
    public void getSignInList(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getSignInList(map), new BaseObserver<SignInListBean>() {
            @Override
            public void doOnNext(SignInListBean signInListBean, String code, String message) {
                // Skips the callback when mView is null, so a reply never calls into a missing
                // view.
                if (mView != null) {
                    mView.onSignInListSuccess(signInListBean);
                }
            }

            @Override
            public void doOnNoData(String msg) {
                // The same null check applies to the failure path.
                if (mView != null) {
                    mView.onError(msg);
                }
            }
        });
    }
}
