/*
 * Each start command gets its own thread, which runs a blocking OkHttp download and then stops the
 * service for that start id. The binder only hands a bound client this service instance; the
 * download does not depend on binding. Failures are only logged, so callers get no result back.
 */
package com.telnovik.spoc.srevice;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads the update file named by the extra apk_url into the app's external Download folder
 * (under its last path segment), on a worker thread, then stops.
 */
public class DownAPKService extends Service {

    private final DownAPKBinder binder = new DownAPKBinder();

    public class DownAPKBinder extends Binder {
        public DownAPKService getService() {
            return DownAPKService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String apkUrl = intent.getStringExtra("apk_url");
        new Thread(() -> {
            download(apkUrl);
            // stopSelf(startId) stops the service only if this is the latest start, so an earlier
            // download finishing does not end a later one.
            stopSelf(startId);
        }).start();
        // If the process is killed, the service is not restarted and an unfinished download is not
        // resumed.
        return START_NOT_STICKY;
    }

    private void download(String apkUrl) {
        // For a URL ending in /files/spoc.apk the file is Download/spoc.apk; an earlier file of
        // that name is overwritten.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Uri.parse(apkUrl).getLastPathSegment());
        Request request = new Request.Builder().url(apkUrl).build();
        // A fresh client with default settings is used here, not the backend client that adds the
        // login header.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx status goes to the catch below, so it is logged like a network error and
            // no file is written.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            }
            Log.i("DownAPKService", "downloaded " + file);
        } catch (Exception e) {
            Log.e("DownAPKService", "download failed: " + apkUrl, e);
        }
    }
}
