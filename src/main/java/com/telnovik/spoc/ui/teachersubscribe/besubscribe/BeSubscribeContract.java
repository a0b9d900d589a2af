/*
 * Pairs the view callbacks with the presenter requests for a subscribe list. The presenter fetches
 * a page or sends a subscribe toggle, and the view receives the page, a toggle success, or an
 * error message.
 */
package com.telnovik.spoc.ui.teachersubscribe.besubscribe;

import com.telnovik.spoc.bean.SubscribeBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class BeSubscribeContract {

    interface View extends BaseView {

        // 此用户的被收藏列表
        void onHasSubscribeList(SubscribeBean subscribeBean);

        // 收藏成功
        void onSetBeSubscribeSuccess();

        void Error(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        // 我关注或者关注我的列表
        void getBeSubscribeList(int page, int last_page, String user_id);

        // 收藏 or 取消收藏
        void setBeSubscribe(Map<String, String> body);
    }
}
