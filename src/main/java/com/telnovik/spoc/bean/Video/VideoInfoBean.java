/*
 * Holds one video: its title, cover, URL, comment and like counts, the like flag and the uploader.
 * Only the like count and the like flag have setters.
 */
package com.telnovik.spoc.bean.Video;

/**
 * One video (video/get-info).
 */
public class VideoInfoBean {
    private String title;
    private String cover;
    private String url;
    private int comment_count;
    private int likes_count;
    private int has_like;
    private UserInfoBean user_info;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    /**
     * The two setters let code update the like count and flag in place, e.g. 10 likes with
     * has_like 0 becoming 11 and 1, without loading the video again.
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

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * Distinct from VideoListBean's UserInfoBean, which adds live_info.
     */
    public static class UserInfoBean {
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
