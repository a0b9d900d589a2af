/*
 * Pairs the video screen's callbacks with its presenter's requests: getVideoList answers through
 * onSuccess, and getCourseList(page) answers through onCourseListSuccess.
 */
package com.telnovik.spoc.dome.videoplayer;

import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class VideoPlayerContract {

    interface View extends BaseView {

        void onSuccess(VideoListBean videoListBean);

        void onCourseListSuccess(CourseListBean courseListBean);
    }

    interface Presenter extends BasePresenter<View> {

        void getVideoList();

        void getCourseList(int page);
    }
}
