/*
 * Turns screen requests into network calls and passes the results back to the attached view.
 * getGenerateKeys fetches temporary storage keys, and addCourseDiscussLog posts the discussion
 * map. Each callback checks mView first, because the view may have detached while the request was
 * running.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.addcoursedetailsdiscuss;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddCourseDetailsDiscussPresenter extends BasePresenterImpl<AddCourseDetailsDiscussContract.View> implements AddCourseDetailsDiscussContract.Presenter {

    @Override
    public void getGenerateKeys() {
        // The shared observer helper splits the response into doOnNext for data and doOnNoData for
        // an error message.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getGenerateKey(), new BaseObserver<GenerateTempKeysBean>() {
            @Override
            public void doOnNext(GenerateTempKeysBean generateTempKeysBean, String message, String errorCode) {
                if (mView != null) {
                    mView.onGenerateKeySuccess(generateTempKeysBean);
                }
            }
            @Override
            public void doOnNoData(String errorMsg) {
                if (mView != null) {
                    mView.onError(errorMsg);
                }
            }
        });
    }

    @Override
    public void addCourseDiscussLog(Map<String, String> map) {
        // The request runs on the IO scheduler and the result is delivered on the main thread, so
        // view callbacks can touch the UI.
        NetWorkFactory.getInstace().create(ApiServer.class).addCourseDiscussLogItem(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The throwable's message is passed on as the toast text; it may be null.
                    mView.onError(e.getMessage());
                }
            }

            @Override
            public void onNext(BaseResultBean baseResultBean) {
                if (mView != null) {
                    // A success callback carries the server's message; the view does not read it.
                    mView.onAddCourseDiscussLogSuccess(baseResultBean.getMessage());
                }
            }
        });
    }
}
