/*
 * Fetches the teacher home screen's data (user info, video compilations and their details, videos,
 * courses and live playbacks) and sends each result to the view held in mView. Six request methods
 * build a call through NetWorkFactory.getInstace().create() and pass it to HttpAPi.observer with a
 * BaseObserver. That observer's doOnNext hands the result bean to a view callback specific to the
 * request, and its doOnNoData hands the error code to the shared mView.onError. setSubSubscribe
 * instead subscribes to its RxJava call itself. Because every failure goes to the same onError,
 * the view receives an error code but not the request it came from.
 */
package com.telnovik.spoc.ui.teacherhome;

import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.bean.VideoCompilationBean;
import com.telnovik.spoc.bean.VideoCompilationInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherHomePresenter extends BasePresenterImpl<TeacherHomeContract.View> implements TeacherHomeContract.Presenter {

    @Override
    public void getUserInfo(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getUserInfoForId(map), new BaseObserver<UserInfoBean>() {
            @Override
            public void doOnNext(UserInfoBean result, String msg, String code) {
                // onSuccess is the view's callback for user info only; every other request reports
                // through its own named callback.
                mView.onSuccess(result);
            }

            @Override
            public void doOnNoData(String errorCode) {
                mView.onError(errorCode);
            }
        });
    }

    //获取合集列表
    @Override
    public void getVideoCompilationList(int uid, String curriculum_id) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoCompilationList(uid, curriculum_id), new BaseObserver<VideoCompilationBean>() {
            @Override
            public void doOnNext(VideoCompilationBean result, String msg, String code) {
                mView.onVideoCompilationListSuccess(result);
            }

            @Override
            public void doOnNoData(String errorCode) {
                mView.onError(errorCode);

            }
        });
    }

    //获取合集详情
    @Override
    public void getVideoCompilationInfo(int id) {

        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoCompilationInfo(id), new BaseObserver<VideoCompilationInfoBean>() {
            @Override
            public void doOnNext(VideoCompilationInfoBean result, String msg, String code) {
                mView.onVideoCompilationInfoSuccess(result);
            }

            @Override
            public void doOnNoData(String errorCode) {
                mView.onError(errorCode);

            }
        });
    }

    //根据ID获取视频列表
    @Override
    public void getVideoListForId(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoListForMap(map), new BaseObserver<VideoListBean>() {

            @Override
            public void doOnNext(VideoListBean result, String msg, String code) {
                // Here mView is checked before each callback, so a response that arrives while the
                // view field is null is dropped instead of throwing.
                if (mView != null)
                    mView.onVideoListForId(result);
            }

            @Override
            public void doOnNoData(String errorCode) {
                if (mView != null)
                    mView.onError(errorCode);
            }
        });

    }

    //获取课程列表
    @Override
    public void getCourseList(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseList(map), new BaseObserver<CourseListBean>() {
            @Override
            public void doOnNext(CourseListBean result, String msg, String code) {
                if (mView != null)
                    mView.onCourseListSuccess(result);

            }

            @Override
            public void doOnNoData(String errorCode) {
                if (mView != null)
                    mView.onError(errorCode);


            }
        });
    }

    //获取直播回放列表
    @Override
    public void getLivePlayBackList(int uid, String end_time, String start_time, int state) {
        // end_time is passed before start_time, keeping the order of this method's own parameters,
        // so callers must supply them in that order.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getLiveListForId(uid, end_time, start_time, state), new BaseObserver<LivePlayBackListBean>() {
            @Override
            public void doOnNext(LivePlayBackListBean result, String msg, String code) {
                if (mView != null) {
                    mView.onLivePlayBackListSuccess(result);
                }

            }

            @Override
            public void doOnNoData(String errorCode) {
                if (mView != null) {
                    mView.onError(errorCode);
                }
            }
        });
    }


    @Override
    public void setSubSubscribe(String sid) {
        // The request carries a single parameter; for example sid "42" gives the map
        // {subscribe_user_id=42}.
        Map<String, String> maps = new HashMap<>();
        maps.put("subscribe_user_id", sid);
        //设置订阅
        NetWorkFactory.getInstace().create(ApiServer.class).setSubscribe(maps).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultBean>() {
                    // Nothing happens on completion; success is reported from onNext instead.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // The throwable's message goes to the same onError that the other
                            // requests use for their error codes.
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean bean) {
                        // Any emitted BaseResultBean counts as success; its contents are not read
                        // before setSubSubscribeSuccess is called.
                        if (mView != null) {
                            mView.setSubSubscribeSuccess();
                        }
                    }
                });

    }
}
