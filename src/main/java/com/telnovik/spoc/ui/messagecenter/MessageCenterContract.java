/*
 * Pairs the message-centre Presenter requests with the View callbacks that receive their results.
 * MessageCenterPresenter implements the first, and MessageCenterActivity implements the second.
 */
package com.telnovik.spoc.ui.messagecenter;

import com.telnovik.spoc.bean.NoticeUserInfoBean;
import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class MessageCenterContract {

    interface Presenter extends BasePresenter<MessageCenterContract.View> {
        /**
         * 获取消息列表
         */
        void getNoticeUserList(Map<String, String> map);

        /**
         * 获取消息通知
         */
        void getNoticeUserInfo(Map<String, String> map);


    }

    /**
     * onError serves both requests, so a failure of either one reaches the same handler.
     */
    interface View extends BaseView {

        /**
         * 获取消息列表
         */
        void onNoticeUserListSuccess(NoticeUserListBean userListBean);

        /**
         * 获取消息通知
         */
        void onNoticeUserInfoSuccess(NoticeUserInfoBean noticeUserInfoBean);

        /**
         * 提交或者获取数据失败
         */
        void onError(String error);

        }

}
