/*
 * Holds a single classroom question: its type, title, score, answer choices and the user's answer.
 * Its nested classes are separate from those in OutlineTestExaminationBean, so objects of one
 * cannot be passed where the other is expected. Here the choices carry only an id and content,
 * with no files.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A classroom test question (test-attendance/get-info).
 */
public class TestAttendanceIntoBean {
    private int id;
    private int examination_type;
    private String examination_title;
    private int examination_score;
    private List<ExaminationAnswerListBean> examination_answer_list;
    /**
     * Null until filled. Like the outline test question, only this answer can be replaced through
     * a setter.
     */
    private MyAnswerInfoBean my_answer_info;

    public int getId() {
        return id;
    }

    public int getExamination_type() {
        return examination_type;
    }

    public String getExamination_title() {
        return examination_title;
    }

    public int getExamination_score() {
        return examination_score;
    }

    public List<ExaminationAnswerListBean> getExamination_answer_list() {
        return examination_answer_list;
    }

    public MyAnswerInfoBean getMy_answer_info() {
        return my_answer_info;
    }

    public static class ExaminationAnswerListBean {
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Nested inside this class, so it is a different type from
     * OutlineTestExaminationBean.DataBean.MyAnswerInfoBean even though the two have the same
     * shape.
     */
    public static class MyAnswerInfoBean {
        private String answer;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
