/*
 * Carries one topic, with its author in UserInfoBean and its attachments in FileListBean, all read
 * through getters; has_like is the only field that can be changed afterwards.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * One discussion topic (course-discuss-log/get-info).
 */
public class CourseDiscussInfoBean {
    private int id;
    private String title;
    private String content;
    /**
     * created_at is an int here, while LivePlayBackListBean keeps created_at as a String, so the
     * two need different formatting.
     */
    private int created_at;
    private int likes_count;
    private int has_like;
    private int is_self;
    private UserInfoBean user_info;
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

    public int getCreated_at() {
        return created_at;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getHas_like() {
        return has_like;
    }

    /**
     * Lets a caller flip the like flag on the held topic; likes_count has no setter, so the count
     * keeps its received value.
     */
    public void setHas_like(int has_like) {
        this.has_like = has_like;
    }

    public int getIs_self() {
        return is_self;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * Returns the held list itself, or null when no file_list was set; it never substitutes an
     * empty list.
     */
    public List<FileListBean> getFile_list() {
        return file_list;
    }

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

    public static class FileListBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
