/*
 * Implements the course intro presenter by sending two network requests and passing their results
 * to the attached view. The outline request is built directly with RxJava: it runs on the io
 * scheduler and delivers on the Android main thread. The course info request goes through
 * HttpAPi.observer with a BaseObserver. Each callback that touches the view checks mView first, so
 * results that arrive after the view is gone are dropped.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsintro;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.JsonArray;
import com.telnovik.spoc.bean.CourseInfoBean;
import com.telnovik.spoc.bean.OutlineListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseDetailsIntroPresenter extends BasePresenterImpl<CourseDetailsIntroContract.View> implements CourseDetailsIntroContract.Presenter {

    @Override
    public void getOutLineListBean(Map<String, Integer> map) {
        ApiServer apiServer = NetWorkFactory.getInstace().create(ApiServer.class);
        // unsubscribeOn keeps unsubscription on the io scheduler as well, next to the work itself.
        apiServer.getOutlineListBean(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean<JsonArray>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // Only the throwable's message reaches the view, not the throwable
                            // itself.
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean<JsonArray> baseResultBean) {
                        if (mView != null) {
                            JsonArray data = baseResultBean.getData();
                            // The Gson JsonArray is turned back into JSON text, which fastjson
                            // then parses into a list of OutlineListBean objects.
                            List<OutlineListBean> listBean = JSONArray.parseArray(data.toString(), OutlineListBean.class);
                            mView.onOutLineListBeanSuccess(listBean);
                        }
                    }
                });
    }

    @Override
    public void getCourseInfo(int course_id) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseInfo(course_id), new BaseObserver<CourseInfoBean>() {

            // BaseObserver supplies data, code and msg, and only data is passed to the view.
            @Override
            public void doOnNext(CourseInfoBean data, String code, String msg) {
                if (mView != null) {
                    mView.onCourseInfoSuccess(data);
                }
            }

            // A response that carries no data leaves the view untouched.
            @Override
            public void doOnNoData(String msg) {

            }
        });
    }
}
