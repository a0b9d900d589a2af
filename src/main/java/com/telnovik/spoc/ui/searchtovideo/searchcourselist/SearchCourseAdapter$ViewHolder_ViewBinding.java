/*
 * Binds the course-row ViewHolder's five view fields to their views in a row layout, and clears
 * them again on unbind. The constructor looks each view up by id with findRequiredViewAsType,
 * passing the field name as the description used when the lookup fails. unbind drops the held
 * target first and then nulls each field. Because of that, a second unbind finds no target and
 * throws instead of clearing anything.
 */
package com.telnovik.spoc.ui.searchtovideo.searchcourselist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class SearchCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor; null after unbind.
     */
    private SearchCourseAdapter.ViewHolder target;

    public SearchCourseAdapter$ViewHolder_ViewBinding(SearchCourseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.course_name = Utils.findRequiredViewAsType(source, R.id.textView110, "field 'course_name'", TextView.class);
        target.course_teacher_name = Utils.findRequiredViewAsType(source, R.id.textView111, "field 'course_teacher_name'", TextView.class);
        target.course_join_count = Utils.findRequiredViewAsType(source, R.id.textView112, "field 'course_join_count'", TextView.class);
        target.course_cover_url = Utils.findRequiredViewAsType(source, R.id.imageView70, "field 'course_cover_url'", ImageView.class);
        target.course_avatar_url = Utils.findRequiredViewAsType(source, R.id.imageView71, "field 'course_avatar_url'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchCourseAdapter.ViewHolder target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.course_name = null;
        target.course_teacher_name = null;
        target.course_join_count = null;
        target.course_cover_url = null;
        target.course_avatar_url = null;
    }
}
