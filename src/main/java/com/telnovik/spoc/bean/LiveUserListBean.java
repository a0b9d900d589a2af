/*
 * Holds one page of rows carrying only a name and an avatar, together with current_page and
 * last_page, all read-only.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A page of the users the user follows who stream (live/get-live-user-list).
 */
public class LiveUserListBean {
    private int current_page;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Rows have no id, so nothing in this bean identifies a user beyond the name and avatar.
     */
    public static class DataBean {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
