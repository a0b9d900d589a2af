/*
 * LinearLayout that inflates course_details_outline_item_chapter_item as its own children. This
 * happens only in the two-argument constructor used for XML; the other two constructors just call
 * the superclass, so those instances have no content.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnovik.spoc.R;

public class CourseDetailsOutlineItemChapterItem extends LinearLayout {
    public CourseDetailsOutlineItemChapterItem(Context context) {
        super(context);
    }

    public CourseDetailsOutlineItemChapterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.course_details_outline_item_chapter_item,this,true);

    }

    public CourseDetailsOutlineItemChapterItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
