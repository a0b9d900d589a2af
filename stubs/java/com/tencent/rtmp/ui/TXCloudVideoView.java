/*
 * Stand-in for Tencent LiteAV's video view (com.tencent.rtmp.ui), which no registry serves (the real
 * SDK renders with native code): an empty frame where the stand-in players and pusher would draw.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Margins of the SDK's debug log overlay; the stand-in draws no log. */
    public void setLogMargin(float left, float right, float top, float bottom) {
    }

    /** Releases the renderer; the stand-in holds none. */
    public void onDestroy() {
    }
}
