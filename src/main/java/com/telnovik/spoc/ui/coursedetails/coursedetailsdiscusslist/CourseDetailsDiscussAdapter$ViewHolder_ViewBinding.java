/*
 * ButterKnife binding for the discussion row holder. The constructor looks up each of the eight
 * row views by id in the inflated item view and stores them in the holder's fields. unbind() later
 * nulls those same fields so the holder stops referencing its views. The ids match the @BindView
 * annotations on CourseDetailsDiscussAdapter.ViewHolder, and both sides must change together.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class CourseDetailsDiscussAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind() so a second unbind can be detected.
   */
  private CourseDetailsDiscussAdapter.ViewHolder target;

  @UiThread
  public CourseDetailsDiscussAdapter$ViewHolder_ViewBinding(CourseDetailsDiscussAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the item layout or the view is not of
    // the given class, so a layout edit fails here at inflation rather than later at bind time.
    target.tv_discuss_title = Utils.findRequiredViewAsType(source, R.id.textView79, "field 'tv_discuss_title'", TextView.class);
    target.tv_discuss_content = Utils.findRequiredViewAsType(source, R.id.textView121, "field 'tv_discuss_content'", TextView.class);
    target.tv_discuss_user_name = Utils.findRequiredViewAsType(source, R.id.textView123, "field 'tv_discuss_user_name'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.textView124, "field 'tv_create_time'", TextView.class);
    target.img_has_like = Utils.findRequiredViewAsType(source, R.id.imageView53, "field 'img_has_like'", ImageView.class);
    target.comment_has_like_person = Utils.findRequiredViewAsType(source, R.id.textView125, "field 'comment_has_like_person'", TextView.class);
    target.comment_count = Utils.findRequiredViewAsType(source, R.id.textView126, "field 'comment_count'", TextView.class);
    target.has_teacher_join = Utils.findRequiredViewAsType(source, R.id.textView127, "field 'has_teacher_join'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsDiscussAdapter.ViewHolder target = this.target;
    // Calling unbind twice is rejected with an exception instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_discuss_title = null;
    target.tv_discuss_content = null;
    target.tv_discuss_user_name = null;
    target.tv_create_time = null;
    target.img_has_like = null;
    target.comment_has_like_person = null;
    target.comment_count = null;
    target.has_teacher_join = null;
  }
}
