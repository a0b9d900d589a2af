package com.telnovik.spoc.ui.main.homevideocomments;

import com.telnovik.spoc.bean.Video.VideoCommentBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs the network calls for the comment screen and passes results back to the attached view. A
 * list fetch goes through `HttpAPi.observer` with a `BaseObserver`, which delivers data to
 * `onVideoCommentSuccess` and a no-data message to `onError`. A post is subscribed directly: off
 * the main thread for the call, on the main thread for results. `onNext` reports the server
 * message through `onAddVideoCommentSuccess`, and a thrown error goes to `onError`. Every callback
 * checks `mView` first, so results that arrive after the view is gone are dropped.
 */
public class HomeVideoCommentsPresenter extends BasePresenterImpl<HomeVideoCommentsContract.View> implements HomeVideoCommentsContract.Presenter {


    @Override
    public void getVideoCommentList(int id,int page) {
        Observable<BaseResultBean<VideoCommentBean>> videoCommentBeanObservable=NetWorkFactory.getInstace()
                .create()
                .getVideoCommentList(id,page);

        HttpAPi.observer(videoCommentBeanObservable,new BaseObserver<VideoCommentBean>(){
            @Override
            public void doOnNext(VideoCommentBean data, String code, String message) {
                // `mView` may be null once the view has detached, and the result is then ignored.
                if(mView!=null){
                    mView.onVideoCommentSuccess(data);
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
    public void addVideoComment(int id, String comment_content) {

        // A raw `Observable` is used here, so the `BaseResultBean` type is declared only in the
        // subscriber below.
        Observable observable=NetWorkFactory.getInstace().create(ApiServer.class).addVideoComment(id,comment_content);

        // The request runs on an IO thread and results are delivered on the main thread, where the
        // view's UI calls must happen.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                       if(mView!=null){
                           // The view gets the exception's message text, which may be null for
                           // some exceptions.
                           mView.onError(e.getMessage());
                       }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        if(mView!=null){
                            // Success is reported with the server's message, and the screen then
                            // reloads page 1.
                            mView.onAddVideoCommentSuccess(baseResultBean.getMessage());
                        }
                    }
                });

    }
}
