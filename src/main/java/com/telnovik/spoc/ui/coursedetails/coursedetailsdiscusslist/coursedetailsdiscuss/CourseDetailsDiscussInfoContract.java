/*
 * Declares the MVP contract for the discussion detail screen: View lists the callbacks the screen
 * receives, and Presenter lists the requests it can issue. Each Presenter method takes a map of
 * request parameters and answers through one View callback. The list and detail loads return
 * parsed beans, while likes, deletes and new comments return the server's message string. Failures
 * of any request arrive through onError.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss;

import com.telnovik.spoc.bean.CourseDiscussInfoBean;
import com.telnovik.spoc.bean.CourseDiscussListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BasePresenterImpl;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

public class CourseDetailsDiscussInfoContract extends BasePresenterImpl<CourseDetailsDiscussInfoContract.View> {

  interface View extends BaseView {

    void onError(String msg);

    void onCourseDiscussSuccess(CourseDiscussListBean courseDiscussListBean);

    void onCourseDiscussInfoSuccess(CourseDiscussInfoBean courseDiscussInfoBean);

    void onCourseDiscussLikesLogSuccess(String message);

    void onDeleteCourseDiscussInfoSuccess(String message);

    void onDeleteCourseDiscussItemSuccess(String message);

    /**
     * This is called after a comment is posted through addCourseDiscussLogItem. It lacks the
     * Success suffix but is invoked the same way as the other result callbacks.
     */
    void onAddCourseDiscussLog(String message);

  }

  interface Presenter extends BasePresenter<View> {
    /**
     * 课程讨论列表
     *
     * @param paramsMap
     */
    void getCourseDiscussBeanList(Map<String, String> paramsMap);


    /**
     * 课程讨论 某个问题 回答DETAIL
     *
     * @param paramsMap
     */
    void getCourseDiscussInfoBean(Map<String, String> paramsMap);

    /**
     * 用户讨论点赞
     *
     * @param paramsMap
     */
    void updateCourseDiscussLikes(Map<String, String> paramsMap);

    /**
     * 删除课程讨论
     *
     * @param paramsMap
     */
    void deleteCourseDiscussInfo(Map<String, String> paramsMap);

    /**
     * 删除课程讨论条目
     *
     * @param paramsMap
     */
    void deleteCourseDiscussItem(Map<String, String> paramsMap);

    /**
     * 课程评论
     *
     * @param paramsMap
     */
    void addCourseDiscussLogItem(Map<String, String> paramsMap);


  }

}
