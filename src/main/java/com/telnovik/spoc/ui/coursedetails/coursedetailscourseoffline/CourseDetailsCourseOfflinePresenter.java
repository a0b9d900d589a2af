/*
 * Sends the request map to the network service for the offline session list and forwards the
 * outcome to the attached view. A parsed response goes to onCourseOfflineSuccess, and a no-data
 * outcome goes to Error.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailscourseoffline;

import com.telnovik.spoc.bean.CourseOfflineListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class CourseDetailsCourseOfflinePresenter extends BasePresenterImpl<CourseDetailsCourseOfflineContract.View> implements CourseDetailsCourseOfflineContract.Presenter {
    @Override
    public void getCourseOfflineList(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseOfflineBean(map), new BaseObserver<CourseOfflineListBean>() {
            @Override
            public void doOnNext(CourseOfflineListBean bean, String code, String message) {
                // The view may be detached by the time the response arrives, so each callback
                // checks mView before using it.
                if (mView != null) {
                    mView.onCourseOfflineSuccess(bean);
                }
            }

            @Override
            public void doOnNoData(String msg) {
                if (mView != null) {
                    mView.Error(msg);
                }
            }
        });
    }
}
