/*
 * LinearLayout that inflates course_details_outline_adapter_item into itself. Only the
 * two-argument constructor, which XML inflation calls, does this; built in code with just a
 * context, it stays empty.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnovik.spoc.R;

public class CourseDetailsOutlineItemChapter extends LinearLayout {
    public CourseDetailsOutlineItemChapter(Context context) {
        super(context);
    }

    public CourseDetailsOutlineItemChapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.course_details_outline_adapter_item,this,true);
    }

    public CourseDetailsOutlineItemChapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
