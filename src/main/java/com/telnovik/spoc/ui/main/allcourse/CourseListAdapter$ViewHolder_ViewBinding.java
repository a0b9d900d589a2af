/*
 * Connects the six view fields of a CourseListAdapter.ViewHolder to views found by id under a
 * row's root view, and clears them again. The constructor must run before those fields are read.
 * unbind may be called only once, since a second call finds the target already null and throws
 * IllegalStateException.
 */
package com.telnovik.spoc.ui.main.allcourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haozhang.lib.SlantedTextView;
import com.telnovik.spoc.R;

public class CourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private CourseListAdapter.ViewHolder target;

  @UiThread
  public CourseListAdapter$ViewHolder_ViewBinding(CourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.course_name = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'course_name'", TextView.class);
    target.course_teacher_name = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'course_teacher_name'", TextView.class);
    target.course_join_count = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'course_join_count'", TextView.class);
    target.course_cover_url = Utils.findRequiredViewAsType(source, R.id.course_cover_url, "field 'course_cover_url'", ImageView.class);
    target.course_avatar_url = Utils.findRequiredViewAsType(source, R.id.imageView27, "field 'course_avatar_url'", ImageView.class);
    target.slantedTextView = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'slantedTextView'", SlantedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.course_name = null;
    target.course_teacher_name = null;
    target.course_join_count = null;
    target.course_cover_url = null;
    target.course_avatar_url = null;
    target.slantedTextView = null;
  }
}
