/*
 * Callbacks for handing over a video player, liking a video, and sharing.
 */
package com.telnovik.spoc.ui.main.home;

import android.widget.VideoView;

public interface HomeListRefreshInterface {
    void stopVideoView(VideoView videoPlayer);

    void onClickVideoLike(int status, int commentsId);

    void shareApp(int type, int shareId);


}
