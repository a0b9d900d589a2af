/*
 * Uploads a learn-log map to ApiServer and reports the server message, or the error message, back
 * to the file viewer's view.
 */
package com.telnovik.spoc.ui.coursedetails.webviewloadfile;

import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebViewLoadFilePresenter extends BasePresenterImpl<WebViewLoadFileContract.View> implements WebViewLoadFileContract.Presenter {



    @Override
    public void addLearnLog(Map<String, String> content) {
        Observable<BaseResultBean> baseResultBeanObservable = NetWorkFactory.getInstace().create(ApiServer.class).addLearnLog(content);
         // The request runs on IO threads and the result is delivered on the main thread; mView is
         // checked for null because the activity may have finished by then.
         baseResultBeanObservable.subscribeOn(Schedulers.io())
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
                    public void onNext(BaseResultBean model) {
                        if (mView != null) {
                            // Any parsed reply is treated as success, and only its message reaches
                            // the view.
                            mView.onAddLearnSuccess(model.getMessage());
                        }
                    }
        });

    }
}
