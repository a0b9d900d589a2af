/*
 * Holds the access token together with two lifetimes, expires_in and refresh_ttl, both kept as
 * long.
 */
package com.telnovik.spoc.bean;

/**
 * The login token (auth/login, user/refresh-token).
 */
public class TokenBean {
    private String access_token;
    private long expires_in;
    private long refresh_ttl;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public long getRefresh_ttl() {
        return refresh_ttl;
    }
}
