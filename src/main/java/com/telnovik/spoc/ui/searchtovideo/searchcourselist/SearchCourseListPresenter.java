/*
 * Fetches one page of the course list for the given query map and hands the result to the attached
 * view. The request goes through NetWorkFactory's service and HttpAPi.observer. A successful
 * response is delivered to onSearchCourseSuccess, and a no-data response's message is delivered to
 * Error.
 */
package com.telnovik.spoc.ui.searchtovideo.searchcourselist;

import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class SearchCourseListPresenter  extends BasePresenterImpl<SearchCourseListContract.View>
        implements SearchCourseListContract.Presenter {

    @Override
    public void getCourseListForMap(Map<String, String> map) {

        // The map is sent as the request's query parameters, including page, name and
        // is_get_all_children when the fragment has set them.
        HttpAPi.observer(NetWorkFactory.getInstace().create().
                getCourseList(map), new BaseObserver<CourseListBean>() {
            @Override
            public void doOnNext(CourseListBean courseListBean, String msg, String status) {
                // The view may already be gone when the response arrives, so results are dropped
                // in that case.
                if (mView != null) {
                    mView.onSearchCourseSuccess(courseListBean);
                }
            }

            @Override
            public void doOnNoData(String error) {
                if (mView != null) {
                    mView.Error(error);
                }
            }
        });
    }
}
