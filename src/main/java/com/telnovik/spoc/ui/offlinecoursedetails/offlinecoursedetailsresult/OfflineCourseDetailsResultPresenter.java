/*
 * Sends the two requests of the achievement screen through ApiServer and hands the outcomes to the
 * attached view. Each call subscribes on RxJava's io scheduler and observes on the Android main
 * thread, so view callbacks may touch widgets. Every callback checks mView first, so a response
 * arriving with no view attached is dropped, and any failure reaches the view as the same fixed
 * text whatever its cause.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telnovik.spoc.bean.OfflineAchievementListBean;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OfflineCourseDetailsResultPresenter extends BasePresenterImpl<OfflineCourseDetailsResultContract.View> implements OfflineCourseDetailsResultContract.Presenter {
    @Override
    public void getOfflineAchievementBean(Map<String, String> map) {
        NetWorkFactory.getInstace().create(ApiServer.class).getOfflineAchievementListBean(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    // Nothing to do on completion; the result arrives in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onError("请求失败");
                        }
                    }

                    @Override
                    public void onNext(JsonObject data) {
                        if (mView != null) {
                            // The body's "data" array is read as a Gson tree, then parsed again
                            // from its JSON text with fastjson to get typed beans.
                            JsonArray jsonArray = data.getAsJsonArray("data");
                            List<OfflineAchievementListBean> offlineAchievementListBeans = JSONArray.parseArray(jsonArray.toString(), OfflineAchievementListBean.class);
                            mView.onOfflineAchievementListBeanSuccess(offlineAchievementListBeans);
                        }
                    }
                });
    }

    @Override
    public void updateAchievementDiscussLikesLog(Map<String, String> map) {
        NetWorkFactory.getInstace().create(ApiServer.class).updateAchievementLikesLog(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onError("请求失败");
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean data) {
                        if (mView != null) {
                            // Only the server's message is forwarded; the fragment ignores it and
                            // just redraws.
                            mView.onAchievementDiscussLikesLogSuccess(data.getMessage());
                        }
                    }
                });
    }
}
