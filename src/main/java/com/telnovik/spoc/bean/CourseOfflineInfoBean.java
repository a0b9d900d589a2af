/*
 * Holds an offline course's requirement text, an outline list whose entries each carry files with
 * a name, url and ext, and an assessment list of name and score pairs; all members are read-only.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * An offline course's details (course-offline/get-info).
 */
public class CourseOfflineInfoBean {
    private String requirement;
    private List<OutlineListBean> outline_list;
    private List<AssessmentListBean> assessment_list;

    public String getRequirement() {
        return requirement;
    }

    public List<OutlineListBean> getOutline_list() {
        return outline_list;
    }

    public List<AssessmentListBean> getAssessment_list() {
        return assessment_list;
    }

    public static class OutlineListBean {
        private String name;
        private List<OutlineFileListBean> outline_file_list;

        public String getName() {
            return name;
        }

        public List<OutlineFileListBean> getOutline_file_list() {
            return outline_file_list;
        }

        /**
         * ext is a separate String from name and url, so a caller can tell the file type without
         * parsing the url.
         */
        public static class OutlineFileListBean {
            private String name;
            private String url;
            private String ext;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getExt() {
                return ext;
            }
        }
    }

    public static class AssessmentListBean {
        private String name;
        /**
         * score is an int here, whereas OfflineAchievementListBean keeps its score as a String.
         */
        private int score;

        public String getName() {
            return name;
        }

        public int getScore() {
            return score;
        }
    }
}
