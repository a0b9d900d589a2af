/*
 * Sends the discussion screen's network requests and routes each answer to one callback on mView.
 * The list and detail loads go through HttpAPi.observer with a BaseObserver whose success method
 * passes the parsed bean on, and whose no-data message goes to onError. The four writes subscribe
 * directly: they run on the RxJava io scheduler, deliver on the Android main thread, and pass on
 * the server message or the exception message. Every callback checks mView first, so a response
 * arriving while it is null is dropped.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss;

import com.telnovik.spoc.bean.CourseDiscussInfoBean;
import com.telnovik.spoc.bean.CourseDiscussListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseDetailsDiscussInfoPresenter extends BasePresenterImpl<CourseDetailsDiscussInfoContract.View> implements CourseDetailsDiscussInfoContract.Presenter {
  @Override
  public void getCourseDiscussBeanList(Map<String, String> paramsMap) {
    // The map is sent unchanged as the request parameters. The observable carries the
    // BaseResultBean wrapper, while the observer below receives the inner CourseDiscussListBean.
    Observable<BaseResultBean<CourseDiscussListBean>> observable = NetWorkFactory.getInstace().
        create().getCourseDiscussBean(paramsMap);
    HttpAPi.observer(observable, new BaseObserver<CourseDiscussListBean>() {
      @Override
      public void doOnNext(CourseDiscussListBean courseDiscussListBean, String message, String status) {
        if (mView != null) {
          mView.onCourseDiscussSuccess(courseDiscussListBean);
        }
      }

      // A no-data answer is shown as an error, with the server's message as its text.
      @Override
      public void doOnNoData(String message) {
        if (mView != null)
          mView.onError(message);
      }
    });
  }

  @Override
  public void getCourseDiscussInfoBean(Map<String, String> paramsMap) {
    Observable<BaseResultBean<CourseDiscussInfoBean>> observable = NetWorkFactory.getInstace().
        create().getCourseDiscussInfoBean(paramsMap);
    // This follows the same flow as the list load, for one discussion's details. Only the success
    // callback differs.
    HttpAPi.observer(observable, new BaseObserver<CourseDiscussInfoBean>() {
      @Override
      public void doOnNext(CourseDiscussInfoBean courseDiscussInfoBean, String message, String status) {
        if (mView != null) {
          mView.onCourseDiscussInfoSuccess(courseDiscussInfoBean);
        }
      }

      @Override
      public void doOnNoData(String message) {
        if (mView != null)
          mView.onError(message);
      }
    });
  }

  @Override
  public void updateCourseDiscussLikes(Map<String, String> paramsMap) {
    // subscribeOn runs the request on the io scheduler, and observeOn delivers onNext and onError
    // on the main thread, so the view can touch widgets directly.
    NetWorkFactory.getInstace().create(ApiServer.class).updateDiscussLikes(paramsMap).subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseResultBean>() {
          @Override
          public void onCompleted() {
          }

          // Request and parsing failures arrive here. The view gets only the exception message,
          // which can be null.
          @Override
          public void onError(Throwable e) {
            if (mView != null) {
              mView.onError(e.getMessage());
            }
          }

          @Override
          public void onNext(BaseResultBean baseResultBean) {
            // Only the message of the raw BaseResultBean is passed on, so any response that parses
            // reaches the success callback.
            if (mView != null) {
              mView.onCourseDiscussLikesLogSuccess(baseResultBean.getMessage());
            }
          }
        });
  }

  @Override
  public void deleteCourseDiscussInfo(Map<String, String> paramsMap) {
    // This uses the same pattern as the like update, reporting through
    // onDeleteCourseDiscussInfoSuccess.
    NetWorkFactory.getInstace().create(ApiServer.class).deleteCourseDiscussInfo(paramsMap).subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseResultBean>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            if (mView != null) {
              mView.onError(e.getMessage());
            }
          }

          @Override
          public void onNext(BaseResultBean baseResultBean) {
            if (mView != null) {
              mView.onDeleteCourseDiscussInfoSuccess(baseResultBean.getMessage());
            }
          }
        });
  }

  @Override
  public void deleteCourseDiscussItem(Map<String, String> paramsMap) {
    // This uses the same pattern again, reporting through onDeleteCourseDiscussItemSuccess.
    NetWorkFactory.getInstace().create(ApiServer.class).deleteCourseDiscussItem(paramsMap).subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseResultBean>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            if (mView != null) {
              mView.onError(e.getMessage());
            }
          }

          @Override
          public void onNext(BaseResultBean baseResultBean) {
            if (mView != null) {
              mView.onDeleteCourseDiscussItemSuccess(baseResultBean.getMessage());
            }
          }
        });
  }

  @Override
  public void addCourseDiscussLogItem(Map<String, String> paramsMap) {
    // Posts a new comment with the same pattern, and success goes to onAddCourseDiscussLog with
    // the server message.
    NetWorkFactory.getInstace().create(ApiServer.class).addCourseDiscussLogItem(paramsMap).subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseResultBean>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            if (mView != null) {
              mView.onError(e.getMessage());
            }
          }

          @Override
          public void onNext(BaseResultBean baseResultBean) {
            if (mView != null) {
              mView.onAddCourseDiscussLog(baseResultBean.getMessage());
            }
          }
        });
  }
}
