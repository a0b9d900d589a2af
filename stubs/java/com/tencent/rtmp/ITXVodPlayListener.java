/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp), which no registry serves: on-demand player events,
 * called on the main thread.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
