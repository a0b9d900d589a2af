/*
 * The presenter's seven requests each take a map of string parameters, and each has a success
 * callback in View named after it. The two load callbacks get parsed beans; the other callbacks
 * get only a message string, and onError also takes a message. Both interfaces are
 * package-private, so only classes in this package can implement them.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo;

import com.telnovik.spoc.bean.OfflineAchievementDiscussLogListBean;
import com.telnovik.spoc.bean.OfflineAchievementInfoBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

/**
 * MVP contract of the result screen: the result, its comment pages, likes, comments and deletes.
 * Requests take string maps; the simple actions answer with the server's message.
 */
public class OfflineCourseDetailsResultInfoContract {
    interface View extends BaseView {
        void onError(String msg);
        /**
         * The parsed result bean is handed over whole; the view decides which fields to show.
         */
        void onOfflineAchievementInfoBeanSuccess(OfflineAchievementInfoBean achievementInfoBean);
        void onAchievementDiscussLogListSuccess(OfflineAchievementDiscussLogListBean discussLogListBean);
        void onAchievementLikesLogSuccess(String msg);
        void onAchievementDiscussLikesLogSuccess(String msg);
        void onDeleteAchievementSuccess(String msg);
        void onUpdateAchievementSuccess(String msg);
        void onAddAchievementDiscussLogSuccess(String msg);
        void onDeleteAchievementDiscussLogSuccess(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Values are strings, so numeric ids and page numbers must be converted by the caller. The
         * key names are set by the caller, not here.
         */
        void getOfflineAchievementInfoBean(Map<String, String> map);
        void getOfflineAchievementDiscussLogList(Map<String, String> map);
        void updateAchievementLikesLog(Map<String, String> map);
        void updateAchievementDiscussLikesLog(Map<String, String> map);
        void addAchievementDiscussLog(Map<String, String> map);
        void deleteAchievementDiscussLog(Map<String, String> map);
        /**
         * Deleting the whole result goes through this request and is answered by
         * onDeleteAchievementSuccess.
         */
        void deleteAchievement(Map<String, String> map);
    }
}
