/*
 * Fetches data for the course outline screen and hands the results to the attached view.
 * getOutLineListBean and setFaceUrl build their calls on ApiServer with RxJava, doing the network
 * work on the io scheduler and delivering onNext and onError on the Android main thread.
 * getGenerateKeys goes through HttpAPi.observer with a BaseObserver instead. Each call into the
 * view is guarded by a null check on mView, so nothing is delivered while it is null, and failures
 * reach the view only as a message string through onError.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsoutline;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.JsonArray;
import com.telnovik.spoc.bean.GenerateTempKeysBean;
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

public class CourseDetailsOutlinePresenter extends BasePresenterImpl<CourseDetailsOutlineContract.View> implements CourseDetailsOutlineContract.Presenter {
    @Override
    public void getOutLineListBean(Map<String, Integer> params) {
        NetWorkFactory.getInstace()
                .create(ApiServer.class)
                .getOutlineListBean(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean<JsonArray>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null){
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean<JsonArray> participantBean) {
                        // The Gson array is turned back into JSON text and parsed by fastjson into
                        // OutlineListBean objects, so field mapping follows fastjson's rules, not
                        // Gson's.
                        JsonArray jsonArray = participantBean.getData();
                        List<OutlineListBean> list = JSONArray.parseArray(jsonArray.toString(), OutlineListBean.class);//new一个实体，将获取的json反序列化为这个实体
                        if (mView != null){
                            mView.onOutLineListBeanSuccess(list);
                        }
                    }
                });
    }

    @Override
    public void getGenerateKeys() {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getGenerateKey(), new BaseObserver<GenerateTempKeysBean>() {

            @Override
            public void doOnNext(GenerateTempKeysBean data, String message, String extra) {
                if (mView != null){
                    mView.onGenerateKeySuccess(data);
                }
            }

            @Override
            public void doOnNoData(String message) {
                if (mView != null){
                    mView.onError(message);
                }
            }

        });
    }

    @Override
    public void setFaceUrl(String faceUrl) {
        NetWorkFactory.getInstace()
                .create(ApiServer.class)
                .setFaceUrl(faceUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null){
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // The view receives only the server's message text as the result, not any
                        // data from the reply.
                        if (mView != null){
                            mView.onSetFaceUrlSuccess(baseResultBean.getMessage());
                        }
                    }
                });
    }
}
