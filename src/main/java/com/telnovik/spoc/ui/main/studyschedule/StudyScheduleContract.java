/*
 * Declares what the study-schedule screen and its presenter exchange. The presenter fetches one
 * page of courses or the learning statistics; the view receives either result or an error message.
 */
package com.telnovik.spoc.ui.main.studyschedule;

import com.telnovik.spoc.bean.CourseUserListBean;
import com.telnovik.spoc.bean.LearnLogInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class StudyScheduleContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The fragment sends page 1 on refresh and current_page + 1 on load more. Status is null
         * when the "全部" option is chosen.
         */
        void getCourseUser(int page,String status,String iss_verify);

        void getLearnInfo();
    }

    interface View extends BaseView {

        void onCourseUserSuccess(CourseUserListBean courseUserListBean);

        void onError(String errorMassage);

        void onLearnInfoSuccess(LearnLogInfoBean bean);
    }
}
