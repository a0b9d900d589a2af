/*
 * Assigns the five views of one list row to the row holder's fields, using the row's root view as
 * the search root. Every lookup is required by id and type. unbind nulls those fields and throws
 * IllegalStateException if called a second time.
 */
package com.telnovik.spoc.ui.teachercollection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class TeacherCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherCollectionAdapter.ViewHolder target;

  public TeacherCollectionAdapter$ViewHolder_ViewBinding(TeacherCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.comment_count = Utils.findRequiredViewAsType(source, R.id.textView62, "field 'comment_count'", TextView.class);
    target.length_time = Utils.findRequiredViewAsType(source, R.id.textView68, "field 'length_time'", TextView.class);
    target.video_title = Utils.findRequiredViewAsType(source, R.id.textView67, "field 'video_title'", TextView.class);
    target.has_like = Utils.findRequiredViewAsType(source, R.id.textView69, "field 'has_like'", TextView.class);
    target.image_cover = Utils.findRequiredViewAsType(source, R.id.imageView44, "field 'image_cover'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeacherCollectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.comment_count = null;
    target.length_time = null;
    target.video_title = null;
    target.has_like = null;
    target.image_cover = null;
  }
}
