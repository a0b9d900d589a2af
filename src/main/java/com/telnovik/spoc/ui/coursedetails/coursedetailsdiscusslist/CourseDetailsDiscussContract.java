/*
 * MVP contract for the discussion list: the presenter takes the request parameter map, and the
 * view receives either the parsed page or an error message.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist;

import com.telnovik.spoc.bean.CourseDiscussListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class CourseDetailsDiscussContract {
    interface View extends BaseView {


        void onCourseDiscussSuccess(CourseDiscussListBean courseDiscussListBean);

        void onError(String message);
    }

    interface Presenter extends BasePresenter<CourseDetailsDiscussContract.View> {
        void getCourseDiscussBeanList(Map<String, String> map);


    }
}
