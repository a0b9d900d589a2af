/*
 * Links the group-list screen to its presenter: the presenter takes a map of request parameters,
 * and the view receives either the list of course groups or an error message.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsgroup;

import com.telnovik.spoc.bean.CourseOfflineGroupListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.List;
import java.util.Map;

public class OfflineCourseDetailsGroupContract {
    interface View extends BaseView {
        void onCourseOfflineGroupListBeanSuccess(List<CourseOfflineGroupListBean> list);
        void onError(String s);
    }

    interface Presenter extends BasePresenter<View> {
        void getCourseOfflineGroupList(Map<String,String>map);
    }
}
