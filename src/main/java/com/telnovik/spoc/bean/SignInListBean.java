/*
 * Holds one page of sign-in records, each with its update time and the signer's name, nickname and
 * avatar. Values come with getters only.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A page of sign-ins (sign-in/get-list).
 */
public class SignInListBean {
    /**
     * current_page and last_page give the page's position, e.g. 2 and 3 mean one page remains.
     */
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
        /**
         * An int, unlike the String times in the outline beans.
         */
        private int updated_at;
        private UserInfoBean user_info;

        public int getUpdated_at() {
            return updated_at;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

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
