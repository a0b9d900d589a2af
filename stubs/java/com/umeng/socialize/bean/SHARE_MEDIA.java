/*
 * Stand-in for UMeng share (com.umeng.socialize), which no registry serves: the share platforms,
 * each with the package of its app where the stand-in knows one.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"), QZONE("com.tencent.mobileqq"),
    MORE(null), SMS(null), EMAIL(null), FLICKR(null), FOURSQUARE(null), TUMBLR(null), POCKET(null),
    PINTEREST(null), INSTAGRAM(null), GOOGLEPLUS(null), YNOTE(null), EVERNOTE(null);

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The package of the platform's app, or null when there is none to look for. */
    public String getAppPackage() {
        return appPackage;
    }
}
