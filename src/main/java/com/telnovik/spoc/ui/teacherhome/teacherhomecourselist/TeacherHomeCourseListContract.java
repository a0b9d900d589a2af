package com.telnovik.spoc.ui.teacherhome.teacherhomecourselist;

import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

/**
 * MVP contract for a teacher's course tab: one page of the teacher's courses, or the failure
 * message.
 */
public class TeacherHomeCourseListContract {
    interface View extends BaseView {
        void onCourseListSuccess(CourseListBean courseListBean);
        void onError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The map carries user_id and page.
         */
        void getCourseList(Map<String, String> map);
    }
}
