/*
 * Turns the fragment's two requests into network calls and sends each result back to the view.
 * Each method builds its call from NetWorkFactory's service and subscribes through
 * HttpAPi.observer with a BaseObserver. Data goes to the matching success callback, and a no-data
 * message goes to onError.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomevideo;

import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.bean.VideoCompilationBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

public class TeacherHomeVideoPresenter extends BasePresenterImpl<TeacherHomeVideoContract.View> implements TeacherHomeVideoContract.Presenter {
    @Override
    public void getTeacherVideoListForUserId(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoListForMap(map), new BaseObserver<VideoListBean>() {
            @Override
            public void doOnNext(VideoListBean data, String status, String msg) {
                // The result is dropped when no view is attached, that is when mView is null.
                if(mView!=null){
                    mView.onTeacherVideoListSuccess(data);
                }
            }

            @Override
            public void doOnNoData(String msg) {
                if(mView!=null){
                    mView.onError(msg);
                }
            }
        });
    }

    @Override
    public void getTeacherCollectionList(String user_id) {
        // The teacher is chosen by user id alone here, while the video list request sends every
        // key the fragment put in its map, page included.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoCompilationList(50,user_id), new BaseObserver<VideoCompilationBean>() {
            @Override
            public void doOnNext(VideoCompilationBean data, String status, String msg) {
                if(mView!=null){
                    mView.onTeacherCollectionList(data);
                }
            }

            @Override
            public void doOnNoData(String msg) {
                if(mView!=null){
                    mView.onError(msg);
                }
            }
        });
    }
}
