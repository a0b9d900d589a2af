package com.telnovik.spoc.ui.offlinecoursedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnovik.spoc.R;

/**
 * A LinearLayout that fills itself from the examine-target block layout when it is created from
 * XML.
 */
public class OfflineCourseExamineTargetBlock extends LinearLayout {
    public OfflineCourseExamineTargetBlock(Context context) {
        super(context);
    }

    public OfflineCourseExamineTargetBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML inflation calls this two-argument constructor, so only instances declared in layouts
        // get these children. attachToRoot true adds them straight into this layout.
        LayoutInflater.from(context).inflate(R.layout.offline_course_examine_target_block, this, true);
    }

    public OfflineCourseExamineTargetBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
