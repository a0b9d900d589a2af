/*
 * Holds a list of users, each with a String id, a name and an avatar.
 */
package com.telnovik.spoc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Users found by name (user/get-list).
 */
public class UserForTeacherListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a single found user can be placed in an Intent or Bundle as it is. Its
     * fields are Strings, which serialize without extra work.
     */
    public static class DataBean implements Serializable {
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
