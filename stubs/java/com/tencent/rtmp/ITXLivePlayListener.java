/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp), which no registry serves: live player events,
 * called on the main thread.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
