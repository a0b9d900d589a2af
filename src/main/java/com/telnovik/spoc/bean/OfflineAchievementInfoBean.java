/*
 * Holds one achievement with its text, counts and flags, plus three nested parts: the author, the
 * group name and a list of attached files with a name, url and size. likes_count and has_like have
 * setters, while comment_count and the other fields keep their received values.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * One achievement's details (achievement/get-info).
 */
public class OfflineAchievementInfoBean {
    private int id;
    private String title;
    private String content;
    /**
     * updated_at is an int, matching the comment rows but not the String times of the course and
     * live beans.
     */
    private int updated_at;
    private int likes_count;
    private int comment_count;
    private int has_like;
    private int is_self;
    private UserInfoBean user_info;
    private GroupInfoBean group_info;
    private List<FileListBean> file_list;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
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

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getHas_like() {
        return has_like;
    }

    public void setHas_like(int has_like) {
        this.has_like = has_like;
    }

    public int getIs_self() {
        return is_self;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public List<FileListBean> getFile_list() {
        return file_list;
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

    /**
     * Carries only the group name, unlike OfflineAchievementListBean.GroupInfoBean, which also
     * holds is_my_group and a task.
     */
    public static class GroupInfoBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class FileListBean {
        private String name;
        private String url;
        /**
         * size is a long, so values above 2147483647, the int maximum, still fit; its unit isn't
         * fixed here.
         */
        private long size;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public long getSize() {
            return size;
        }
    }
}
