/*
 * Holds one achievement row and its group, where the group has a name, an is_my_group flag and a
 * nested task with content text. Every field in the three types has both a getter and a setter, so
 * each can be changed after the bean is built.
 */
package com.telnovik.spoc.bean;

/**
 * One achievement in achievement/get-list, read with fastjson through its setters.
 */
public class OfflineAchievementListBean {
    private int id;
    private String title;
    private String content;
    /**
     * score is a String, unlike the int score in CourseOfflineInfoBean and MyFeedbackInfoBean, so
     * a caller must parse it before any arithmetic and must allow for null.
     */
    private String score;
    private int updated_at;
    private int likes_count;
    private int comment_count;
    private int has_like;
    private GroupInfoBean group_info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public int getLikes_count() {
        return likes_count;
    }

    /**
     * Setters store values unchecked, so a like count can be set negative or out of step with
     * has_like.
     */
    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getHas_like() {
        return has_like;
    }

    public void setHas_like(int has_like) {
        this.has_like = has_like;
    }

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    /**
     * The group is stored by reference; setting null makes getGroup_info return null, so code
     * reading the group's name must check it first.
     */
    public void setGroup_info(GroupInfoBean group_info) {
        this.group_info = group_info;
    }

    /**
     * This GroupInfoBean has the fields of CourseOfflineGroupListBean except user_list, but it is
     * a separate type and can't be passed in that type's place.
     */
    public static class GroupInfoBean {
        private String name;
        private int is_my_group;
        private TaskInfoBean task_info;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public static class TaskInfoBean {
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
