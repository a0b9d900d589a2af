/*
 * Binds the six view fields of a StudyScheduleAdapter.ViewHolder to views found by id inside one
 * item view, and clears them again on unbind. The constructor resolves each id under source and
 * casts it to the field's type. The unbind method drops the holder reference before nulling the
 * fields.
 */
package com.telnovik.spoc.ui.main.studyschedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haozhang.lib.SlantedTextView;
import com.telnovik.spoc.R;
import com.telnovik.spoc.widget.CircleImageView;

public class StudyScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StudyScheduleAdapter.ViewHolder target;

    public StudyScheduleAdapter$ViewHolder_ViewBinding(StudyScheduleAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted string names the field in the exception Utils.findRequiredViewAsType throws
        // when the id is absent under source or the view has another type.
        target.course_cover_url = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'course_cover_url'", ImageView.class);
        target.slantedTextView = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'slantedTextView'", SlantedTextView.class);
        target.course_title = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'course_title'", TextView.class);
        target.teacher_img = Utils.findRequiredViewAsType(source, R.id.imageView27, "field 'teacher_img'", CircleImageView.class);
        target.teacher_name = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'teacher_name'", TextView.class);
        target.add_course_person = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'add_course_person'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyScheduleAdapter.ViewHolder target = this.target;
        // Because this.target is nulled below, a second unbind on the same binding lands here and
        // throws rather than silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.course_cover_url = null;
        target.slantedTextView = null;
        target.course_title = null;
        target.teacher_img = null;
        target.teacher_name = null;
        target.add_course_person = null;
    }
}
