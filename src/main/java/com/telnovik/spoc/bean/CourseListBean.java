/*
 * Holds one page of course rows, each with an id, name, cover, status and join count plus a nested
 * teacher name and avatar, all read-only.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A page of courses (course/get-list).
 */
public class CourseListBean {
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
     * Rows here keep the course key as id, whereas CourseUserListBean rows keep it as course_id,
     * so code handling both must read different getters.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String cover;
        private int status;
        private int join_count;
        private CourseTeacherInfoBean course_teacher_info;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public int getStatus() {
            return status;
        }

        public int getJoin_count() {
            return join_count;
        }

        /**
         * Returns null when the reply has no course_teacher_info, so reading the teacher's name
         * needs a null check first.
         */
        public CourseTeacherInfoBean getCourse_teacher_info() {
            return course_teacher_info;
        }

        public static class CourseTeacherInfoBean {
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
