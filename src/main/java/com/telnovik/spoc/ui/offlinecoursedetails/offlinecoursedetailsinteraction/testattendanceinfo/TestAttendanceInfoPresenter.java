/*
 * Runs the two attendance requests and passes each outcome to the attached view. Loading info goes
 * through HttpAPi.observer with a BaseObserver, while adding a user builds its own RxJava chain.
 * Each callback checks mView and drops the result when it is null.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo;

import com.telnovik.spoc.bean.TestAttendanceIntoBean;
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

/**
 * 课程考试考勤信息
 */
public class TestAttendanceInfoPresenter extends BasePresenterImpl<TestAttendanceInfoContract.View> implements TestAttendanceInfoContract.Presenter {

    @Override
    public void getTestAttendanceBean(Map<String, String> map) {
        // HttpAPi.observer handles the subscription, and BaseObserver splits the outcome into
        // doOnNext with the bean or doOnNoData with a message.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getTestAttendanceBean(map), new BaseObserver<TestAttendanceIntoBean>() {
            @Override
            public void doOnNext(TestAttendanceIntoBean testAttendanceIntoBean, String code, String msg) {
                if (mView != null) {
                    mView.onTestAttendanceInfoSuccess(testAttendanceIntoBean);
                }
            }

            @Override
            public void doOnNoData(String errMsg) {
                if (mView != null) {
                    mView.onError(errMsg);
                }
            }
        });
    }

    @Override
    public void addTestAttendanceUser(Map<String, String> map) {
        // This call subscribes directly: work and unsubscription run on the IO scheduler, and
        // callbacks run on the Android main thread, where view updates belong.
        NetWorkFactory.getInstace().create(ApiServer.class).addTestAttendanceUser(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // The throwable's message is passed on unchanged and may be null.
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        if (mView != null) {
                            // Only the response message reaches the view, not the rest of the
                            // result.
                            mView.onTestAttendanceUserSuccess(baseResultBean.getMessage());
                        }
                    }
                });
    }
}
