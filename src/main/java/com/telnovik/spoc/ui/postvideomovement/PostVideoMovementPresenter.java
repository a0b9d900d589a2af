/*
 * Submits a video moment through the ApiServer created by NetWorkFactory and reports the outcome
 * to the attached view. The request runs on the io scheduler and results arrive on the main
 * thread, so the view callbacks can update widgets.
 */
package com.telnovik.spoc.ui.postvideomovement;

import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostVideoMovementPresenter extends BasePresenterImpl<PostVideoMovementContract.View> implements PostVideoMovementContract.Presenter {


    @Override
    public void postVideoMovement(String title, String url, String file_id, String video_length,String at_user_id) {
        NetWorkFactory.getInstace().create(ApiServer.class)
                .postVideoMovement(title, url, file_id, video_length,at_user_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // mView is checked because the view may have detached before the response
                        // arrives.
                        if (mView != null) {
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean bean) {
                        if (mView != null) {
                            // Any emitted BaseResultBean counts as success here; its content is
                            // not inspected.
                            mView.onSuccess(bean.getMessage());
                        }
                    }
                });
    }
}
