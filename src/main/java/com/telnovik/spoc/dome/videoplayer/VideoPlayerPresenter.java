/*
 * Sends the video and course requests through HttpAPi.observer and passes each parsed result to
 * the attached view. Every callback checks mView first, so a reply reaches the view only while one
 * is attached.
 */
package com.telnovik.spoc.dome.videoplayer;

import android.util.Log;

import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

public class VideoPlayerPresenter extends BasePresenterImpl<VideoPlayerContract.View> implements VideoPlayerContract.Presenter {

    @Override
    public void getVideoList() {

        // Always asks for page 1 with no title filter; Retrofit leaves a null @Query value out of
        // the URL.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoList(1, null), new BaseObserver<VideoListBean>() {
            @Override
            public void doOnNext(VideoListBean result, String code, String message) {
                if (mView != null) mView.onSuccess(result);
            }

            @Override
            public void doOnNoData(String message) {
                // When no video data comes back, it is only logged and the view is not called, so
                // the video list on screen stays as it was.
                Log.e("HomeP", message);
            }
        });
    }

    @Override
    public void getCourseList(int page) {
        // The page number is passed straight through: the activity sends 1 for refresh and the
        // current page plus one for load-more.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getCourseList(page),new BaseObserver<CourseListBean>(){

            @Override
            public void doOnNext(CourseListBean result, String code, String message) {
                if (mView != null) mView.onCourseListSuccess(result);
            }

            @Override
            public void doOnNoData(String message) {
                // Logs, then hands the view null so that it ends the refresh or load-more. A
                // screen that has closed is no longer attached and gets nothing.
                Log.e("HomeP", message);
                if (mView != null) mView.onCourseListSuccess(null);
            }
        });
    }
}
