/*
 * ConstraintLayout that fills itself from the course_details_intro_outline layout. Only the
 * two-argument constructor, which XML inflation calls, inflates it; the other constructors leave
 * it empty.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnovik.spoc.R;

public class CourseDetailsIntroOutline extends ConstraintLayout {
    public CourseDetailsIntroOutline(Context context) {
        super(context);
    }

    public CourseDetailsIntroOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.course_details_intro_outline,this,true);
    }

    public CourseDetailsIntroOutline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
