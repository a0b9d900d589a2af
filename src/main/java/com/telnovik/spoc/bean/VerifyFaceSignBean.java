package com.telnovik.spoc.bean;

/**
 * The reply to user/verify-person.
 */
public class VerifyFaceSignBean {
}
