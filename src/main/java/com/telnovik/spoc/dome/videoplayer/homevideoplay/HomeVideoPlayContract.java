/*
 * Declares the home video screen's contract: a presenter getVideoList request whose answer the
 * view receives through onSuccess.
 */
package com.telnovik.spoc.dome.videoplayer.homevideoplay;

import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class HomeVideoPlayContract {

    interface View extends BaseView {

        void onSuccess(VideoListBean videoListBean);
    }

    interface Presenter extends BasePresenter<View> {

        void getVideoList();
    }
}
