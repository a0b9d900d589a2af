/*
 * Runs the replay form's network requests and passes each result to the attached view. The key,
 * create and load requests go through HttpAPi.observer with a BaseObserver: its doOnNext hands the
 * parsed entity to the matching View callback, and its doOnNoData passes the error text to
 * onError. Every callback checks mView first, so a reply that arrives while no view is set is
 * dropped.
 */
package com.telnovik.spoc.ui.livereplaylist.createlivereplay;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.LiveAddBean;
import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateLiveReplayPresenter extends BasePresenterImpl<CreateLiveReplayContract.View> implements CreateLiveReplayContract.Presenter {


    @Override
    public void getGenerateKeys() {
        // The reply goes to onGenerateKeySuccess, which rebuilds the activity's upload service.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getGenerateKey(), new BaseObserver<GenerateTempKeysBean>() {
            @Override
            public void doOnNext(GenerateTempKeysBean entity, String messages, String code) {
                if (mView != null) {
                    mView.onGenerateKeySuccess(entity);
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
    public void uploadLiveReplayRoomCover(Map<String, String> map) {
        // The map holds the form fields and the cover key; the added entity goes to
        // onCreateLiveSuccess.
        HttpAPi.observer(NetWorkFactory.getInstace().create().addLiveReplay(map), new BaseObserver<LiveAddBean>() {
            @Override
            public void doOnNext(LiveAddBean entity, String messages, String code) {
                if (mView != null) {
                    mView.onCreateLiveSuccess(entity);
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
    public void getLiveInfo(Map<String, String> map) {
        // The map carries id, type and get_push_url from the activity's edit mode; the returned
        // entity fills the form.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getLiveInfo(map), new BaseObserver<LiveInfoBean>() {
            @Override
            public void doOnNext(LiveInfoBean entity, String messages, String code) {
                if (mView != null) {
                    mView.onLiveReplayList(entity);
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
    public void editLiveInfo(Map<String, String> map) {
        // Unlike the other requests, this one subscribes with a plain Observer instead of HttpAPi
        // with BaseObserver. Only error_code "0" counts as success and goes to onEditSuccess with
        // the server's message; any other code goes to onError with it. A thrown error passes
        // e.getMessage(), which can be null.
        NetWorkFactory.getInstace().create(ApiServer.class).editLiveReplay(map)
                .subscribeOn(Schedulers.io()) //请求发生在子线程
                .unsubscribeOn(Schedulers.io()) //取消发生在子线程
                .observeOn(AndroidSchedulers.mainThread()) //回调发生在主线程
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Comparing with "0".equals means a null error code counts as a failure.
                        if (mView != null && "0".equals(baseResultBean.getError_code())) {
                            mView.onEditSuccess(baseResultBean.getMessage());
                        } else if (mView != null) {
                            mView.onError(baseResultBean.getMessage());
                        }
                    }
                });
    }
}
