/*
 * Holds a test's name, type, time, score, question count and end time, with the user's own start
 * time nested. It has getters only, so code cannot change its values after loading.
 */
package com.telnovik.spoc.bean;

/**
 * A test's details (outline-test/get-info).
 */
public class OutlineTestInfoBean {
    private String name;
    private int type;
    private int time;
    private int score;
    private int examination_count;
    private String end_time;
    private OutlineTestUserInfoBean outline_test_user_info;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getTime() {
        return time;
    }

    public int getScore() {
        return score;
    }

    public int getExamination_count() {
        return examination_count;
    }

    public String getEnd_time() {
        return end_time;
    }

    public OutlineTestUserInfoBean getOutline_test_user_info() {
        return outline_test_user_info;
    }

    public static class OutlineTestUserInfoBean {
        /**
         * This start_time is an int, while end_time above is a String, so the two cannot be
         * compared without converting one of them.
         */
        private int start_time;

        public int getStart_time() {
            return start_time;
        }
    }
}
