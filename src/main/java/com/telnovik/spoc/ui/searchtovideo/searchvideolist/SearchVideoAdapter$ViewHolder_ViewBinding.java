/*
 * Wires one search result row's views into the fields of SearchVideoAdapter.ViewHolder and clears
 * them on unbind. The constructor finds each view by id in the row's root and casts it. unbind
 * drops the references so the holder no longer keeps the row's views.
 */
package com.telnovik.spoc.ui.searchtovideo.searchvideolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class SearchVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchVideoAdapter.ViewHolder target;

  @UiThread
  public SearchVideoAdapter$ViewHolder_ViewBinding(SearchVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change fails here at bind time.
    target.course_name = Utils.findRequiredViewAsType(source, R.id.textView115, "field 'course_name'", TextView.class);
    target.course_teacher_name = Utils.findRequiredViewAsType(source, R.id.textView113, "field 'course_teacher_name'", TextView.class);
    target.course_join_count = Utils.findRequiredViewAsType(source, R.id.textView114, "field 'course_join_count'", TextView.class);
    target.course_cover_url = Utils.findRequiredViewAsType(source, R.id.search_course_avatar_url, "field 'course_cover_url'", ImageView.class);
    target.course_avatar_url = Utils.findRequiredViewAsType(source, R.id.imageView73, "field 'course_avatar_url'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.course_name = null;
    target.course_teacher_name = null;
    target.course_join_count = null;
    target.course_cover_url = null;
    target.course_avatar_url = null;
  }
}
