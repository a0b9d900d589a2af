/*
 * Fetches and edits the teacher's profile over the network and reports each outcome to the View.
 * The fetch goes through HttpAPi.observer with a BaseObserver that separates replies with data
 * from those without. The edit builds its own RxJava chain and reads the reply's error code
 * itself. Each callback checks mView for null before calling it.
 */
package com.telnovik.spoc.ui.userinfo.userinfoteacher;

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

public class UserInfoTeacherPresenter extends BasePresenterImpl<UserInfoTeacherContract.View>
        implements UserInfoTeacherContract.Presenter {
    @Override
    public void getUserInfoToTeacher() {
        // Thread scheduling for this request is left to HttpAPi.observer, unlike the edit below,
        // which sets its schedulers explicitly.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getUserInfo("1"), new BaseObserver<UserInfoBean>() {
            @Override
            public void doOnNext(UserInfoBean t, String msg, String code) {
                if (mView != null) {
                    mView.onUserInfoSuccess(t);
                }
            }

            @Override
            public void doOnNoData(String msg) {
                // A reply without data is reported through the same onError path as failed edits,
                // and the activity's onError does nothing with it.
                if (mView != null) {
                    mView.onError(msg);
                }
            }
        });
    }

    @Override
    public void editUserInfoToTeacher(Map<String,String> params) {
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // View callbacks can touch views directly.
        NetWorkFactory.getInstace().create(ApiServer.class).editUserInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Putting "0" first means a null error code does not throw and instead
                        // falls through to onError. For example, code "0" reaches
                        // onEditInfoSuccess, which starts a refetch, while code "1" passes the
                        // server message to onError.
                        if (mView != null && "0".equals(baseResultBean.getError_code())) {
                            mView.onEditInfoSuccess(baseResultBean.getMessage());
                        } else if (mView != null) {
                            mView.onError(baseResultBean.getMessage());
                        }
                    }
                });
    }
}
