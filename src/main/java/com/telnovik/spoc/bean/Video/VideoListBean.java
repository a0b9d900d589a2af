/*
 * Holds one page of videos. Each DataBean carries the video's fields, the uploader (with an
 * optional live record) and the list of mentioned users. DataBean and every class nested in it are
 * Serializable, so one video can be passed whole in an Intent or Bundle. Only the comment count,
 * the like count and the like flag can be changed after loading.
 */
package com.telnovik.spoc.bean.Video;

import java.io.Serializable;
import java.util.List;

/**
 * A page of videos (video/get-list).
 */
public class VideoListBean {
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

    /**
     * Serialization walks every field, which is why UserInfoBean, LiveInfoBean and AtUserListBean
     * also implement Serializable. A list field serializes only if the list object placed there is
     * itself Serializable.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String cover;
        private String url;
        private int length;
        private int comment_count;
        private int likes_count;
        private int has_like;
        /**
         * An int timestamp field, unlike the long created_at in VideoCommentBean.
         */
        private int updated_at;
        private UserInfoBean user_info;
        /**
         * Null when no one is mentioned and the key is absent, not an empty list.
         */
        private List<AtUserListBean> at_user_list;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }

        public int getLength() {
            return length;
        }

        public int getComment_count() {
            return comment_count;
        }

        /**
         * These three setters let a list row reflect a new comment or like in place. For example,
         * comment_count 4 becomes 5 after one comment is posted.
         */
        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getLikes_count() {
            return likes_count;
        }

        public void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public int getHas_like() {
            return has_like;
        }

        public void setHas_like(int has_like) {
            this.has_like = has_like;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public List<AtUserListBean> getAt_user_list() {
            return at_user_list;
        }

        public static class UserInfoBean implements Serializable {
            private String id;
            private String name;
            private String avatar;
            /**
             * Null when the uploader has no live record. LiveInfoBean exposes only its id.
             */
            private LiveInfoBean live_info;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public LiveInfoBean getLive_info() {
                return live_info;
            }

            public static class LiveInfoBean implements Serializable {
                private int id;

                public int getId() {
                    return id;
                }
            }
        }

        public static class AtUserListBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
