/*
 * Pairs the comment screen with its presenter. The presenter loads a page of comments or posts one
 * for a video id, and the view gets the page, an error text or a post-success message.
 */
package com.telnovik.spoc.ui.main.homevideocomments;

import com.telnovik.spoc.bean.Video.VideoCommentBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class HomeVideoCommentsContract {

    interface Presenter extends BasePresenter<HomeVideoCommentsContract.View>{

       /**
        * `page` counts from 1, which the screen uses for the first and refreshed load.
        */
       void getVideoCommentList(int id,int page);
       void addVideoComment(int id,String comment_content);
    }

    interface View extends BaseView{

        void onVideoCommentSuccess(VideoCommentBean videoCommentBean);
        void onError(String errorMsg);
        void onAddVideoCommentSuccess(String msg);
    }
}
