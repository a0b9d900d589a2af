/*
 * Links the interaction screen to its presenter: the presenter takes a map of request parameters,
 * and the view receives either the notice list bean or an error message.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction;

import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class OfflineCourseDetailsInteractionContract {
    interface View extends BaseView {
        void onNoticeUserListSuccess(NoticeUserListBean noticeUserListBean);
        void onError(String s);
    }

    interface Presenter extends BasePresenter<View> {
        void getNoticeUserListBean(Map<String,String> map);
    }
}
