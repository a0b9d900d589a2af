package com.telnovik.spoc.bean;

/**
 * The reply to live/add.
 */
public class LiveAddBean {
}
