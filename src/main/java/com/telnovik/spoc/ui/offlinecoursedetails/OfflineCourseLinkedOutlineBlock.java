package com.telnovik.spoc.ui.offlinecoursedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnovik.spoc.R;

/**
 * A LinearLayout that fills itself from the linked-outline block layout when it is created from
 * XML attributes.
 */
public class OfflineCourseLinkedOutlineBlock extends LinearLayout {
    public OfflineCourseLinkedOutlineBlock(Context context) {
        super(context);
    }

    public OfflineCourseLinkedOutlineBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML inflation uses this two-argument constructor, so only instances declared in layouts
        // get these children; the other constructors leave the layout empty. attachToRoot true
        // adds the inflated views straight into this layout.
        LayoutInflater.from(context).inflate(R.layout.offline_course_linked_outline_block, this, true);
    }

    public OfflineCourseLinkedOutlineBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OfflineCourseLinkedOutlineBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
