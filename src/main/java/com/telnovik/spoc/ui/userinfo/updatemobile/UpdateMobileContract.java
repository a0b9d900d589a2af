/*
 * Defines the calls the update-mobile screen makes on its presenter and the callbacks the
 * presenter makes back on the screen.
 */
package com.telnovik.spoc.ui.userinfo.updatemobile;

import com.telnovik.spoc.bean.TokenBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class UpdateMobileContract {

    interface View extends BaseView {

        /**
         * 更改手机号成功
         * */
        void onUpdateMobilePhoneSuccess(String message);

        /**
         * 短信发送成功
         * */
        void onSmsSuccess();

        /**
         * 网络请求错误
         * */
        void onError(String onError);

        /**
         * Receives a refreshed token so the screen can store it.
         */
        void updateToken(TokenBean tokenBean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 提交修改电话号码
         * */
        void updateMobilePhone(Map<String, String> params);

        /**
         * 发送短信验证码
         * */
        void getSmsCode(String mobile, String sign);

        /**
         * Requests a new token and delivers it through updateToken.
         */
        void refreshToken(Map<String, String> params);
    }
}
