/*
 * Stand-in for YCWebView (com.ycbjie.webviewlib), which no registry serves: a thin page-load
 * progress bar that hides itself when the page is loaded.
 */
package com.ycbjie.webviewlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class WebProgress extends FrameLayout {
    private final ProgressBar bar;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the progress in percent; at 100 the bar hides. */
    public void setWebProgress(int progress) {
        bar.setProgress(progress);
        setVisibility(progress >= 100 ? GONE : VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
