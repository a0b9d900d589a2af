/*
 * Shows the replay of one live session. onCreate builds the views, asks the presenter for the
 * session's details using the live_id extra and shows a loading dialog. onLiveInfoSuccess closes
 * the dialog, sets the title and creates the on-demand player on the video view to play the
 * returned url. onError closes the dialog and toasts the message. onDestroy stops the player only
 * if it was created.
 */
package com.telnovik.spoc.ui.teacherhome.liveplaybackplayer;

import android.os.Bundle;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LiveInfoBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the replay of the live stream given by the "live_id" extra: its details give the title
 * and the play url, which the on-demand player plays.
 */
public class LivePlayBackPlayerActivity extends MVPBaseActivity<LivePlayBackPlayerContract.View, LivePlayBackPlayerPresenter>
        implements LivePlayBackPlayerContract.View {
    private TitleBar titleBar;
    private TXCloudVideoView videoView;
    private TXVodPlayer vodPlayer;

    @Override
    protected int getLayoutRes() {
        return R.layout.live_back_player_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.live_back_player_title_bar);
        titleBar.setTitleBarBackListener(view -> finish());
        videoView = findViewById(R.id.live_back_player_video_view);
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        // A missing live_id extra becomes "0", which is still sent as the id.
        map.put("id", getIntent().getIntExtra("live_id", 0) + "");
        mPresenter.getLiveInfo(map);
        showDialog();
    }

    @Override
    public void onLiveInfoSuccess(LiveInfoBean liveInfoBean) {
        dismissDialog();
        titleBar.setTitleBarTitle(liveInfoBean.getTitle());
        vodPlayer = new TXVodPlayer(this);
        vodPlayer.setRenderMode(1);
        vodPlayer.setPlayerView(videoView);
        vodPlayer.startPlay(liveInfoBean.getPlay_url());
    }

    @Override
    public void onError(String msg) {
        dismissDialog();
        ToastUtils.s(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // vodPlayer is still null when the details never arrived, so there is nothing to stop or
        // release.
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
            videoView.onDestroy();
        }
    }
}
