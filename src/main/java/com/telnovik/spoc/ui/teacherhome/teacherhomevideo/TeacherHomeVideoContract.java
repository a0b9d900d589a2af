/*
 * Pairs the teacher video screen with its presenter. The view requests a user's compilations by id
 * and a video list from string key-value parameters, and gets back either list or an error
 * message.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomevideo;

import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.bean.VideoCompilationBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class TeacherHomeVideoContract {

    interface Presenter extends BasePresenter<View>{
        void getTeacherCollectionList(String userId);

        void getTeacherVideoListForUserId(Map<String, String> map);

    }

    interface View extends BaseView {
        void onTeacherCollectionList(VideoCompilationBean videoCollectionBean);

        void onTeacherVideoListSuccess(VideoListBean videoList);

        void onError(String error);

    }
}
