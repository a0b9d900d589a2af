package com.telnovik.spoc.ui.main.home;

/**
 * EventBus event: the item with this id now has this count (of comments).
 */
public class EventLikeCount {
    private final int id;
    private final int count;

    public EventLikeCount(int id, int count) {
        this.id = id;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }
}
