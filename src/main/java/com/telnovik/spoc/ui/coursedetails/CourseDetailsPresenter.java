/*
 * Runs the course details network calls and forwards their outcomes to the attached view.
 * getCourseInfo goes through HttpAPi.observer with a BaseObserver, which splits results into data
 * and no-data callbacks. addCourseUser subscribes to the ApiServer call directly with RxJava,
 * working on the io scheduler and delivering on the main thread. Every callback checks mView for
 * null before calling it.
 */
package com.telnovik.spoc.ui.coursedetails;

import com.telnovik.spoc.bean.CourseInfoBean;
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

public class CourseDetailsPresenter extends BasePresenterImpl<CourseDetailsContract.View> implements CourseDetailsContract.Presenter  {

    @Override
    public void getCourseInfo(int id) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseInfo(id), new BaseObserver<CourseInfoBean>() {
            // Passes the parsed course info on; error_code and message are not used here.
            @Override
            public void doOnNext(CourseInfoBean data, String error_code, String message) {
                if (mView!=null){
                    mView.onCourseInfoSuccess(data);
                }
            }

            // A response without data sends its message to the view's onError.
            @Override
            public void doOnNoData(String msg) {
                if (mView!=null){
                    mView.onError(msg);
                }
            }
        });
    }

    @Override
    public void addCourseUser(Map<String, Integer> params) {
        // Join request whose params carry course_id. Observing on the main thread lets the view
        // update its widgets directly in the callbacks.
        NetWorkFactory.getInstace().create(ApiServer.class).
                addCourseUser(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Network or parsing failures pass the exception's message to onError.
                    @Override
                    public void onError(Throwable e) {
                        if (mView!=null){
                            mView.onError(e.getMessage());
                        }
                    }

                    // Every response, even one with a nonzero error code, goes to
                    // onAddCourseSuccess, which checks the code itself.
                    @Override
                    public void onNext(BaseResultBean stringBaseResultBean) {
                        if (mView!=null){
                            mView.onAddCourseSuccess(stringBaseResultBean);
                        }
                    }
                });
    }
}
