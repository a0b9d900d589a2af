/*
 * Holds one page of stream rows, each with a title, cover, times, like and visit counts and the
 * streamer's name in a nested UserInfoBean; all members are read-only.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A page of live streams (live/get-list).
 */
public class LivePlayBackListBean {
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

    public static class DataBean {
        private int id;
        private String title;
        private String cover;
        private String start_time;
        private String end_time;
        /**
         * created_at is a String here, while the discussion and achievement beans hold their
         * timestamps as ints.
         */
        private String created_at;
        private int likes_count;
        private int visit_times;
        private UserInfoBean user_info;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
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

        public String getCreated_at() {
            return created_at;
        }

        /**
         * likes_count and visit_times have no setters, so they keep their received values on the
         * bean.
         */
        public int getLikes_count() {
            return likes_count;
        }

        public int getVisit_times() {
            return visit_times;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        /**
         * Holds only a name and is its own type, distinct from LiveInfoBean.UserInfoBean, which
         * also carries an id and avatar.
         */
        public static class UserInfoBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
