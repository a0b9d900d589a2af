/*
 * Holds one page of comment rows, each with an id, content, an int updated_at, a like count and
 * flag, an is_self flag and the author's name, nickname and avatar. likes_count and has_like are
 * settable, so a caller can change both on a held row.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A page of comments on an achievement (achievement-discuss-log/get-list).
 */
public class OfflineAchievementDiscussLogListBean {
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
        private String content;
        private int updated_at;
        private int likes_count;
        private int has_like;
        private int is_self;
        private UserInfoBean user_info;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public int getLikes_count() {
            return likes_count;
        }

        /**
         * Stores the given count as it is; it neither checks it against has_like nor keeps it from
         * going below 0.
         */
        public void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public int getHas_like() {
            return has_like;
        }

        public void setHas_like(int has_like) {
            this.has_like = has_like;
        }

        /**
         * is_self is a bare int and read-only; nothing here gives its values a meaning.
         */
        public int getIs_self() {
            return is_self;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        /**
         * This type is distinct from the UserInfoBean of the discussion beans and adds an avatar.
         */
        public static class UserInfoBean {
            private String name;
            private String nickname;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
