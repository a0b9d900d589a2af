/*
 * Runs the network requests behind the add-achievement screen and reports each outcome back to the
 * bound view. The key and load requests go through HttpAPi.observer with BaseObserver, which
 * splits replies into doOnNext and doOnNoData. Add and update subscribe on the io scheduler and
 * observe on the main thread, so their view callbacks run on the UI thread. Every callback skips
 * the view when mView is null.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.OfflineAchievementInfoBean;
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

public class AddOfflineCourseResultPresenter extends BasePresenterImpl<AddOfflineCourseResultContract.View>
        implements AddOfflineCourseResultContract.Presenter {
    @Override
    public void getGenerateKeys() {
        // Delivers temporary storage credentials; the activity builds its upload service from
        // them, and until this succeeds no upload can start.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getGenerateKey(), new BaseObserver<GenerateTempKeysBean>(){
            @Override
            public void doOnNext(GenerateTempKeysBean result, String msg, String code) {
                if (mView!=null){
                    mView.onGenerateKeySuccess(result);
                }

            }
            @Override
            public void doOnNoData(String msg) {
                if (mView!=null){
                    mView.onError(msg);
                }

            }
        });
    }

    @Override
    public void addAchievement(Map<String, String >map) {
        // The request is made on an io thread, and its result is handled on the main thread, where
        // the activity may finish.
        NetWorkFactory.getInstace().create(ApiServer.class).addAchievement(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message is shown as-is, and it can be null.
                        if (mView!=null){
                            mView.onError(e.getMessage());

                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Only error_code "0" counts as success and closes the screen; any other
                        // code reaches onError with the server's message.
                        if (mView!=null && "0".equals(baseResultBean.getError_code())){
                            mView.onAddAchievementSuccess(baseResultBean.getMessage());
                        } else if (mView!=null){
                            mView.onError(baseResultBean.getMessage());
                        }

                    }
                }
        );
    }

    @Override
    public void updateAchievement(Map<String, String>map) {
        NetWorkFactory.getInstace().create(ApiServer.class).updateAchievement(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView!=null){
                           mView.onError(e.getMessage());

                        }
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Same rule as addAchievement, but a success calls
                        // onUpdateAchievementSuccess.
                        if (mView!=null && "0".equals(baseResultBean.getError_code())){
                            mView.onUpdateAchievementSuccess(baseResultBean.getMessage());
                        } else if (mView!=null){
                            mView.onError(baseResultBean.getMessage());
                        }

                    }
                }
        );
    }

    @Override
    public void getOfflineAchievementInfoBean(Map<String, String>map) {
        // The map carries only id, the achievement being edited; the result fills the form.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getOfflineAchievementInfoBean(map), new BaseObserver<OfflineAchievementInfoBean>(){
            @Override
            public void doOnNext(OfflineAchievementInfoBean result, String msg, String code) {
                if (mView!=null){
                    mView.onOfflineAchievementInfoBeanSuccess(result);
                }
            }
            @Override
            public void doOnNoData(String msg) {
                if (mView!=null){
                    mView.onError(msg);
                }

            }
        });
    }
}
