package com.telnovik.spoc.ui.offlinecoursefeedback;

import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

/**
 *@describe 线下课程反馈
 */
public class OfflineCourseFeedBackContract {
    /**
     * Outcomes of a feedback post. The presenter calls these on the Android main thread.
     */
    interface View extends BaseView {
        /**
         * 课程反馈错误返回
         *
         * @param message
         */
        void onError(String message);

        /**
         * 课程反馈
         *
         * @param message 成功数据返回
         */
        void onFeedbackSuccess(String message);
    }

    /**
     * Expects the string keys course_offline_id, comment and score in params.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 添加线下课程反馈
         *
         * @param params 发布线下课程反馈所传参数：  course_offline_id 反馈的线下课程ID；
         *                                                           comment 反馈的内容；
         *                                                           score 反馈的星值
         */
        void addCourseOfflineFeedback(Map<String, String> params);
    }
}
