/*
 * Requests the notice list with the given parameters through the shared network factory and
 * HttpAPi.observer. A parsed response is forwarded to the view's onNoticeUserListSuccess, and the
 * message goes to onError when BaseObserver reports no data. Each callback checks mView first, so
 * a detached view receives nothing.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction;

import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class OfflineCourseDetailsInteractionPresenter extends BasePresenterImpl<OfflineCourseDetailsInteractionContract.View> implements OfflineCourseDetailsInteractionContract.Presenter {

    @Override
    public void getNoticeUserListBean(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().
                        create().getNoticeUserList(map),
                new BaseObserver<NoticeUserListBean>() {
                    @Override
                    public void doOnNext(NoticeUserListBean data, String code, String msg) {
                        if (mView != null) {
                            mView.onNoticeUserListSuccess(data);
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
