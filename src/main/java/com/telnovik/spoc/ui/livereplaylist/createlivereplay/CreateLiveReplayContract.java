/*
 * Ties the replay form screen to its presenter: the Presenter starts the key, create, load and
 * edit requests, and the View gets one callback for each outcome, with onError shared by all
 * failures.
 */
package com.telnovik.spoc.ui.livereplaylist.createlivereplay;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.LiveAddBean;
import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class CreateLiveReplayContract {
    interface View extends BaseView {

        void onError(String error);

        void onGenerateKeySuccess(GenerateTempKeysBean bean);

        void onCreateLiveSuccess(LiveAddBean bean);

        void onLiveReplayList(LiveInfoBean entity);

        void onEditSuccess(String msg);
    }


    /**
     * Each method starts one network request and returns at once; results come back only through
     * View.
     */
    interface Presenter extends BasePresenter<View> {
        //获取腾讯云对象存储key
        void getGenerateKeys();

        void uploadLiveReplayRoomCover(Map<String, String> map);

        void getLiveInfo(Map<String, String> map);

        void editLiveInfo(Map<String, String> map);
    }
}
