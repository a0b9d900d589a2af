/*
 * Sends the feedback map through the ApiServer call addCourseOfflineFeedback. The request runs on
 * the IO scheduler and its result is delivered on the Android main thread. Each BaseResultBean is
 * passed on as its message to onFeedbackSuccess, and any error as its Throwable message to
 * onError. Completion does nothing.
 */
package com.telnovik.spoc.ui.offlinecoursefeedback;

import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *@describe 线下课程反馈
 */
public class OfflineCourseFeedBackPresenter extends BasePresenterImpl<OfflineCourseFeedBackContract.View> implements OfflineCourseFeedBackContract.Presenter {

    /**
     * 添加线下课程反馈
     */
    @Override
    public void addCourseOfflineFeedback(Map<String, String> params) {
        // Each call builds an ApiServer from the network factory and starts its own subscription.
        NetWorkFactory.getInstace().create(ApiServer.class).addCourseOfflineFeedback(params)
                .subscribeOn(Schedulers.io()) // 指定在io线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //指定在ui线程执行结果方法调用
                .subscribe(new Subscriber<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skips the callback when no view is attached, so a late response does not
                        // touch a missing view.
                        if (mView != null) {
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        if (mView != null) {
                            // Any emitted result counts as success here; only the bean's message
                            // is handed to the view.
                            mView.onFeedbackSuccess(baseResultBean.getMessage());
                        }
                    }
                });
    }
}
