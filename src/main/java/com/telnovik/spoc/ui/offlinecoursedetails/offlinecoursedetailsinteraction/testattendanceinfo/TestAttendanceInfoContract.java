/*
 * Declares both sides of the attendance screen: the presenter sends two requests with string-map
 * parameters, and the view receives the loaded bean, a success message, or an error message.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo;

import com.telnovik.spoc.bean.TestAttendanceIntoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

/**
 * 随堂测验考勤信息
 */
public class TestAttendanceInfoContract {
    interface Presenter extends BasePresenter<View> {
        void getTestAttendanceBean(Map<String, String> map);
        void addTestAttendanceUser(Map<String, String> map);
    }

    interface View extends BaseView {
        void onTestAttendanceInfoSuccess(TestAttendanceIntoBean testAttendanceIntoBean);

        void onTestAttendanceUserSuccess(String message);

        void onError(String message);
    }
}
