/*
 * Connects the outline-test screen's view to the course server for four calls: test info, the
 * examination paper, enrolling the user in an examination, and handing in a paper. The first three
 * pass a request from NetWorkFactory's default service, plus a BaseObserver, to HttpAPi.observer.
 * The hand-in call subscribes itself on the typed ApiServer service. Every result reaches the view
 * through mView, which is checked for null first, so a reply that arrives after the view is gone
 * is dropped.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import com.telnovik.spoc.bean.OutlineTestExaminationBean;
import com.telnovik.spoc.bean.OutlineTestInfoBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutlineTestPresenter extends BasePresenterImpl<OutlineTestContract.View> implements OutlineTestContract.Presenter {

    @Override
    public void getOutlineTestInfoBean(Map<String, String> body) {
        // The body map is sent as is; the test-info bean goes to onOutlineTestInfoBeanSuccess, and
        // the no-data path shows its message through onError.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getOutlineTestInfo(body), new BaseObserver<OutlineTestInfoBean>() {
            @Override
            public void doOnNext(OutlineTestInfoBean data, String message, String responseCode) {
                if (mView != null) {
                    mView.onOutlineTestInfoBeanSuccess(data);
                }
            }

            @Override
            public void doOnNoData(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }

    @Override
    public void getOutlineTestExaminationBean(Map<String, String> body) {
        // The same pattern as the info request, but it fetches the paper and delivers an
        // OutlineTestExaminationBean.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getOutlineTestExaminationBean(body), new BaseObserver<OutlineTestExaminationBean>() {
            @Override
            public void doOnNext(OutlineTestExaminationBean data, String message, String responseCode) {
                if (mView != null) {
                    mView.onOutlineTestExaminationBeanSuccess(data);
                }
            }

            @Override
            public void doOnNoData(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }

    @Override
    public void addOutlineTestExaminationUser(Map<String, String> body) {
        // Also answered with an OutlineTestExaminationBean, but delivered through its own success
        // callback so the view can tell enrolment apart from loading the paper.
        HttpAPi.observer(NetWorkFactory.getInstace().create().addOutlineTestExaminationUser(body), new BaseObserver<OutlineTestExaminationBean>() {
            @Override
            public void doOnNext(OutlineTestExaminationBean data, String message, String responseCode) {
                if (mView != null) {
                    mView.onAddOutlineTestExaminationUserSuccess(data);
                }
            }

            @Override
            public void doOnNoData(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }

    @Override
    public void submitOutlineTestHandTest(int test_papers_id) {
        // Unlike the three calls above, this one does not go through HttpAPi.observer or
        // BaseObserver, so its replies skip the doOnNoData path.
        Observable<BaseResultBean> baseResultBeanObservable = NetWorkFactory.getInstace().create(ApiServer.class).submitOutlineTestHandTest(test_papers_id);
        // The request runs on the IO scheduler, and the result is moved to the Android main thread
        // so the view callbacks can touch widgets.
        baseResultBeanObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // Only transport or parsing failures reach here, and the Throwable's
                            // message is passed on as is, so it may be null.
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResultBean model) {
                        if (mView != null) {
                            // Any BaseResultBean counts as success here; only its message is
                            // forwarded, and its content is not checked.
                            mView.onOutlineTestHandTestSuccess(model.getMessage());
                        }
                    }
                });
    }


}
