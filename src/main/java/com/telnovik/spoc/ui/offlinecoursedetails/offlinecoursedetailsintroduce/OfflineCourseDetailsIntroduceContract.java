/*
 * Pairs the view callbacks and the presenter request for loading one offline course's details. The
 * presenter takes a parameter map and answers through either onCourseOfflineInfoSuccess or
 * onError.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsintroduce;

import com.telnovik.spoc.bean.CourseOfflineInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class OfflineCourseDetailsIntroduceContract {
    interface View extends BaseView{
        void onCourseOfflineInfoSuccess(CourseOfflineInfoBean data);
        void onError(String msg);
    }
    interface Presenter extends BasePresenter<OfflineCourseDetailsIntroduceContract.View> {
        void getCourseOfflineInfoBean(Map<String, String> map);

    }
}
