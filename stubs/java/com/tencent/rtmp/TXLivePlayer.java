/*
 * Stand-in for Tencent LiteAV's live player (com.tencent.rtmp), which no registry serves (the real
 * SDK decodes with native code). It follows the stream over HTTP without decoding it: it reports
 * 2004 (play begin) once the stream answers, 2006 (play end) when it ends, and -2301 (disconnected)
 * when it cannot be read. A live HLS playlist (no #EXT-X-ENDLIST) is read again until it ends.
 * Events are reported on the main thread.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class TXLivePlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile ITXLivePlayListener listener;
    private volatile Thread reader;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** Returns 0 when playing starts, -1 without a URL. */
    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) return -1;
        stopPlay(true);
        Thread thread = new Thread(() -> follow(url), "live-player");
        thread.setDaemon(true);
        reader = thread;
        thread.start();
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        Thread thread = reader;
        reader = null;
        if (thread != null) thread.interrupt();
        return 0;
    }

    private void follow(String url) {
        Thread self = Thread.currentThread();
        boolean begun = false;
        try {
            while (reader == self) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                if (connection.getResponseCode() / 100 != 2) throw new IOException("HTTP " + connection.getResponseCode());
                if (!begun) report(self, PLAY_EVT_PLAY_BEGIN);
                begun = true;
                StringBuilder playlist = null;
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (reader == self && (n = in.read(buffer)) > 0) {
                        String text = new String(buffer, 0, n, StandardCharsets.UTF_8);
                        if (playlist == null && text.startsWith("#EXTM3U")) playlist = new StringBuilder();
                        if (playlist != null) playlist.append(text);
                    }
                }
                if (playlist == null || playlist.indexOf("#EXT-X-ENDLIST") >= 0) break;
                Thread.sleep(2000);
            }
            report(self, PLAY_EVT_PLAY_END);
        } catch (InterruptedException e) {
            // stopped
        } catch (Exception e) {
            report(self, PLAY_ERR_NET_DISCONNECT);
        }
    }

    private void report(Thread source, int event) {
        mainHandler.post(() -> {
            ITXLivePlayListener current = listener;
            if (reader == source && current != null) current.onPlayEvent(event, new Bundle());
        });
    }
}
