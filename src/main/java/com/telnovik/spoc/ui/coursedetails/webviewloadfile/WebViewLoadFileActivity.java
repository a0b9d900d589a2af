/*
 * Shows one course file chosen by intent extras. A ".mp4" extension plays in the SuperPlayerView,
 * ".jpg" or ".png" loads into an image view with Glide, and any other extension shows an
 * unsupported-file dialog. With no extension, type 2 plays as video. The time from initView to
 * leaving is sent to the presenter as a learn log on back press. The title bar is hidden whenever
 * the player goes to full-screen or float play, and onDestroy resets the player and destroys the
 * WebView.
 */
package com.telnovik.spoc.ui.coursedetails.webviewloadfile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.utils.X5LogUtils;
import com.ycbjie.webviewlib.widget.WebProgress;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.util.AlertDialog;

import java.util.HashMap;
import java.util.Map;

public class WebViewLoadFileActivity extends MVPBaseActivity<WebViewLoadFileContract.View, WebViewLoadFilePresenter>
        implements WebViewLoadFileContract.View, ITXVodPlayListener {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.image_open)
    ImageView image_open;
    @BindView(R.id.web_view_load_file)
    WebView webViewLoadFile;
    @BindView(R.id.super_player_view)
    SuperPlayerView super_player_view;
    @BindView(R.id.video_view)
    TXCloudVideoView video_view;
    @BindView(R.id.progress)
    WebProgress progress;
    @BindView(R.id.frame_layout_web)
    FrameLayout frameLayoutWeb;
    private String url;
    private String ext;
    private String learn_time;
    private String file_id;
    private String course_id;
    private int type;
    /**
     * Milliseconds since boot at the moment the file was shown; this is the start point for the
     * learn time reported on exit.
     */
    private long shown_at;
    private final String base_url = "google：https://docs.google.com/viewer?url=";
    private final String base_url1 = "http://view.officeapps.live.com/op/view.aspx?src=";

    @Override
    protected int getLayoutRes() {
        return R.layout.web_view_load_file_activity;
    }

    @Override
    public void initView() {
        // The title bar's back arrow is routed through onBackPressed, so it also sends the learn
        // log.
        titleBar.setTitleBarBackListener(view -> {
            onBackPressed();
        });

        ext = getIntent().getStringExtra("ext");
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        String name = getIntent().getStringExtra("name");
        // Ids arrive as int extras and are kept as strings for the request map; a missing extra
        // gives "0".
        course_id = getIntent().getIntExtra("course_id", 0) + "";
        file_id = getIntent().getIntExtra("id", 0) + "";
        // elapsedRealtime is monotonic, so changing the wall clock while the file is open does not
        // change the measured learn time.
        shown_at = SystemClock.elapsedRealtime();
        titleBar.setTitleBarTitle(name);

        // The extension is matched exactly and is case-sensitive, so ".MP4" or "mp4" falls through
        // to the unsupported dialog.
        if (ext != null) {
            if (ext.equals(".mp4")) {
                // The screen stays on only on this branch, not for the type 2 video branch below.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                frameLayoutWeb.setVisibility(View.GONE);
                super_player_view.setVisibility(View.VISIBLE);
                SuperPlayerModel model = new SuperPlayerModel();
                model.url = url;
                super_player_view.playWithModel(model);

            } else if (ext.equals(".jpg") || ext.equals(".png")) {
                // The web container stays visible because the image is shown within it, while the
                // WebView itself is hidden.
                frameLayoutWeb.setVisibility(View.VISIBLE);
                webViewLoadFile.setVisibility(View.GONE);
                super_player_view.setVisibility(View.GONE);
                image_open.setVisibility(View.VISIBLE);
                // With DiskCacheStrategy.NONE, the image is fetched again on each open instead of
                // coming from Glide's disk cache.
                Glide.with(this).load(url).placeholder(R.mipmap.ic_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(image_open);
            } else {
                // The button's listener is empty, so the activity stays open with nothing loaded
                // until the user goes back.
                AlertDialog CallbackDialog = new AlertDialog(this).builder().setMsg("暂不支持打开此类文件")
                        .setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                CallbackDialog.show();
            }

        } else {
            // Without an extension, only the type extra decides; type 0, the default when the
            // extra is missing, ends in the unsupported dialog.
            if (type == 2) {
                frameLayoutWeb.setVisibility(View.GONE);
                super_player_view.setVisibility(View.VISIBLE);
                SuperPlayerModel model = new SuperPlayerModel();
                model.url = url;
                super_player_view.playWithModel(model);

            } else {
                AlertDialog CallbackDialog = new AlertDialog(this).builder().setMsg("暂不支持打开此类文件")
                        .setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                CallbackDialog.show();
            }
        }


        // The callback is registered on every path, even when no video was started.
        super_player_view.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                titleBar.setVisibility(View.GONE);
            }

            @Override
            public void onStopFullScreenPlay() {
                titleBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickFloatCloseBtn() {
                titleBar.setVisibility(View.GONE);
            }

            @Override
            public void onClickSmallReturnBtn() {
                titleBar.setVisibility(View.GONE);
            }


            @Override
            public void onStartFloatWindowPlay() {
                titleBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Map<String, String> body = new HashMap<>();
        if (ext != null) {
            if (ext.equals(".mp4")) {
            } else {
            }
        } else {
            if (type == 2) {
            } else {
            }
        }
        // The seconds the material was open count as learning time.
        body.put("course_id", course_id);
        body.put("id", file_id);
        // Integer division truncates; for example, 95,400 ms since shown_at is sent as "95".
        body.put("learn_time", (SystemClock.elapsedRealtime() - shown_at) / 1000 + "");
        // The log is sent before super.onBackPressed finishes the activity, and the reply comes
        // back later through the presenter's null check on the view.
        mPresenter.addLearnLog(body);
        super.onBackPressed();

    }


    /**
     * Forwards page-load progress into the WebProgress bar and logs each page title.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            X5LogUtils.i("-------onReceivedTitle-------" + title);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            progress.setWebProgress(i);
        }
    }

    /**
     * A static nested class, so it holds no reference to the activity.
     */
    private static class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            X5LogUtils.i("-----shouldOverrideUrlLoading---------" + s);
            WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            if (hitTestResult == null) {
                return false;
            }
            // Type 0 is HitTestResult.UNKNOWN_TYPE; for it, and for a null result, the WebView
            // loads the URL itself. Other link types are loaded into the same view, and returning
            // true marks them as handled.
            if (hitTestResult.getType() == 0) {
                return false;
            }
            webView.loadUrl(s);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            X5LogUtils.i("-------onPageStarted-------" + s);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            X5LogUtils.i("-------onPageFinished-------" + s);
        }
    }

    /**
     * Maps the WebView library's error codes 1001 to 1004 to short toasts; any other code is
     * ignored.
     */
    private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void hindProgressBar() {
            progress.hide();
        }

        @Override
        public void showErrorView(int type) {
            switch (type) {
                case 1001:
                    Toast.makeText(WebViewLoadFileActivity.this, "NO_NET", Toast.LENGTH_SHORT).show();
                    break;
                case 1002:
                    Toast.makeText(WebViewLoadFileActivity.this, "STATE_404", Toast.LENGTH_SHORT).show();
                    break;
                case 1003:
                    Toast.makeText(WebViewLoadFileActivity.this, "RECEIVED_ERROR", Toast.LENGTH_SHORT).show();
                    break;
                case 1004:
                    Toast.makeText(WebViewLoadFileActivity.this, "SSL_ERROR", Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
        }

        @Override
        public void showTitle(String title) {

        }

        @Override
        public void startProgress(int newProgress) {
            progress.setWebProgress(newProgress);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, because it uses titleBar, the player and the layout
        // fields at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The player is reset before super.onDestroy, while the bound view is still in its field.
        super_player_view.resetPlayer();
        try {
            // The null check, plus clearing the field, keeps the WebView from being destroyed
            // twice.
            if (webViewLoadFile != null) {
                webViewLoadFile.destroy();
                webViewLoadFile = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }

        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // Both values are read in milliseconds; getInt returns 0 when an event bundle lacks these
        // keys.
        int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");   //播放进度ms
        int duration = bundle.getInt("EVT_PLAY_DURATION_MS");   //播放duration
        learn_time = String.valueOf(progress);
        Log.i("progress" + progress, "duration" + duration);
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        super_player_view.getPlayState();
    }

    /**
     * The outcome of the learn-log upload, success or failure, is not shown to the user.
     */
    @Override
    public void onAddLearnSuccess(String data) {

    }

    @Override
    public void onError(String data) {

    }
}
