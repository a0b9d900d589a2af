/*
 * Issues the user-centre network requests and passes each outcome to the attached View. Every
 * method builds a call on the service from NetWorkFactory.getInstace().create(). It then either
 * hands that call, with a BaseObserver, to HttpAPi.observer, whose doOnNext and doOnNoData
 * callbacks forward to the View, or subscribes a plain RxJava Observer itself with explicit
 * schedulers. The View reference mView comes from BasePresenterImpl and is the only state the
 * methods share.
 */
package com.telnovik.spoc.ui.main.usercenter;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.bean.UploadSignatureBean;
import com.telnovik.spoc.bean.UserInfoBean;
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

public class UserCenterPresenter extends BasePresenterImpl<UserCenterContract.View> implements UserCenterContract.Presenter {

    @Override
    public void getCenterUserInfo() {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getUserInfo("1"), new BaseObserver<UserInfoBean>() {
            @Override
            public void doOnNext(UserInfoBean userInfoBean, String msg, String result) {
                // The null check drops the result when no View is held in mView, instead of
                // throwing.
                if (mView != null) {
                    mView.onUserInfoSuccess(userInfoBean);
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
    public void getGenerateKeys() {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getGenerateKey(), new BaseObserver<GenerateTempKeysBean>() {
            @Override
            public void doOnNext(GenerateTempKeysBean generateTempKeysBean, String msg, String result) {
                if (mView != null) {
                    mView.onGenerateKeySuccess(generateTempKeysBean);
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
    public void getUploadSignature(int type) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getUploadSignatureBean(type), new BaseObserver<UploadSignatureBean>() {
            @Override
            public void doOnNext(UploadSignatureBean uploadSignatureBean, String msg, String result) {
                // These two callbacks call mView directly, so a View must still be attached when
                // the response arrives.
                mView.onUploadSignature(uploadSignatureBean);
            }

            @Override
            public void doOnNoData(String error) {
                mView.onError(error);
            }
        });
    }

    @Override
    public void editUserAvatar(Map<String, String> map) {
        // This call subscribes directly instead of going through HttpAPi.observer.
        // subscribeOn(Schedulers.io()) runs the request on the IO pool, and
        // observeOn(AndroidSchedulers.mainThread()) delivers onNext and onError on the main thread
        // so the View can update widgets.
        NetWorkFactory.getInstace().create(ApiServer.class)
                .editUserInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    // Nothing happens on completion, and all View updates come from onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request or parse failures arrive here as a Throwable, and only its
                        // message text is passed on to the View.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Only the server's message text reaches onEditSuccess, and the rest of
                        // BaseResultBean is not read.
                        mView.onEditSuccess(baseResultBean.getMessage());
                    }
                });
    }

    @Override
    public void setFaceUrl(String url) {
        // Uses the same scheduler chain as editUserAvatar, with the URL sent through
        // ApiServer.setFaceUrl and the reply message handed to onSetFaceUrlSuccess.
        NetWorkFactory.getInstace().create(ApiServer.class)
                .setFaceUrl(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        mView.onSetFaceUrlSuccess(baseResultBean.getMessage());
                    }
                });
    }

    @Override
    public void getNoticeUserList(Map<String, String> map) {
        // The caller builds the parameter map, and it is passed to getNoticeUserList unchanged.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getNoticeUserList(map), new BaseObserver<NoticeUserListBean>() {
            @Override
            public void doOnNext(NoticeUserListBean noticeUserListBean, String msg, String result) {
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

}
