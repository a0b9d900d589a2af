/*
 * Streams the device screen to the URL given in the url extra. onCreate builds a pusher with a
 * default TXLivePushConfig and starts pushing and screen capture. It then shows each push event
 * code, and the network status "data" entry, as toasts. onDestroy stops capture, detaches the
 * listener and stops the pusher.
 */
package com.telnovik.spoc.ui.livereplaylist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.telnovik.spoc.R;
import com.telnovik.spoc.util.ToastUtils;

public class ShareActivity extends AppCompatActivity {
    private String url;
    private TXLivePusher screenCaptureLivePusher;
    private TXLivePushConfig screenCaptureLivePushConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity);
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // startPusher.
        url = getIntent().getStringExtra("url");
        initData();

    }

    private void initData() {
        screenCaptureLivePusher = new TXLivePusher(this);
        screenCaptureLivePushConfig = new TXLivePushConfig();
        screenCaptureLivePusher.setConfig(screenCaptureLivePushConfig);
        screenCaptureLivePusher.startPusher(url);
        screenCaptureLivePusher.startScreenCapture();
        screenCaptureLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int i, Bundle bundle) {
                ToastUtils.s(ShareActivity.this, i + "");
            }

            @Override
            public void onNetStatus(Bundle bundle) {
                ToastUtils.s(ShareActivity.this, bundle.get("data") + "");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Capture is stopped and the listener removed before stopPusher, so events from the
        // shutdown no longer reach the listener.
        screenCaptureLivePusher.stopScreenCapture();
        screenCaptureLivePusher.setPushListener(null);
        screenCaptureLivePusher.stopPusher();

    }
}
