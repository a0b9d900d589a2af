/*
 * Holds one page of video comments, with page position and total count. Each comment has its text,
 * creation time, a like flag and the author's name and avatar.
 */
package com.telnovik.spoc.bean.Video;

import java.util.List;

/**
 * A page of comments on a video (video-comment/get-list).
 */
public class VideoCommentBean {
    private int current_page;
    private int last_page;
    /**
     * The count across all pages, not the size of data. For example, 45 comments at 20 per page
     * give a total of 45 while data holds 20.
     */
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

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        /**
         * A long here, while updated_at in the video and sign-in beans is an int.
         */
        private long created_at;
        private int has_like;
        private UserInfoBean user_info;

        public String getContent() {
            return content;
        }

        public long getCreated_at() {
            return created_at;
        }

        public int getHas_like() {
            return has_like;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        /**
         * Separate from the other UserInfoBean classes. This one has no id, so a commenter cannot
         * be looked up from it.
         */
        public static class UserInfoBean {
            private String name;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
