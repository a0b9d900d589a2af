/*
 * Declares the request side and the callback side of the user-centre screen as a pair of nested
 * interfaces. A caller invokes a Presenter method, and when the request finishes the View receives
 * either the matching success callback or onError with a message. UserCenterPresenter is the
 * implementation that follows this pattern.
 */
package com.telnovik.spoc.ui.main.usercenter;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.bean.UploadSignatureBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class UserCenterContract {

    /**
     * Presenter methods return nothing, and every result comes back asynchronously through the
     * View bound via BasePresenter.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取用户信息
         */
        void getCenterUserInfo();

        /**
         * 生成临时密钥
         */
        void getGenerateKeys();

        /**
         * 获取签名
         */
        void getUploadSignature(int type);

        /**
         * 提交用户头像信息
         */
        void editUserAvatar(Map<String, String> map);

        /**
         * 设置头像
         */
        void setFaceUrl(String url);


        /**
         * 获取消息通知列表
         */
        void getNoticeUserList(Map<String, String> map);

    }

    /**
     * onError is shared by all six requests, so an implementation cannot tell from the callback
     * alone which request failed.
     */
    interface View extends BaseView {
        /**
         * 用户信息获取成功
         */
        void onUserInfoSuccess(UserInfoBean userInfoBean);

        /**
         * 生成临时密钥
         */
        void onGenerateKeySuccess(GenerateTempKeysBean generateTempKeysBean);

        /**
         * 获取签名
         */
        void onUploadSignature(UploadSignatureBean uploadSignatureBean);

        /**
         * 提交用户头像信息结果
         */
        void onEditSuccess(String msg);

        /**
         * 提交头像url
         */
        void onSetFaceUrlSuccess(String msg);

        /**
         * 获取消息通知列表
         */
        void onNoticeUserListSuccess(NoticeUserListBean userListBean);

        /**
         * 提交或者获取数据失败
         */
        void onError(String error);
    }
}
