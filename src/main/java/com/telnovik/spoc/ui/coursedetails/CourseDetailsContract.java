/*
 * Defines the two-way contract for the course details screen: the presenter fetches course info
 * and sends join requests, then reports back through the view's success and error callbacks.
 */
package com.telnovik.spoc.ui.coursedetails;

import com.telnovik.spoc.bean.CourseInfoBean;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class CourseDetailsContract {
    interface View extends BaseView{
        void onCourseInfoSuccess(CourseInfoBean data);
        void onAddCourseSuccess(BaseResultBean resultBean);
        void onError(String msg);
    }
    interface  Presenter extends BasePresenter<View>{
        void getCourseInfo(int id);
        void addCourseUser(Map<String,Integer> params);
    }
}
