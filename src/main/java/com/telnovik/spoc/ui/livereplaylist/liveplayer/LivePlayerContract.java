/*
 * Declares the pair of interfaces that the live player screen and its presenter implement: the
 * presenter issues requests for live info, following, tipping and user info, and reports each
 * outcome through the matching View callback or through onError.
 */
package com.telnovik.spoc.ui.livereplaylist.liveplayer;

import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class LivePlayerContract {


    /** View */
    interface View extends BaseView {
        void onLiveInfoSuccess(LiveInfoBean liveInfoBean);
        void setSubSubscribeSuccess();
        void onLiveTipsSuccess(String msg);
        void onUserInfoSuccess(UserInfoBean bean);
        /**
         * Shared failure callback for all four requests, so the view cannot tell from it which
         * request failed.
         */
        void onError(String msg);
    }

    /** Presenter */
    interface Presenter extends BasePresenter<LivePlayerContract.View> {
        void getLiveInfo(Map<String, String> map);
        void setSubSubscribe(String user_id);//关注直播间
        void liveTips(int type,String target_id);//直播打赏
        void getUserInfo();//获取用户信息
    }

}
