/*
 * Adapts an RxJava Observer of wrapped server responses to the ISubscriber callbacks. Each
 * response's error_code picks a path: success goes to doOnNext with the data, session expiry sends
 * a broadcast and then calls doOnNoData, and anything else calls doOnNoData. Stream errors also
 * end in doOnNoData. Subclasses supply doOnNext and doOnNoData.
 */
package com.telnovik.spoc.modle.base;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.telnovik.spoc.App;
import com.telnovik.spoc.modle.interf.ISubscriber;

import rx.Observer;

public abstract class BaseObserver<T> implements ISubscriber<T>, Observer<BaseResultBean<T>> {

    @Override
    public void onCompleted() {
        doOnCompleted();
    }

    @Override
    public void onError(Throwable e) {
        doOnError(e.getMessage());
    }

    @Override
    public void onNext(BaseResultBean<T> stringBaseResultBean) {
        Log.e("BaseHttpJson=", new Gson().toJson(stringBaseResultBean));
        // The code is compared as a string. Only "0" counts as success, and "401" is the only
        // other code with special handling.
        switch (stringBaseResultBean.getError_code()) {
            case "0":
                doOnNext(stringBaseResultBean.getData(), stringBaseResultBean.getError_code(), stringBaseResultBean.getMessage());
                break;
            case "401":
                //重新登陆
                Intent intent = new Intent();
                intent.setAction("com.telnovik.spoc.TOKEN_OUT_TIME_ACTION");
                App.mContext.getApplicationContext().sendBroadcast(intent);
                doOnNoData(stringBaseResultBean.getMessage());
                break;
            default:
                doOnNoData(stringBaseResultBean.getMessage());
                break;
        }
    }

    @Override
    public void doOnError(String msg) {
        // When the device is connected, the exception message is passed on. When it is offline, a
        // fixed offline notice replaces the message.
        if (NetworkUtils.isConnected()) {
            doOnNoData(msg);
        } else {
            doOnNoData("似乎已断开与互联网的链接");
        }
        Log.e("Http","date=$msg"+msg);
    }

    @Override
    public void doOnCompleted() {
    }
}
