/*
 * Holds one page of the user's courses: page numbers and a list of DataBean rows with a course id,
 * name, cover, status, read flag and teacher name and avatar, all read-only.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A page of the courses the user joined (course-user/get-list).
 */
public class CourseUserListBean {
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
        /**
         * The course key is named course_id here, unlike id in CourseListBean rows, though both
         * are ints.
         */
        private int course_id;
        private String name;
        private String cover;
        private int status;
        private int has_read;
        private CourseTeacherInfoBean course_teacher_info;

        public int getCourse_id() {
            return course_id;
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

        public int getHas_read() {
            return has_read;
        }

        /**
         * Returns null when the reply has no teacher, so callers must check it before reading the
         * name or avatar.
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
