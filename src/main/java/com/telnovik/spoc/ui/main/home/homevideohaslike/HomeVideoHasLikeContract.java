/*
 * Pairs a video-list screen with its presenter: the presenter fetches video pages, either by sort
 * and token or by a parameter map, and posts likes, and the view receives a page, an error message
 * or a like confirmation.
 */
package com.telnovik.spoc.ui.main.home.homevideohaslike;

import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class HomeVideoHasLikeContract {

    interface View extends BaseView {

        void onSuccess(VideoListBean bean);
        void onError(String str);
        void onVideoLikeSuccess();

    }

    interface Presenter extends BasePresenter<View>{
        void getVideoList(int sort, String token);
        void getVideoList(Map<String,String> map);
        void setVideoLikes(int post_id);
    }

}
