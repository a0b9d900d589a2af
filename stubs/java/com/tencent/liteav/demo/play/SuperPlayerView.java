/*
 * Stand-in for Tencent's super player (com.tencent.liteav.demo.play, a demo module built on LiteAV),
 * which no registry serves: a video view that plays a model with the stand-in TXVodPlayer. A tap
 * pauses or resumes. It has no full-screen or floating-window controls, so the callback is only
 * kept.
 */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerView extends RelativeLayout {
    public static final int PLAYSTATE_PLAYING = 1;
    public static final int PLAYSTATE_PAUSE = 2;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    private final TXVodPlayer player;
    private OnSuperPlayerViewCallback callback;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TXCloudVideoView videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = new TXVodPlayer(context);
        player.setPlayerView(videoView);
        setOnClickListener(v -> {
            if (player.isPlaying()) player.pause();
            else player.resume();
        });
    }

    public void playWithModel(SuperPlayerModel model) {
        player.startPlay(model.url);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void resetPlayer() {
        player.stopPlay(true);
    }

    public int getPlayState() {
        return player.isPlaying() ? PLAYSTATE_PLAYING : PLAYSTATE_PAUSE;
    }
}
