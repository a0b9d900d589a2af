/*
 * Pairs the add-achievement screen with its presenter. Presenter holds the requests the activity
 * starts (keys, add, update, load). View holds the result callbacks the presenter calls back with,
 * and onError covers failures from every request.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult;

import com.telnovik.spoc.bean.GenerateTempKeysBean;
import com.telnovik.spoc.bean.OfflineAchievementInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class AddOfflineCourseResultContract {
    interface View extends BaseView{
        void onGenerateKeySuccess(GenerateTempKeysBean result);
        void onError(String msg);
        void onAddAchievementSuccess(String msg);
        void onUpdateAchievementSuccess(String msg);
        void onOfflineAchievementInfoBeanSuccess(OfflineAchievementInfoBean bean);

    }

    interface Presenter extends BasePresenter<View> {
        void getGenerateKeys();
        void addAchievement(Map<String, String>map);
        void updateAchievement(Map<String, String>map);
        void getOfflineAchievementInfoBean(Map<String, String>map);

    }
}
