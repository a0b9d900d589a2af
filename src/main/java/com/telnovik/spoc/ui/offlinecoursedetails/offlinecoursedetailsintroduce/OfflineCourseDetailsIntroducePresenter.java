/*
 * Fetches one offline course's details through the shared network factory and passes the outcome
 * to the attached view. doOnNext hands the parsed bean to onCourseOfflineInfoSuccess, and
 * doOnNoData hands the message to onError. Both check mView first, so a view detached before the
 * response arrives gets no callback.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsintroduce;

import com.telnovik.spoc.bean.CourseOfflineInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class OfflineCourseDetailsIntroducePresenter extends BasePresenterImpl<OfflineCourseDetailsIntroduceContract.View> implements OfflineCourseDetailsIntroduceContract.Presenter {

    @Override
    public void getCourseOfflineInfoBean(Map<String, String> map) {
        // The map is passed unchanged as the request parameters; the fragment supplies only "id".
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseOfflineInfoBean(map), new BaseObserver<CourseOfflineInfoBean>() {
            @Override
            public void doOnNext(CourseOfflineInfoBean bean, String code, String msg) {
                if (mView != null) {
                    mView.onCourseOfflineInfoSuccess(bean);
                }
            }

            @Override
            public void doOnNoData(String msg) {
                if (mView != null) {
                    mView.onError(msg);
                }
            }
        });
    }

}
