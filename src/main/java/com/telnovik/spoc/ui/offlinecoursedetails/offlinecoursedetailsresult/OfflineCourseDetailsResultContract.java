/*
 * Pairs the view and presenter interfaces of the achievement list screen: the presenter loads the
 * list and toggles likes from request parameter maps, and the view receives the list, the like
 * result message, or error text.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult;

import com.telnovik.spoc.bean.OfflineAchievementListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.List;
import java.util.Map;

public class OfflineCourseDetailsResultContract {
    interface View extends BaseView {
        void onError(String msg);
        void onOfflineAchievementListBeanSuccess(List<OfflineAchievementListBean> offlineAchievementListBeans);
        void onAchievementDiscussLikesLogSuccess(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getOfflineAchievementBean(Map<String, String> map);
        void updateAchievementDiscussLikesLog(Map<String, String> map);
    }
}
