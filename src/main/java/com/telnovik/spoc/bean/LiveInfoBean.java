/*
 * Holds one live stream's details: its play and push URLs, a chat flag, an online count and the
 * streamer in a nested UserInfoBean; every member is read-only.
 */
package com.telnovik.spoc.bean;

/**
 * A live stream's details (live/get-info).
 */
public class LiveInfoBean {
    private String title;
    private String brief;
    private String cover;
    private String start_time;
    private String end_time;
    private int is_forbidden_chat;
    private int online_num;
    private String play_url;
    private String push_url;
    private UserInfoBean user_info;

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getCover() {
        return cover;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getIs_forbidden_chat() {
        return is_forbidden_chat;
    }

    public int getOnline_num() {
        return online_num;
    }

    /**
     * play_url and push_url are held separately, so the caller chooses which one to use; each is
     * null if it was absent.
     */
    public String getPlay_url() {
        return play_url;
    }

    public String getPush_url() {
        return push_url;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {
        /**
         * id is a String here, unlike the int ids in the other beans, so it must be parsed before
         * any numeric use.
         */
        private String id;
        private String name;
        private String avatar;
        private int has_subscribe;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getHas_subscribe() {
            return has_subscribe;
        }
    }
}
