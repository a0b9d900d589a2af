/*
 * Sends each course request through NetWorkFactory and HttpAPi.observer and passes the decoded
 * bean to the attached view. Every callback checks mView for null first, so a response that
 * arrives after the view has detached is dropped. The no-argument category request only logs when
 * there is no data. The other three requests report the message through onError.
 */
package com.telnovik.spoc.ui.main.allcourse;

import android.util.Log;

import com.telnovik.spoc.bean.CourseCateBean;
import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.bean.param.CourseCateListParam;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

/**
 * 全部课程默认数据
 */
public class AllCoursePresenter extends BasePresenterImpl<AllCourseContract.View> implements AllCourseContract.Presenter {

    /**
     * The fragment calls this once while setting up, and the categories it returns fill the
     * category menu.
     */
    @Override
    public void getCourseCateList() {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseCateList(), new BaseObserver<CourseCateBean>() {
            @Override
            public void doOnNext(CourseCateBean courseCateBean, String token, String msg) {
                Log.w("AllCourseP", "" + courseCateBean.getLast_page());
                if (mView != null) {
                    mView.onSuccess(courseCateBean);
                }
            }

            // Only logs, so the view gets no onError call and its category menu keeps just the
            // local "全部" entry.
            @Override
            public void doOnNoData(String message) {
                Log.w("AllCourseP", message);
            }
        });
    }

    @Override
    public void getCourseCateList(CourseCateListParam courseCateListParam) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseCateList(courseCateListParam), new BaseObserver<CourseCateBean>() {
            @Override
            public void doOnNext(CourseCateBean courseCateBean, String token, String msg) {
                if (mView != null) {
                    mView.onSuccess(courseCateBean);
                }
            }

            @Override
            public void doOnNoData(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }

    /**
     * Sends no query parameters, unlike the map overload that the fragment uses.
     */
    @Override
    public void getCourseList() {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseList(), new BaseObserver<CourseListBean>() {
            @Override
            public void doOnNext(CourseListBean courseListBean, String token, String msg) {
                if (mView != null) {
                    mView.onCourseListSuccess(courseListBean);
                }
            }

            @Override
            public void doOnNoData(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }

    /**
     * Receives the fragment's shared map. Its page, status, course_cate_id and is_get_all_children
     * entries choose which rows the server returns.
     */
    @Override
    public void getCourseList(Map<String, String> params) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseList(params), new BaseObserver<CourseListBean>() {
            @Override
            public void doOnNext(CourseListBean courseListBean, String token, String msg) {
                if (mView != null) {
                    mView.onCourseListSuccess(courseListBean);
                }
            }

            @Override
            public void doOnNoData(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }
}
