/*
 * Runs the home video requests for the attached view: two list queries, one with positional
 * arguments and one with a parameter map, plus a like request. The list queries go through
 * HttpAPi.observer with a BaseObserver whose doOnNext hands the response to onSuccess and whose
 * doOnNoData passes the message to onError. The like request builds its RxJava chain directly,
 * working on the io scheduler and delivering on the main thread. Every view call first checks
 * mView for null, so a reply that arrives with no view attached is dropped. A static helper also
 * reads an OkHttp response body into a string.
 */
package com.telnovik.spoc.ui.main.home.homevideotime;

import com.blankj.utilcode.util.NetworkUtils;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.modle.HttpAPi;
import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.base.BaseObserver;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.http.NetWorkFactory;
import com.telnovik.spoc.mvp.BasePresenterImpl;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取视频列表
 */
public class HomeVideoTimePresenter extends BasePresenterImpl<HomeVideoTimeContract.View> implements HomeVideoTimeContract.Presenter {
    /**
     * Same callbacks as the map version, with is_recommend and sort passed as separate arguments.
     */
    @Override
    public void getVideoList(int is_recommend, String sort) {
        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoList(is_recommend,sort), new BaseObserver<VideoListBean>() {
            @Override
            public void doOnNext(VideoListBean videoListBean, String msg, String code) {
                if (mView != null) mView.onSuccess(videoListBean);
            }

            @Override
            public void doOnNoData(String error) {
                if (mView != null) mView.onError(error);
            }
        });
    }

    @Override
    public void getVideoList(Map<String, String> parame) {
        // The map is sent as given; the caller owns its contents, including the page number.
        HttpAPi.observer(NetWorkFactory.getInstace().create().getVideoListForMap(parame), new BaseObserver<VideoListBean>() {
            @Override
            public void doOnNext(VideoListBean videoListBean, String msg, String code) {
                if (mView != null) mView.onSuccess(videoListBean);
            }

            @Override
            public void doOnNoData(String error) {
                if (mView != null) mView.onError(error);
            }
        });
    }

    /**
     * The chain subscribes and unsubscribes on the io scheduler and observes on the main thread,
     * so the view callbacks run on the UI thread.
     */
    @Override
    public void setVideoLikes(int videoId) {
        NetWorkFactory.getInstace().create(ApiServer.class)
                .setVideoLikes(videoId)
                .subscribeOn(Schedulers.io())//io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view hears about every failure; offline failures get a dedicated
                        // message.
                        if (!NetworkUtils.isConnected()) {
                            if (mView != null) mView.onError("似乎已断开与互联网的链接");
                        } else {
                            if (mView != null) mView.onError(e.getMessage());
                        }
                    }
                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Any BaseResultBean that arrives counts as success; its fields are not
                        // read.
                        if (mView != null) mView.onVideoLikeSuccess();
                    }
                });
    }

    /**
     * Buffers the whole body, then decodes a clone of that buffer, so the buffered bytes stay
     * unread and the body can still be consumed afterwards.
     */
    public static String getResponseBody(Response response) {
        Charset UTF8 = Charset.forName("UTF-8");
        ResponseBody responseBody = response.body();

        //获取请求响应BufferedSource
        BufferedSource source = responseBody.source();
        try {
            //全部加载
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so callers get a RuntimeException rather than
            // an IOException.
            throw new RuntimeException(e);
        }
        Buffer buffer = source.buffer();

        MediaType contentType = responseBody.contentType();
        // UTF-8 is the default; a charset named in the content type replaces it, and if that
        // lookup throws UnsupportedCharsetException the trace is printed and UTF-8 is kept.
        if (contentType != null) {
            try {
                UTF8 = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        return buffer.clone().readString(UTF8);
    }
}
