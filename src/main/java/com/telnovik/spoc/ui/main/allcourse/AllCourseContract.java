/*
 * Declares the two sides of the all-courses screen. The presenter fetches course categories and
 * course lists, and the view receives the results or an error message.
 */
package com.telnovik.spoc.ui.main.allcourse;

import com.telnovik.spoc.bean.CourseCateBean;
import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.bean.param.CourseCateListParam;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class AllCourseContract {
    interface View extends BaseView {
        void onSuccess(CourseCateBean courseCateBean);

        void onCourseListSuccess(CourseListBean allCourseListBean);
        /**
         * Receives the server message when a request returns no data. The fragment shows it and
         * ends any pending refresh or load-more.
         */
        void onError(String message);

    }

    interface Presenter extends BasePresenter<View> {
        void getCourseCateList();

        void getCourseCateList(CourseCateListParam param);

        void getCourseList();

        void getCourseList(Map<String, String> params);
    }
}
