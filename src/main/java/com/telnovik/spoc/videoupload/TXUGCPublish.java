/*
 * Sends a local video file to the backend in one streamed POST and reports progress and the
 * outcome to a listener. publishVideo builds the url and a body that reads the file in 64 KiB
 * chunks, then enqueues the call and returns at once. setListener must be called first, because
 * every progress and completion post calls the listener. complete turns both network failures and
 * the JSON reply into one result object.
 */
package com.telnovik.spoc.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telnovik.spoc.modle.http.NetWorkFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads a video to the backend's VOD upload target:
 * POST vod/upload?signature=..&file_name=.. with the file's bytes as the body. The reply is
 * {"error_code","message","data":{"file_id","video_url"}}, and only error_code "0" is a success.
 * The upload runs on OkHttp's threads; progress and the result are posted to the main thread.
 */
public class TXUGCPublish {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    /**
     * Neither argument is used.
     */
    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the upload and returns 0; failures arrive in onPublishComplete.
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        File file = new File(param.videoPath);
        HttpUrl url = HttpUrl.get(NetWorkFactory.getServerUrl() + "vod/upload").newBuilder()
                .addQueryParameter("signature", param.signature)
                .addQueryParameter("file_name", param.fileName)
                .build();
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.get("application/octet-stream");
            }

            @Override
            public long contentLength() {
                // A known length lets OkHttp send a Content-Length header instead of chunking the
                // body.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long sent = 0;
                try (Source source = Okio.source(file)) {
                    // Each read moves up to 64 KiB from the file into the sink's buffer and flush
                    // sends it, so progress follows what has been written. For example, a
                    // 204800-byte file posts 65536, 131072, 196608 and 204800.
                    for (long n; (n = source.read(sink.buffer(), 64 * 1024)) != -1; ) {
                        sink.flush();
                        sent += n;
                        // done copies the running total into an effectively final local for the
                        // lambda.
                        long done = sent;
                        mainHandler.post(() -> listener.onPublishProgress(done, total));
                    }
                }
            }
        };
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(-1, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response, and so releases the connection, even
                // when parsing throws.
                try (Response r = response) {
                    JSONObject json = new JSONObject(r.body().string());
                    // A missing error_code becomes -1, so a reply without it counts as a failure.
                    complete(json.optInt("error_code", -1), json.optString("message"), json.optJSONObject("data"));
                } catch (IOException | JSONException e) {
                    complete(-1, e.getMessage(), null);
                }
            }
        });
        return 0;
    }

    private void complete(int retCode, String descMsg, JSONObject data) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = retCode;
        result.descMsg = descMsg;
        // The video id and url are read only on success; on failure they stay unset.
        if (retCode == 0 && data != null) {
            result.videoId = data.optString("file_id");
            result.videoURL = data.optString("video_url");
        }
        mainHandler.post(() -> listener.onPublishComplete(result));
    }
}
