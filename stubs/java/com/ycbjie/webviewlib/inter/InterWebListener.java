/*
 * Stand-in for YCWebView (com.ycbjie.webviewlib), which no registry serves: what a web page reports
 * to its screen. Error types: 1001 no network, 1002 HTTP 404, 1003 received error, 1004 SSL error.
 */
package com.ycbjie.webviewlib.inter;

public interface InterWebListener {
    void hindProgressBar();

    void showErrorView(int type);

    void showTitle(String title);

    void startProgress(int newProgress);
}
