package com.telnovik.spoc.ui.postvideomomentatteacher;

import com.telnovik.spoc.bean.UserForTeacherListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

/**
 * @describe 发布视频动态   按教师名称搜索教师
 */
public class PostVideoMomentAtTeacherContract {
  /**
   * Search results and failures come back through these two callbacks.
   */
  interface View extends BaseView {
    /**
     * 获取教师信息返回
     *
     * @param userForTeacherListBean 返回教师信息列表数据
     */
    void onUserInfoForTeacherListSuccess(UserForTeacherListBean userForTeacherListBean);

    /**
     * 获取失败返回
     *
     * @param error
     */
    void onError(String error);
  }

  /**
   * Status "1" selects a search by name. The keyword is the typed name.
   */
  interface Presenter extends BasePresenter<PostVideoMomentAtTeacherContract.View>{
    /**
     * 按名称获取教师信息  status为1，类型
     * @param status 为1时为按名称搜索
     * @param keyword 关键字
     */
    void getUserForTeacherListToName(String status, String keyword);
  }
}
