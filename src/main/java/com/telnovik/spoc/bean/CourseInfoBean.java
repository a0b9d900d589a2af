/*
 * Holds a course's details as one object. It has text fields, int counts and status values, and
 * three lists of nested types: categories, teachers with their school and position, and an outline
 * whose entries each hold a list of children. Every member is a getter, so once filled the bean
 * can't be changed through its own methods, and the nested types follow the same pattern.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A course's details (course/get-info).
 */
public class CourseInfoBean {
    private String name;
    private String cover;
    private String brief;
    private String target;
    private int join_count;
    private int class_hours;
    private int credit;
    /**
     * start_time and end_time are kept as Strings, unlike the int counts, so any date comparison
     * needs the caller to parse them first.
     */
    private String start_time;
    private String end_time;
    /**
     * status and join_status are bare ints; no constant or enum here gives their values a meaning.
     */
    private int status;
    private int join_status;
    /**
     * learn_time and length are separate ints, so a ratio taken without a cast truncates: 300 /
     * 1200 gives 0.
     */
    private int learn_time;
    private int length;
    private List<CourseCateListBean> course_cate_list;
    private List<CourseTeacherListBean> course_teacher_list;
    private List<OutlineListBean> outline_list;

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getBrief() {
        return brief;
    }

    public String getTarget() {
        return target;
    }

    public int getJoin_count() {
        return join_count;
    }

    public int getClass_hours() {
        return class_hours;
    }

    public int getCredit() {
        return credit;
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

    public int getJoin_status() {
        return join_status;
    }

    public int getLearn_time() {
        return learn_time;
    }

    public int getLength() {
        return length;
    }

    public List<CourseCateListBean> getCourse_cate_list() {
        return course_cate_list;
    }

    public List<CourseTeacherListBean> getCourse_teacher_list() {
        return course_teacher_list;
    }

    public List<OutlineListBean> getOutline_list() {
        return outline_list;
    }

    public static class CourseCateListBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Each teacher entry wraps its data in user_info, so reaching a school name takes
     * getUser_info(), getSchool_info() and getName(), and either of the first two may return null.
     */
    public static class CourseTeacherListBean {
        private UserInfoBean user_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class UserInfoBean {
            private String name;
            private String avatar;
            private SchoolInfoBean school_info;
            private TeacherInfoBean teacher_info;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public SchoolInfoBean getSchool_info() {
                return school_info;
            }

            public TeacherInfoBean getTeacher_info() {
                return teacher_info;
            }

            public static class SchoolInfoBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class TeacherInfoBean {
                private String position;

                public String getPosition() {
                    return position;
                }
            }
        }
    }

    /**
     * Outline entries form a two-level tree: each has a name and a children list of ChildrenBean,
     * and those hold only a name with no further children.
     */
    public static class OutlineListBean {
        private String name;
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
