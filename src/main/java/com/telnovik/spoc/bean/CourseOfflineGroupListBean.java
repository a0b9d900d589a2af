/*
 * Holds one group: its name, an is_my_group flag, a nested task with content text, and a list of
 * members with a name and an avatar each. Every field in all three types has a public setter as
 * well as a getter.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * One group of an offline course (group/get-list), read with fastjson through its setters.
 */
public class CourseOfflineGroupListBean {
    private String name;
    private int is_my_group;
    private TaskInfoBean task_info;
    private List<UserListBean> user_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * is_my_group is an int, not a boolean, and nothing here gives its values a meaning.
     */
    public int getIs_my_group() {
        return is_my_group;
    }

    public void setIs_my_group(int is_my_group) {
        this.is_my_group = is_my_group;
    }

    public TaskInfoBean getTask_info() {
        return task_info;
    }

    public void setTask_info(TaskInfoBean task_info) {
        this.task_info = task_info;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    /**
     * Stores the given list reference as it is, without copying; passing null makes getUser_list
     * return null.
     */
    public void setUser_list(List<UserListBean> user_list) {
        this.user_list = user_list;
    }

    public static class TaskInfoBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class UserListBean {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
