package com.telnovik.spoc.modle.interf;

/**
 * BaseObserver calls doOnNext only for code "0". Every other code and every failure goes to
 * doOnNoData.
 */
public interface ISubscriber<T> {
    /**
     * 请求成功
     *
     * @param t
     */
    void doOnNext(T t,String errorCode,String message);

    /**
     * 请求失败
     *
     * @param msg
     */
    void doOnNoData(String msg);

    /**
     * 请求完成
     */
    void doOnCompleted();

    void doOnError(String s);
}
