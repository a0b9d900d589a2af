/*
 * Sends both requests through the service created by NetWorkFactory and subscribes with
 * HttpAPi.observer, forwarding each result to the view. Every callback checks mView for null
 * first, so a response arriving when no view is attached is dropped. Both doOnNoData handlers call
 * the same onError, so the view cannot tell which request failed.
 */
package com.telnovik.spoc.ui.teachercollection;

import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.bean.VideoCompilationInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class TeacherCollectionPresenter extends BasePresenterImpl<TeacherCollectionContract.View>
        implements TeacherCollectionContract.Presenter {

    @Override
    public void getTeacherCollectionBean(int compilation_id) {
        HttpAPi.observer(NetWorkFactory.getInstace()
                .create().getVideoCompilationInfo(compilation_id), new BaseObserver<VideoCompilationInfoBean>() {
            @Override
            public void doOnNext(VideoCompilationInfoBean bean, String code, String msg) {
                // A null bean is still forwarded; the view's onSuccess handles that case.
                if (null != mView)
                    mView.onSuccess(bean);
            }

            @Override
            public void doOnNoData(String msg) {
                if (null != mView)
                    mView.onError(msg);
            }
        });
    }

    @Override
    public void getVideoCompilationForId(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace()
                .create().getVideoListForCompilationId(map), new BaseObserver<VideoListBean>() {
            @Override
            public void doOnNext(VideoListBean bean, String code, String msg) {
                // Refresh and load-more responses use this same callback; the view tells them
                // apart by the refresh layout's state.
                if (null != mView)
                    mView.onVideoCompilationSuccess(bean);
            }

            @Override
            public void doOnNoData(String msg) {
                if (null != mView)
                    mView.onError(msg);
            }
        });
    }
}
