/*
 * Holds the phone number and password for a login request. It has setters only, so code writes the
 * values and never reads them back.
 */
package com.telnovik.spoc.bean.param;

/**
 * The body of auth/login.
 */
public class AuthLoginParam {
    private String mobile;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
