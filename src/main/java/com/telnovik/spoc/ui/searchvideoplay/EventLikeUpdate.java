package com.telnovik.spoc.ui.searchvideoplay;

/**
 * EventBus event: the video with this id is now liked (1) or not (0).
 */
public class EventLikeUpdate {
    private final int id;
    private final int hasLike;

    public EventLikeUpdate(int id, int hasLike) {
        this.id = id;
        this.hasLike = hasLike;
    }

    public int getId() {
        return id;
    }

    public int getHasLike() {
        return hasLike;
    }
}
