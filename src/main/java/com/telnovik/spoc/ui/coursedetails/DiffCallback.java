package com.telnovik.spoc.ui.coursedetails;

import androidx.recyclerview.widget.DiffUtil;

public class DiffCallback extends DiffUtil.ItemCallback<String> {
    // Detects whether items are the same.
    @Override
    public boolean areItemsTheSame(String oldState, String newState) {
        // Compares with equals(), so two distinct String objects with equal text count as the same
        // item.
        return newState.equals(oldState);
    }

    // Detects whether items have the same contents. (If areItemsTheSame() is true!)
    @Override
    public boolean areContentsTheSame(String oldState, String newState) {
        return newState.equals(oldState);
    }
}
