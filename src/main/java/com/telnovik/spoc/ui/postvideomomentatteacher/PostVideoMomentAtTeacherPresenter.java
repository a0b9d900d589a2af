/*
 * Runs the teacher-name search through HttpAPi.observer with a BaseObserver. A result bean goes to
 * onUserInfoForTeacherListSuccess and the no-data message goes to onError.
 */
package com.telnovik.spoc.ui.postvideomomentatteacher;

import com.telnovik.spoc.bean.UserForTeacherListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

/**
 * @describe 发布视频动态   按教师名称搜索教师
 */
public class PostVideoMomentAtTeacherPresenter extends BasePresenterImpl<PostVideoMomentAtTeacherContract.View> implements PostVideoMomentAtTeacherContract.Presenter {
  /**
   * 按名称获取教师信息  status为1，类型
   *
   * @param status  为1时为按名称搜索
   * @param keyword 关键字
   */
  @Override
  public void getUserForTeacherListToName(String status, String keyword) {
    // status and keyword are passed on unchanged; the activity sends "1" with the typed name.
    HttpAPi.observer(NetWorkFactory.getInstace().create().getUserForTeacherListToName(status,keyword), new BaseObserver<UserForTeacherListBean>() {
      @Override
      public void doOnNext(UserForTeacherListBean userForTeacherListBean, String code, String message) {
        // Skips the callback when no view is attached.
        if (mView != null) {
          mView.onUserInfoForTeacherListSuccess(userForTeacherListBean);
        }
      }

      @Override
      public void doOnNoData(String message) {
        if(mView!=null){
          mView.onError(message);
        }
      }
    });
  }
}
