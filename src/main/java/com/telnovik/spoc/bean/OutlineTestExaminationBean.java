/*
 * Wraps one test's question list. Each DataBean carries the question's type, title and score, its
 * attached files, its answer choices with their own files, and the user's answer. Only
 * my_answer_info has a setter, so the user's answer is the one value code can replace after the
 * list is loaded.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * The questions of a test (outline-test-examination/get-list).
 */
public class OutlineTestExaminationBean {
    /**
     * Left null when absent, and getData returns it without a fallback.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int examination_type;
        private String examination_title;
        private int examination_score;
        /**
         * The question's own attachments. They are distinct from the per-choice file_list in
         * ExaminationAnswerListBean.
         */
        private List<ExaminationFileListBean> examination_file_list;
        private List<ExaminationAnswerListBean> examination_answer_list;
        /**
         * Null until it is filled or set. The setter lets code store the user's current answer on
         * the question itself.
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

        public List<ExaminationFileListBean> getExamination_file_list() {
            return examination_file_list;
        }

        public List<ExaminationAnswerListBean> getExamination_answer_list() {
            return examination_answer_list;
        }

        public MyAnswerInfoBean getMy_answer_info() {
            return my_answer_info;
        }

        public void setMy_answer_info(MyAnswerInfoBean my_answer_info) {
            this.my_answer_info = my_answer_info;
        }

        public static class ExaminationFileListBean {
            private String name;
            private String url;
            private int type;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public int getType() {
                return type;
            }
        }

        public static class ExaminationAnswerListBean {
            private int id;
            private String content;
            /**
             * Each choice has its own file list. This nested FileListBean keeps only a url, unlike
             * ExaminationFileListBean, which also has a name and a type.
             */
            private List<FileListBean> file_list;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public List<FileListBean> getFile_list() {
                return file_list;
            }

            public static class FileListBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class MyAnswerInfoBean {
            /**
             * One String holds the answer whatever the question type.
             */
            private String answer;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }
        }
    }
}
