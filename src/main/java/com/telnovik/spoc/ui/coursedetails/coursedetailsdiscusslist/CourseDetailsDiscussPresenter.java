/*
 * Presenter that sends the discussion-list request with the given parameter map and passes the
 * outcome to the attached view. A parsed response goes to onCourseDiscussSuccess, and a no-data
 * outcome goes to onError. Both callbacks do nothing when mView is null, so a response that comes
 * back after the view is gone is dropped.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist;

import com.telnovik.spoc.bean.CourseDiscussListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class CourseDetailsDiscussPresenter extends BasePresenterImpl<CourseDetailsDiscussContract.View> implements CourseDetailsDiscussContract.Presenter {
    @Override
    public void getCourseDiscussBeanList(Map<String, String> body) {
        // The map is passed as given, so the caller's course_id and page values become the request
        // body.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseDiscussBean(body), new BaseObserver<CourseDiscussListBean>() {
            @Override
            public void doOnNext(CourseDiscussListBean courseDiscussListBean, String code, String message) {
                if (mView != null) {
                    mView.onCourseDiscussSuccess(courseDiscussListBean);
                }
            }

            @Override
            public void doOnNoData(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }
}
