package com.telnovik.spoc.bean;

/**
 * One notice (notice-user/get-info).
 */
public class NoticeUserInfoBean {
}
