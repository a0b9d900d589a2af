/*
 * Declares one callback that is handed a VideoView to stop.
 */
package com.telnovik.spoc.ui.main;

import android.widget.VideoView;

public interface StopVideoInterface {
    void stopVideoView(VideoView videoView);
}
