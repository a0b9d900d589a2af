/*
 * Pairs the live playback screen with its presenter. The view asks for a page of a user's live
 * list, and the presenter replies with the parsed list or an error message.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomeliveplayback;

import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

public class TeacherHomeLivePlayBackContract {

    interface Presenter extends BasePresenter<TeacherHomeLivePlayBackContract.View> {

        void getLivePlayBackList(int page, String keywold, String user_id, int status);

    }

    interface View extends BaseView {

        void onLivePlayBackList(LivePlayBackListBean bean);

        void Error(String msg);

    }


}
