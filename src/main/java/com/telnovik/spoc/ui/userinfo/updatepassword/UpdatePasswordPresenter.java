/*
 * Sends the password change through the shared API client: the request runs on an IO thread and
 * the result is delivered on the Android main thread, so the view callbacks can touch widgets
 * directly. The server's reply is mapped onto the view's two callbacks, and both are skipped
 * whenever mView is null.
 */
package com.telnovik.spoc.ui.userinfo.updatepassword;

import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePasswordPresenter extends BasePresenterImpl<UpdatePasswordContract.View> implements UpdatePasswordContract.Presenter {

    @Override
    public void editUserInfoToTeacher(Map<String, String> params) {
        // Each call builds a fresh service from the factory singleton and subscribes once. The map
        // passed in is sent unchanged as the edit request.
        NetWorkFactory.getInstace()
            .create(ApiServer.class)
            .editUserInfo(params)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResultBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Network or parsing failures arrive here, and e.getMessage() may be null.
                    if (mView != null) mView.onError(e.getMessage());
                }

                @Override
                public void onNext(BaseResultBean baseResultBean) {
                    // Only error_code "0" is treated as success; any other code reaches onError.
                    // The message is forwarded but the screen does not display it.
                    if (mView != null && "0".equals(baseResultBean.getError_code())) mView.onEditInfoSuccess(baseResultBean.getMessage());
                    else if (mView != null) mView.onError(baseResultBean.getMessage());
                }
            });
    }
}
