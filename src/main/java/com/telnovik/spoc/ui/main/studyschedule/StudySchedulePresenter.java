/*
 * Sends the screen's two network requests through NetWorkFactory's service and HttpAPi.observer,
 * then passes each outcome to the attached view. Every callback checks mView first, so a response
 * that arrives while no view is attached is dropped. Both requests report failures through the
 * same onError. The view cannot tell which of them failed.
 */
package com.telnovik.spoc.ui.main.studyschedule;

import com.telnovik.spoc.bean.CourseUserListBean;
import com.telnovik.spoc.bean.LearnLogInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

public class StudySchedulePresenter extends BasePresenterImpl<StudyScheduleContract.View> implements StudyScheduleContract.Presenter {

    @Override
    public void getCourseUser(int page,String status,String iss_verify) {
        // Arguments are passed to the service unchanged; the fragment chooses page and filter.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseUser(page,status,iss_verify), new BaseObserver<CourseUserListBean>() {

            @Override
            public void doOnNext(CourseUserListBean bean, String message, String statusCode) {
                if (mView != null) {
                    mView.onCourseUserSuccess(bean);
                }
            }

            // The message from a no-data or failed response is forwarded as the error text.
            @Override
            public void doOnNoData(String s) {
                if (mView != null) {
                    mView.onError(s);
                }
            }
        });
    }

    @Override
    public void getLearnInfo() {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getLearnLogInfo(), new BaseObserver<LearnLogInfoBean>() {
            @Override
            public void doOnNext(LearnLogInfoBean bean, String message, String statusCode) {
                if (mView != null) {
                    mView.onLearnInfoSuccess(bean);
                }
            }

            @Override
            public void doOnNoData(String s) {
                // A statistics failure reaches the same onError as a course-list failure. During a
                // refresh this also clears the course list in the fragment.
                if (mView != null) {
                    mView.onError(s);
                }
            }
        });
    }
}
