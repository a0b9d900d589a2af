/*
 * Runs the two message-centre requests and forwards each result to the attached View. Each method
 * builds a call on the service from NetWorkFactory.getInstace().create() and hands it to
 * HttpAPi.observer with a BaseObserver. That observer's doOnNext forwards the parsed bean, and its
 * doOnNoData forwards an error string.
 */
package com.telnovik.spoc.ui.messagecenter;

import com.telnovik.spoc.bean.NoticeUserInfoBean;
import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class MessageCenterPresenter extends BasePresenterImpl<MessageCenterContract.View> implements MessageCenterContract.Presenter {

    @Override
    public void getNoticeUserList(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getNoticeUserList(map), new BaseObserver<NoticeUserListBean>() {
            @Override
            public void doOnNext(NoticeUserListBean noticeUserListBean, String msg, String result) {
                // Results are dropped when mView is null, so a response that arrives with no View
                // attached does not throw.
                if (mView != null) {
                    mView.onNoticeUserListSuccess(noticeUserListBean);
                }
            }

            @Override
            public void doOnNoData(String error) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void getNoticeUserInfo(Map<String, String> map) {
        // The map carries the id of the notice tapped in the list, and the callbacks follow the
        // same null-checked pattern.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getNoticeUserInfo(map), new BaseObserver<NoticeUserInfoBean>() {
            @Override
            public void doOnNext(NoticeUserInfoBean noticeUserInfoBean, String msg, String result) {
                if (mView != null) {
                    mView.onNoticeUserInfoSuccess(noticeUserInfoBean);
                }
            }

            @Override
            public void doOnNoData(String error) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });


    }
}
