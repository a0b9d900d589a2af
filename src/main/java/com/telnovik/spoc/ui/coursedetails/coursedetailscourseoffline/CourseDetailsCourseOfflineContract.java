/*
 * Pairs a presenter that fetches one page of a course's offline sessions from a request map with a
 * view that receives either the parsed page or an error message.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailscourseoffline;

import com.telnovik.spoc.bean.CourseOfflineListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class CourseDetailsCourseOfflineContract {

    interface Presenter extends BasePresenter<CourseDetailsCourseOfflineContract.View> {
        void getCourseOfflineList(Map<String, String> map);
    }

    interface View extends BaseView {
        void Error(String msg);
        void onCourseOfflineSuccess(CourseOfflineListBean courseOfflineListBean);
    }
}
