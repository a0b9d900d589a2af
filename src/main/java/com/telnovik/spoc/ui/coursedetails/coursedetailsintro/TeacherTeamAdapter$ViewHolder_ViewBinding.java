/*
 * Binds the views of one teacher row to the fields of TeacherTeamAdapter.ViewHolder, and clears
 * them again on unbind. The constructor looks up each view by id under the row's root view and
 * casts it to the field's type. unbind nulls every field and may be called only once.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsintro;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherTeamAdapter.ViewHolder target;

  public TeacherTeamAdapter$ViewHolder_ViewBinding(TeacherTeamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each description string names its field and appears in the error raised when that id is
    // missing or has the wrong view type.
    target.course_avatar_url = Utils.findRequiredViewAsType(source, R.id.imageView84, "field 'course_avatar_url'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textView171, "field 'name'", TextView.class);
    target.school_name = Utils.findRequiredViewAsType(source, R.id.textView172, "field 'school_name'", TextView.class);
    target.textView173 = Utils.findRequiredViewAsType(source, R.id.textView173, "field 'textView173'", TextView.class);
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'cardView1'", CardView.class);
  }

  @Override
  public void unbind() {
    TeacherTeamAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.course_avatar_url = null;
    target.name = null;
    target.school_name = null;
    target.textView173 = null;
    target.cardView1 = null;
  }
}
