/*
 * Holds a user's video collections, each with an int id and a title.
 */
package com.telnovik.spoc.bean;

import java.util.List;

/**
 * A user's video collections (video-compilation/get-list).
 */
public class VideoCompilationBean {
    /**
     * Null when the key is missing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
