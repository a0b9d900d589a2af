/*
 * Declares the MVP pair for the teacher home page. Presenter lists the requests the page can send,
 * and View lists the callbacks that carry back each result or an error message.
 */
package com.telnovik.spoc.ui.teacherhome;

import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.bean.VideoCompilationBean;
import com.telnovik.spoc.bean.VideoCompilationInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class TeacherHomeContract {
    /**
     * Each success callback answers one Presenter method; onError carries only a message for a
     * failure of any of them, so the implementer must track on its own which request failed.
     */
    interface View extends BaseView {
        void onSuccess(UserInfoBean userInfoBean);
        void onError(String e);

        void onVideoCompilationListSuccess(VideoCompilationBean videoCompilationBean);

        void onVideoCompilationInfoSuccess(VideoCompilationInfoBean videoCompilationInfoBean);

        void onVideoListForId(VideoListBean videoListForIdBean);

        void onCourseListSuccess(CourseListBean courseListBean);

        void onLivePlayBackListSuccess(LivePlayBackListBean livePlayBackListBean);

        void setSubSubscribeSuccess();

    }

    /**
     * Requests take either query maps or plain arguments, and results come back through View
     * rather than as return values.
     */
    interface Presenter extends BasePresenter<View> {
        void getUserInfo(Map<String, String> map);
        void getVideoCompilationList(int page, String userId);

        void getVideoCompilationInfo(int id);

        void getVideoListForId(Map<String, String> map);

        void getCourseList(Map<String, String> map);

        void getLivePlayBackList(int page, String title, String userId, int is_sign);

        void setSubSubscribe(String id);
    }
}
