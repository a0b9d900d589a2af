/*
 * Holds a page of discussion rows: current_page, last_page and total as ints, plus a list of
 * DataBean rows, each with its author in a nested UserInfoBean. Rows have setters for likes_count,
 * comment_count and has_like, so a caller can update those on a held row; the other fields are
 * read-only.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A page of discussion topics or replies (course-discuss-log/get-list).
 */
public class CourseDiscussListBean {
    /**
     * Nothing ties current_page to last_page or total; each is returned exactly as set, or 0 if it
     * was never set.
     */
    private int current_page;
    private int last_page;
    private int total;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the list itself rather than a copy, so changes made through it change this bean;
     * returns null when no data was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String content;
        private int created_at;
        private int likes_count;
        private int comment_count;
        private int has_like;
        private int has_teacher_join;
        private int is_self;
        private UserInfoBean user_info;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getCreated_at() {
            return created_at;
        }

        public int getLikes_count() {
            return likes_count;
        }

        public void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getHas_like() {
            return has_like;
        }

        public void setHas_like(int has_like) {
            this.has_like = has_like;
        }

        public int getHas_teacher_join() {
            return has_teacher_join;
        }

        public int getIs_self() {
            return is_self;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        /**
         * This UserInfoBean is a separate type from CourseDiscussInfoBean.UserInfoBean despite
         * having the same fields, so one can't be assigned to the other.
         */
        public static class UserInfoBean {
            private String name;
            private String nickname;

            public String getName() {
                return name;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
