/*
 * Fills the six view fields of OfflineCourseFeedBackActivity with views found by resource ID and
 * clears them again on unbind. Each lookup casts the found view to the field's type, and the
 * quoted field name goes into the failure message if the view is missing or has the wrong type.
 */
package com.telnovik.spoc.ui.offlinecoursefeedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class OfflineCourseFeedBackActivity_ViewBinding implements Unbinder {
  private OfflineCourseFeedBackActivity target;

  public OfflineCourseFeedBackActivity_ViewBinding(OfflineCourseFeedBackActivity target) {
    // The decor view is the window's root, so every ID in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineCourseFeedBackActivity_ViewBinding(OfflineCourseFeedBackActivity target,
      View source) {
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.ratingText = Utils.findRequiredViewAsType(source, R.id.textView74, "field 'ratingText'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editText7, "field 'editContent'", EditText.class);
    target.btn_feedBack = Utils.findRequiredViewAsType(source, R.id.button8, "field 'btn_feedBack'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.imageView48, "field 'back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.textView71, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineCourseFeedBackActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the activity while
    // its fields are cleared.
    this.target = null;

    target.ratingBar = null;
    target.ratingText = null;
    target.editContent = null;
    target.btn_feedBack = null;
    target.back = null;
    target.tv_title = null;
  }
}
