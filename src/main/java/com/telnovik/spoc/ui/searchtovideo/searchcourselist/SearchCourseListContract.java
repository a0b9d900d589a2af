/*
 * Defines the course search screen's callbacks and its single query method.
 */
package com.telnovik.spoc.ui.searchtovideo.searchcourselist;

import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class SearchCourseListContract {

    interface View extends BaseView {

         /**
          * Receives one page of results.
          */
         void onSearchCourseSuccess(CourseListBean courseListBean);

         /**
          * Receives a failure message.
          */
         void  Error(String error);

    }

    interface Presenter extends BasePresenter<View> {

         /**
          * Requests one page using the given query parameters.
          */
         void getCourseListForMap(Map<String, String> map);

    }
}
