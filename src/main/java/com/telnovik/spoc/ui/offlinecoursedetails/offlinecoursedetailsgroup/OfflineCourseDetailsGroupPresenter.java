/*
 * Requests an offline course's groups through the API service. The call runs on the IO scheduler
 * and results are delivered on the Android main thread. The response's "data" array is turned into
 * CourseOfflineGroupListBean objects and passed to the view. A failure passes the throwable's
 * message, which may be null, to the view's onError.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsgroup;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telnovik.spoc.bean.CourseOfflineGroupListBean;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OfflineCourseDetailsGroupPresenter extends BasePresenterImpl<OfflineCourseDetailsGroupContract.View>
        implements OfflineCourseDetailsGroupContract.Presenter {

    @Override
    public void getCourseOfflineGroupList(Map<String, String> map) {
        NetWorkFactory.getInstace()
                .create(ApiServer.class)
                .getCourseOfflineGroupList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the view is null, nothing is listening and the error is dropped.
                        if(mView!=null){
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (mView!=null){
                            // The Gson array is written back to JSON text so fastjson can map each
                            // element onto the bean class.
                            JsonArray data = jsonObject.getAsJsonArray("data");
                            List<CourseOfflineGroupListBean> list = JSONArray.parseArray(data.toString(), CourseOfflineGroupListBean.class);
                            mView.onCourseOfflineGroupListBeanSuccess(list);
                        }
                    }
                });
    }
}
