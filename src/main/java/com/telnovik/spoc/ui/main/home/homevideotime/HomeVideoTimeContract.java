/*
 * Declares the view and presenter interfaces for the home video list: the presenter fetches pages
 * of videos or sends a like, and reports back through the view's three callbacks.
 */
package com.telnovik.spoc.ui.main.home.homevideotime;

import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class HomeVideoTimeContract {

    interface View extends BaseView {
        //成功回调
        void onSuccess(VideoListBean videoListBean);

        void onError(String msg);

        void onVideoLikeSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void getVideoList(int is_recommend, String sort);

        void getVideoList(Map<String, String> parame);

        void setVideoLikes(int videoId);
    }

}
