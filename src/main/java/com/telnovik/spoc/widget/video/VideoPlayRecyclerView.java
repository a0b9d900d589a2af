package com.telnovik.spoc.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list of full-page videos that snaps to one page per swipe. It sets its own layout
 * manager, so callers only set the adapter.
 */
public class VideoPlayRecyclerView extends RecyclerView {

    public VideoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public VideoPlayRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
