/*
 * Sends the achievement result screen's requests and reports each outcome to the attached view.
 * The two loads, the result's details and a page of its comments, pass their typed data through
 * BaseObserver's doOnNext, and its doOnNoData message goes to onError. The five actions all go
 * through request: liking the result, liking a comment, adding a comment, deleting a comment and
 * deleting the result. request sends the reply's message to the matching success callback and an
 * error's message to onError. Every callback checks mView first, so a reply that arrives after the
 * view has detached is dropped.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo;

import com.telnovik.spoc.bean.OfflineAchievementDiscussLogListBean;
import com.telnovik.spoc.bean.OfflineAchievementInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;

/**
 * Runs the result screen's requests on ApiServer's achievement endpoints. The result and its
 * comment pages go through BaseObserver; the actions, like the other achievement presenters, take
 * any reply as done and pass its message on.
 */
public class OfflineCourseDetailsResultInfoPresenter extends BasePresenterImpl<OfflineCourseDetailsResultInfoContract.View>
        implements OfflineCourseDetailsResultInfoContract.Presenter {

    @Override
    public void getOfflineAchievementInfoBean(Map<String, String> map) {
        // The view receives the bean as parsed; the code and msg of the reply are not used here.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getOfflineAchievementInfoBean(map), new BaseObserver<OfflineAchievementInfoBean>() {
            @Override
            public void doOnNext(OfflineAchievementInfoBean result, String code, String msg) {
                if (mView != null) mView.onOfflineAchievementInfoBeanSuccess(result);
            }

            @Override
            public void doOnNoData(String msg) {
                // Both loads share the view's single onError, so the view cannot tell which
                // request failed.
                if (mView != null) mView.onError(msg);
            }
        });
    }

    @Override
    public void getOfflineAchievementDiscussLogList(Map<String, String> map) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getOfflineAchievementDiscussLogList(map), new BaseObserver<OfflineAchievementDiscussLogListBean>() {
            @Override
            public void doOnNext(OfflineAchievementDiscussLogListBean result, String code, String msg) {
                if (mView != null) mView.onAchievementDiscussLogListSuccess(result);
            }

            @Override
            public void doOnNoData(String msg) {
                if (mView != null) mView.onError(msg);
            }
        });
    }

    @Override
    public void updateAchievementLikesLog(Map<String, String> map) {
        request(NetWorkFactory.getInstace().create().updateAchievementLikesLog(map), msg -> mView.onAchievementLikesLogSuccess(msg));
    }

    @Override
    public void updateAchievementDiscussLikesLog(Map<String, String> map) {
        request(NetWorkFactory.getInstace().create().updateAchievementDiscussLikesLog(map), msg -> mView.onAchievementDiscussLikesLogSuccess(msg));
    }

    @Override
    public void addAchievementDiscussLog(Map<String, String> map) {
        request(NetWorkFactory.getInstace().create().addAchievementDiscussLog(map), msg -> mView.onAddAchievementDiscussLogSuccess(msg));
    }

    @Override
    public void deleteAchievementDiscussLog(Map<String, String> map) {
        request(NetWorkFactory.getInstace().create().deleteAchievementDiscussLog(map), msg -> mView.onDeleteAchievementDiscussLogSuccess(msg));
    }

    @Override
    public void deleteAchievement(Map<String, String> map) {
        request(NetWorkFactory.getInstace().create().deleteAchievement(map), msg -> mView.onDeleteAchievementSuccess(msg));
    }

    /**
     * Delivers the reply's message to onSuccess, or the failure's message to onError, while a view
     * is attached.
     */
    private <R extends BaseResultBean> void request(Observable<R> observable, Action1<String> onSuccess) {
        // A plain Observer rather than BaseObserver: the reply is not inspected for a code or a
        // no-data case, so any onNext counts as success and only a thrown error reaches the view's
        // onError.
        HttpAPi.observer(observable, new Observer<R>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.onError(e.getMessage());
            }

            @Override
            public void onNext(R result) {
                // The lambdas given as onSuccess call mView with no check of their own; this guard
                // keeps them from running once the view is gone.
                if (mView != null) onSuccess.call(result.getMessage());
            }
        });
    }
}
