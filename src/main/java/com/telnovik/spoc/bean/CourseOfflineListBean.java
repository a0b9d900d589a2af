/*
 * Holds one page of offline-course rows. Each DataBean row has an id, subject, address, start and
 * end times, status, a has_read flag and a nested MyFeedbackInfoBean with a score and comment.
 * has_read and my_feedback_info have setters so a held row can be updated, and the feedback type's
 * own fields are settable too.
 */
package com.telnovik.spoc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of offline courses (course-offline/get-list).
 */
public class CourseOfflineListBean {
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
        private int id;
        private String subject;
        private String address;
        private String start_time;
        private String end_time;
        private int status;
        private int has_read;
        private MyFeedbackInfoBean my_feedback_info;

        public int getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }

        public String getAddress() {
            return address;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getStatus() {
            return status;
        }

        public int getHas_read() {
            return has_read;
        }

        /**
         * Lets a caller change the read flag on the held row; status has no setter and keeps its
         * received value.
         */
        public void setHas_read(int has_read) {
            this.has_read = has_read;
        }

        public MyFeedbackInfoBean getMy_feedback_info() {
            return my_feedback_info;
        }

        /**
         * Replaces the feedback reference; passing null makes getMy_feedback_info return null.
         */
        public void setMy_feedback_info(MyFeedbackInfoBean my_feedback_info) {
            this.my_feedback_info = my_feedback_info;
        }

        /**
         * Only this nested type implements Serializable, so it can go where a Serializable is
         * required, such as an Intent extra, while the enclosing DataBean cannot.
         */
        public static class MyFeedbackInfoBean implements Serializable {
            private int score;
            private String comment;

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }
        }
    }
}
