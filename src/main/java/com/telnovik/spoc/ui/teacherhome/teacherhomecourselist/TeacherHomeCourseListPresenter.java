/*
 * Passes each course page to the fragment's onCourseListSuccess, or the no-data message to
 * onError, and drops both once the view has detached.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomecourselist;

import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

/**
 * Fetches one page of a teacher's courses (course/get-list) and hands it to the view.
 */
public class TeacherHomeCourseListPresenter extends BasePresenterImpl<TeacherHomeCourseListContract.View>
        implements TeacherHomeCourseListContract.Presenter {

    @Override
    public void getCourseList(Map<String, String> map) {
        // The fragment reuses one map, so it carries whichever page the last refresh or load-more
        // set.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseList(map), new BaseObserver<CourseListBean>() {
            @Override
            public void doOnNext(CourseListBean result, String code, String msg) {
                if (mView != null) mView.onCourseListSuccess(result);
            }

            @Override
            public void doOnNoData(String msg) {
                if (mView != null) mView.onError(msg);
            }
        });
    }
}
