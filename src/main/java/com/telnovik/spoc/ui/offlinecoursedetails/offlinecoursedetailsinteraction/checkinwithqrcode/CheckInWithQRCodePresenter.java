/*
 * Sends the sign-in parameters through the API's addSignIn call. The request runs on the IO
 * scheduler, and its result is delivered on the Android main thread so the view can show toasts. A
 * failed request reaches the view's onError with the exception message, while a received response
 * is judged by its error_code. Each callback checks mView first.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.checkinwithqrcode;

import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckInWithQRCodePresenter extends BasePresenterImpl<CheckInWithQRCodeContract.View>
        implements CheckInWithQRCodeContract.Presenter {
    @Override
    public void updateSignIn(Map<String, String> map) {
        NetWorkFactory.getInstace().create(ApiServer.class).addSignIn(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // The exception message is passed on as is and shown as the toast
                            // text.
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean data) {
                        // Only error_code "0" counts as a sign-in; any other code reaches onError
                        // with the server's message.
                        if (mView != null && "0".equals(data.getError_code())) {
                            mView.onSignInSuccess(data.getMessage());
                        } else if (mView != null) {
                            mView.onError(data.getMessage());
                        }
                    }
                });
    }
}
