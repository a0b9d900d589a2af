/*
 * Pairs the live-list presenter request, which takes parameters such as the page number, with the
 * two view callbacks that receive its data or its no-data message.
 */
package com.telnovik.spoc.ui.myfollowinglivelist;

import com.telnovik.spoc.bean.LiveUserListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class MyFollowingLiveListContract {
    interface View extends BaseView{
        void onError(String msg);
        void onLivePlayBackListSuccess(LiveUserListBean bean);
    }
    interface Presenter extends BasePresenter<View>{
        //获取直播列表
        void getLivePlayList(Map<String, String> params);
    }
}
