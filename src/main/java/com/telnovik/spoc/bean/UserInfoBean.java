/*
 * Holds one user's profile: name, nickname, avatar, contact fields, gender, signature, face URL,
 * two flags and two follow counts. It also nests three records for school, student and teacher
 * data. All values have getters only.
 */
package com.telnovik.spoc.bean;

/**
 * A user's profile (user/get-info).
 */
public class UserInfoBean {
    private String id;
    private String name;
    private String nickname;
    private String avatar;
    private String mobile;
    private String email;
    /**
     * An int code. This class gives no mapping from number to meaning.
     */
    private int gender;
    private String signature;
    private String face_url;
    /**
     * An int flag, not a boolean, so checks compare against numbers.
     */
    private int is_self;
    /**
     * has_subscribe is a flag, while the two counts below are totals. The names differ only by the
     * _count suffix.
     */
    private int has_subscribe;
    /**
     * The two counts are kept separately, and nothing here derives one from the other.
     */
    private int has_subscribe_count;
    private int be_subscribe_count;
    /**
     * Each of these nested records stays null when the reply lacks it, so callers must null-check
     * before reading its fields.
     */
    private SchoolInfoBean school_info;
    private StudentInfoBean student_info;
    private TeacherInfoBean teacher_info;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getSignature() {
        return signature;
    }

    public String getFace_url() {
        return face_url;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getHas_subscribe() {
        return has_subscribe;
    }

    public int getHas_subscribe_count() {
        return has_subscribe_count;
    }

    public int getBe_subscribe_count() {
        return be_subscribe_count;
    }

    public SchoolInfoBean getSchool_info() {
        return school_info;
    }

    public StudentInfoBean getStudent_info() {
        return student_info;
    }

    public TeacherInfoBean getTeacher_info() {
        return teacher_info;
    }

    public static class SchoolInfoBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * StudentInfoBean and TeacherInfoBean both have num as a String, but they are unrelated types.
     */
    public static class StudentInfoBean {
        private String num;

        public String getNum() {
            return num;
        }
    }

    public static class TeacherInfoBean {
        private String num;
        private String position;

        public String getNum() {
            return num;
        }

        public String getPosition() {
            return position;
        }
    }
}
