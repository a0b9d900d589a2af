/*
 * Holds three values read from one server reply, an int code and the content and url strings, each
 * reachable only through a getter.
 */
package com.telnovik.spoc.bean;

/**
 * The newest app version (app-version/get-app-version-newest).
 */
public class AppVersionBean {
    private int code;
    private String content;
    private String url;

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
