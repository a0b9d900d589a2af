/*
 * Fetches one page of a user's live playback list over the network and hands the result to the
 * attached view. A parsed response goes to onLivePlayBackList, and a no-data result's message goes
 * to Error.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomeliveplayback;

import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

public class TeacherHomeLivePlayBackPresenter extends BasePresenterImpl<TeacherHomeLivePlayBackContract.View> implements TeacherHomeLivePlayBackContract.Presenter {

    @Override
    public void getLivePlayBackList(int page, String keywold, String user_id, int status) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getLiveListForId(page,keywold,user_id,status), new BaseObserver<LivePlayBackListBean>(){
            @Override
            public void doOnNext(LivePlayBackListBean bean, String code, String code_msg) {
                // Delivery is skipped when no view is attached, so a response arriving after
                // detach does nothing.
                if (mView!=null){
                    mView.onLivePlayBackList(bean);
                }
            }

            @Override
            public void doOnNoData(String code_msg) {
                if (mView!=null){
                    mView.Error(code_msg);
                }
            }
        });
    }
}
