/*
 * Pairs a view and presenter for a searched video: the presenter fetches a video by id or records
 * a like, and reports results through the view.
 */
package com.telnovik.spoc.ui.searchvideoplay;

import com.telnovik.spoc.bean.Video.VideoInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class SearchVideoPlayContract {

    interface View extends BaseView {
        void onSuccess(VideoInfoBean videoInfoBean);
        void onError(String error);

        void onUpdateSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getVideoForId(int id);
        void updateVideoLikesLog(int id);
    }
}
