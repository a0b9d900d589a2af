/*
 * Declares the two interfaces of the course intro screen: the presenter takes a course id or a
 * parameter map and sends the results back through the view's success and error callbacks.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsintro;

import com.telnovik.spoc.bean.CourseInfoBean;
import com.telnovik.spoc.bean.OutlineListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.List;
import java.util.Map;

public class CourseDetailsIntroContract {
    interface View extends BaseView{
        void onError(String errError);

        void onOutLineListBeanSuccess(List<OutlineListBean> listBean);

        void onCourseInfoSuccess(CourseInfoBean infoBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getOutLineListBean(Map<String, Integer> map);

        void getCourseInfo(int course_id);
    }

}
