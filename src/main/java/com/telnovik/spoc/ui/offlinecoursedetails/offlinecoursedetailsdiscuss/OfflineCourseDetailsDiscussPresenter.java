/*
 * Fetches the user profile and temporary storage keys over HTTP and hands each result to the
 * attached view. Both requests go through HttpAPi.observer with a BaseObserver. Data goes to the
 * view's success callback, and a no-data response goes to onError with its message.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsdiscuss;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

public class OfflineCourseDetailsDiscussPresenter extends BasePresenterImpl<OfflineCourseDetailsDiscussContract.View> implements OfflineCourseDetailsDiscussContract.Presenter {
   

    @Override
    public void getGenerateKeys() {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getGenerateKey(), new BaseObserver<GenerateTempKeysBean>() {
            @Override
            public void doOnNext(GenerateTempKeysBean data, String msg, String code) {
                // mView may be null by the time the response arrives, so every callback checks it
                // before calling the view.
                if(mView !=null){
                    mView.onGenerateKeySuccess(data);
                }
            }

            @Override
            public void doOnNoData(String msg) {
                if(mView !=null){
                    mView.onError(msg);
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        // The "1" argument is passed unchanged to the getUserInfo endpoint, and the parsed
        // UserInfoBean goes to onUserInfoSuccess.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getUserInfo("1"), new BaseObserver<UserInfoBean>() {
            @Override
            public void doOnNext(UserInfoBean data, String msg, String code) {
                if(mView !=null){
                    mView.onUserInfoSuccess(data);
                }
            }

            @Override
            public void doOnNoData(String msg) {
                if(mView !=null){
                    mView.onError(msg);
                }
            }
        });
    }
}
