/*
 * Pairs the search-video view with its presenter: getVideoList takes the request parameters, and
 * the answer comes back through onSearchVideoSuccess or Error.
 */
package com.telnovik.spoc.ui.searchtovideo.searchvideolist;

import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class SearchVideoListContract {
    interface View extends BaseView {
        void onSearchVideoSuccess(VideoListBean videoListBean);

        void Error(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void getVideoList(Map<String,String> map);
    }
}
