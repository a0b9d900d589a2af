/*
 * Declares a single callback that receives a VideoView.
 */
package com.telnovik.spoc.ui.main.home;

import android.widget.VideoView;

public interface HomeVideoStopInterface {
    void stopVideoView(VideoView videoView);
}
