/*
 * Fetches one user's info by ID over the network and reports the outcome to the attached view. A
 * record goes to onUserInfoSuccess; a no-data response goes to onError with the server's message.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.randomrollcall;

import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class RandomRollCallPresenter extends BasePresenterImpl<RandomRollCallContract.View> implements RandomRollCallContract.Presenter {

    @Override
    public void getUserInfoBean(Map<String, String> map) {
        // The map is passed to getUserInfoForId unchanged; HttpAPi.observer subscribes the
        // observer to that request.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getUserInfoForId(map),new BaseObserver<UserInfoBean>(){


            @Override
            public void doOnNext(UserInfoBean obj, String code, String msg) {
                // Each callback checks mView so that no callback reaches a view that is no longer
                // attached.
                if(mView!=null){
                    mView.onUserInfoSuccess(obj);
                }
            }

            @Override
            public void doOnNoData(String msg) {
                    // The message is passed on as is; the activity shows it in a short toast.
                    if(mView!=null){
                        mView.onError(msg);
                    }
            }
        });
    }
}
