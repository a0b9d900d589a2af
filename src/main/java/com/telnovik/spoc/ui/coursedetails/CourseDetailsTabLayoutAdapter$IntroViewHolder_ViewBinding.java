/*
 * Looks up the intro holder's container, image, eight text views and button in the inflated item
 * view and assigns them to the holder's fields. unbind() nulls them all again. The constructor
 * must run first; unbind() may then run only once.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class CourseDetailsTabLayoutAdapter$IntroViewHolder_ViewBinding implements Unbinder {
  private CourseDetailsTabLayoutAdapter.IntroViewHolder target;

  /**
   * Each lookup searches source by resource id and casts to the declared type, throwing with the
   * quoted field description if the view is missing, so the intro layout must contain all eleven
   * ids.
   */
  public CourseDetailsTabLayoutAdapter$IntroViewHolder_ViewBinding(
      CourseDetailsTabLayoutAdapter.IntroViewHolder target, View source) {
    this.target = target;

    target.courseDetailsIntroOutlineContainer = Utils.findRequiredViewAsType(source, R.id.course_details_intro_outline_container, "field 'courseDetailsIntroOutlineContainer'", LinearLayout.class);
    // The field name differs from its id, and error messages quote the field name rather than the
    // id.
    target.img_teacher_ = Utils.findRequiredViewAsType(source, R.id.imageView84, "field 'img_teacher_'", ImageView.class);
    target.textView171 = Utils.findRequiredViewAsType(source, R.id.textView171, "field 'textView171'", TextView.class);
    target.textView172 = Utils.findRequiredViewAsType(source, R.id.textView172, "field 'textView172'", TextView.class);
    target.textView173 = Utils.findRequiredViewAsType(source, R.id.textView173, "field 'textView173'", TextView.class);
    target.textView174 = Utils.findRequiredViewAsType(source, R.id.textView174, "field 'textView174'", TextView.class);
    target.textView176 = Utils.findRequiredViewAsType(source, R.id.textView176, "field 'textView176'", TextView.class);
    target.textView177 = Utils.findRequiredViewAsType(source, R.id.textView177, "field 'textView177'", TextView.class);
    target.textView178 = Utils.findRequiredViewAsType(source, R.id.textView178, "field 'textView178'", TextView.class);
    target.textView179 = Utils.findRequiredViewAsType(source, R.id.textView179, "field 'textView179'", TextView.class);
    target.button21 = Utils.findRequiredViewAsType(source, R.id.button21, "field 'button21'", Button.class);
  }

  @Override
  public void unbind() {
    CourseDetailsTabLayoutAdapter.IntroViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind() finds null and throws instead of
    // silently succeeding.
    this.target = null;

    target.courseDetailsIntroOutlineContainer = null;
    target.img_teacher_ = null;
    target.textView171 = null;
    target.textView172 = null;
    target.textView173 = null;
    target.textView174 = null;
    target.textView176 = null;
    target.textView177 = null;
    target.textView178 = null;
    target.textView179 = null;
    target.button21 = null;
  }
}
