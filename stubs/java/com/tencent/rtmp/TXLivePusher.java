/*
 * Stand-in for Tencent LiteAV's pusher (com.tencent.rtmp), which no registry serves (the real SDK
 * captures and encodes with native code). There is no camera, screen capture or stream here: it
 * keeps the state and reports the events the real pusher reports on starting, on the main thread.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    public static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;
    public static final int PUSH_EVT_SCREEN_CAPTURE_SUCC = 1004;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePushListener listener;
    private TXCloudVideoView preview;
    private boolean pushing;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
        report(PUSH_EVT_OPEN_CAMERA_SUCC);
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        preview = null;
    }

    /** Returns 0 when the push starts, -1 without a URL. */
    public int startPusher(String url) {
        if (url == null || url.isEmpty()) return -1;
        pushing = true;
        report(PUSH_EVT_PUSH_BEGIN);
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    public void startScreenCapture() {
        report(PUSH_EVT_SCREEN_CAPTURE_SUCC);
    }

    public void stopScreenCapture() {
    }

    /** There is no flash: it can only be switched while a camera preview runs. */
    public boolean turnOnFlashLight(boolean on) {
        return preview != null;
    }

    public void switchCamera() {
    }

    private void report(int event) {
        // Posted, as the real SDK does, so a listener set right after the call still gets it.
        mainHandler.post(() -> {
            if (listener != null && (pushing || preview != null)) listener.onPushEvent(event, new Bundle());
        });
    }
}
