/*
 * Stand-in for Tencent LiteAV's on-demand player (com.tencent.rtmp), which no registry serves (the
 * real SDK decodes with native code). It decodes nothing: it keeps the play state and reports 2004
 * (play begin) on starting, on the main thread.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private String url;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setRenderMode(int mode) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Returns 0 when playing starts, -1 without a URL. */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        playing = true;
        // Posted, as the real SDK does, so a listener set right after the call still gets it.
        mainHandler.post(() -> {
            if (playing && listener != null) listener.onPlayEvent(this, PLAY_EVT_PLAY_BEGIN, new Bundle());
        });
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        playing = false;
        return 0;
    }
}
