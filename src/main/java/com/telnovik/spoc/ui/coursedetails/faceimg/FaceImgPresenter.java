/*
 * Runs the face screen's two network calls and hands each result to the attached view.
 * getGenerateKeys goes through the shared HttpAPi observer, which splits replies into data and no
 * data. verifyPersonFaceUrl subscribes by hand, working on an IO thread and delivering on the main
 * thread. Every callback checks mView first, so a reply that arrives after the view is detached is
 * dropped.
 */
package com.telnovik.spoc.ui.coursedetails.faceimg;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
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

public class FaceImgPresenter extends BasePresenterImpl<FaceImgContract.View> implements FaceImgContract.Presenter {


    @Override
    public void getGenerateKeys() {
        // The observer splits the reply: a reply with data reaches doOnNext, otherwise doOnNoData
        // passes its message to onError.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getGenerateKey(), new BaseObserver<GenerateTempKeysBean>() {
            @Override
            public void doOnNext(GenerateTempKeysBean bean, String message, String code) {
                if (mView != null) {
                    mView.onGenerateKeySuccess(bean);

                }
            }

            @Override
            public void doOnNoData(String msg) {
                if (mView != null) {
                    mView.onError(msg);
                }
            }
        });
    }

    @Override
    public void verifyPersonFaceUrl(Map<String, String> map) {
        // The request and unsubscription run on IO threads, and results come back on the main
        // thread, where the view touches dialogs and toasts.
        NetWorkFactory.getInstace().create(ApiServer.class)
                .verifyPersonFaceUrl(map)
                .subscribeOn(Schedulers.io()) //请求数据的事件发生在io线程
                .unsubscribeOn(Schedulers.io())  //取消订阅事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程显示
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // Passes the throwable's message as it is, which may be null.
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean resultBean) {
                        if (mView != null) {
                            // The whole result is passed on without checking its error code; the
                            // view decides from error_code whether to open the test.
                            mView.onVerifyPersonSuccess(resultBean);
                        }
                    }
                });
    }
}
