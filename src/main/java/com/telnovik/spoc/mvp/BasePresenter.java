/*
 * Contract for presenters that bind to and release a BaseView.
 */
package com.telnovik.spoc.mvp;

public interface BasePresenter<V extends BaseView> {

    /**
     * 绑定view。
     */
    void attachView(V view);

    /**
     * 断开view。
     */
    void detachView();
}
