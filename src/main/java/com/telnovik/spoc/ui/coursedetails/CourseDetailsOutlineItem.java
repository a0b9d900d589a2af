/*
 * LinearLayout that inflates course_details_outline_item into itself, but only when built through
 * the two-argument constructor used by XML inflation; the other constructors give an empty layout.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnovik.spoc.R;

public class CourseDetailsOutlineItem extends LinearLayout {
    public CourseDetailsOutlineItem(Context context) {
        super(context);
    }

    public CourseDetailsOutlineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.course_details_outline_item,this,true);
    }

    public CourseDetailsOutlineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
