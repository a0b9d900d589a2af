/*
 * Pairs the publish screen's view callbacks with the presenter call that submits a video moment;
 * onSuccess and onError report that request's outcome.
 */
package com.telnovik.spoc.ui.postvideomovement;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class PostVideoMovementContract {


    interface View extends BaseView {

        void onSuccess(String msg);

        void onError(String msg);


    }

    interface Presenter extends BasePresenter<View> {

        void postVideoMovement(String title, String url, String file_id, String video_length,String at_user_id);


    }
}
