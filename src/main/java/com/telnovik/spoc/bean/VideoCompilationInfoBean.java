/*
 * Holds one collection's title, cover URL, play count and video count, with getters only.
 */
package com.telnovik.spoc.bean;

/**
 * A video collection's details (video-compilation/get-info).
 */
public class VideoCompilationInfoBean {
    private String title;
    private String cover_url;
    /**
     * play_times and video_count are ints with no setters, so they do not change after loading.
     */
    private int play_times;
    private int video_count;

    public String getTitle() {
        return title;
    }

    public String getCover_url() {
        return cover_url;
    }

    public int getPlay_times() {
        return play_times;
    }

    public int getVideo_count() {
        return video_count;
    }
}
