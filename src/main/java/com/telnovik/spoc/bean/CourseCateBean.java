/*
 * Holds the last page number and a list of DataBean categories, each made of an id and a name.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * The course categories (course-cate/get-list).
 */
public class CourseCateBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only name has a setter, so a caller can relabel a category in place while its id stays as
     * received.
     */
    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
