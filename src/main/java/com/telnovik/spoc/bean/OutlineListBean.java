/*
 * Each chapter holds a name and a list of sections (ChildrenBean). Each section keeps its files
 * and its tests in two separate lists, and getObjectList joins them into one list for display. A
 * test entry carries the user's own result in OutlineTestUserInfo. Every class here only stores
 * values set on it; nothing calls the server or checks the data.
 */
package com.telnovik.spoc.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A chapter of a course outline (outline/get-list), read with fastjson through its setters.
 */
public class OutlineListBean {
    private String name;
    /**
     * Stays null until setChildren is called, and getChildren returns it as is, so callers must
     * check for null before looping.
     */
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this bean.
     */
    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean {
        private String name;
        /**
         * Kept as int, so a missing key leaves 0 rather than null.
         */
        private int course_id;
        /**
         * Has a setter but no getter, so code outside this class reaches it only through
         * getObjectList.
         */
        private List<OutlineFileListBean> outline_file_list;
        /**
         * Like the file list, this is readable only through getObjectList.
         */
        private List<OutlineTestListBean> outline_test_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public void setOutline_file_list(List<OutlineFileListBean> outline_file_list) {
            this.outline_file_list = outline_file_list;
        }

        public void setOutline_test_list(List<OutlineTestListBean> outline_test_list) {
            this.outline_test_list = outline_test_list;
        }

        /**
         * The section's files followed by its tests, as the outline list shows them.
         */
        public List<Object> getObjectList() {
            // A new list is built on each call, so adding or removing entries in the result leaves
            // the two source lists unchanged. The element objects are shared, not copied. The list
            // is typed Object, so callers must use instanceof to tell OutlineFileListBean entries
            // from OutlineTestListBean entries.
            List<Object> list = new ArrayList<>();
            // Each list is checked for null on its own, so a section with tests but no files still
            // returns its tests. If both are null, the result is an empty list, never null.
            if (outline_file_list != null) {
                list.addAll(outline_file_list);
            }
            if (outline_test_list != null) {
                // Files always come first. With 2 files and 3 tests, indices 0–1 are files and 2–4
                // are tests.
                list.addAll(outline_test_list);
            }
            return list;
        }

        public static class OutlineFileListBean {
            private int id;
            private String name;
            private String url;
            private String ext;
            private int length;
            private int learn_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public int getLength() {
                return length;
            }

            public void setLength(int length) {
                this.length = length;
            }

            public int getLearn_time() {
                return learn_time;
            }

            public void setLearn_time(int learn_time) {
                this.learn_time = learn_time;
            }
        }

        public static class OutlineTestListBean {
            private int id;
            private String name;
            private int type;
            /**
             * This score is an int, while the user's own score in OutlineTestUserInfo is a String,
             * so the two must be converted before they can be compared.
             */
            private int score;
            /**
             * Both times are Strings, so any ordering or comparison needs parsing first.
             */
            private String start_time;
            private String end_time;
            private OutlineTestUserInfo outline_test_user_info;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public OutlineTestUserInfo getOutline_test_user_info() {
                return outline_test_user_info;
            }

            public void setOutline_test_user_info(OutlineTestUserInfo outline_test_user_info) {
                this.outline_test_user_info = outline_test_user_info;
            }

            /**
             * Only this innermost class is Serializable. It can travel alone in an Intent or
             * Bundle, but the enclosing test bean cannot.
             */
            public static class OutlineTestUserInfo implements Serializable {
                private String score;
                private int publish;

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public int getPublish() {
                    return publish;
                }

                public void setPublish(int publish) {
                    this.publish = publish;
                }
            }
        }
    }
}
