/*
 * Holds one page of follow entries, each with a follow flag and the followed user's id, name and
 * avatar, plus the page position. has_subcribe is the only value with a setter, so it is the one
 * field code can change in place after loading.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A page of follows (subscribe/get-list).
 */
public class SubscribeBean {
    /**
     * Page 1 of last_page 1 means the whole result fits on one page.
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
         * The name keeps its spelling, has_subcribe, in both the field and its accessors. It is an
         * int flag, not a boolean.
         */
        private int has_subcribe;
        private UserInfoBean user_info;

        public int getHas_subcribe() {
            return has_subcribe;
        }

        public void setHas_subcribe(int has_subcribe) {
            this.has_subcribe = has_subcribe;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class UserInfoBean {
            /**
             * The user id is a String here, while ids in the outline beans are ints.
             */
            private String id;
            private String name;
            private String avatar;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
