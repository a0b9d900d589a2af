/*
 * Connects the four view fields of the live playback ViewHolder to the views in its cell by
 * resource id, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary name plus "_ViewBinding" and runs the constructor below.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomeliveplayback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class TeacherHomeFragmentLivePlayBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherHomeFragmentLivePlayBackAdapter.ViewHolder target;

  public TeacherHomeFragmentLivePlayBackAdapter$ViewHolder_ViewBinding(
      TeacherHomeFragmentLivePlayBackAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the cell or the view is not of the given class,
    // and the quoted field name appears in the error message.
    target.image_cover = Utils.findRequiredViewAsType(source, R.id.imageView49, "field 'image_cover'", ImageView.class);
    target.course_name = Utils.findRequiredViewAsType(source, R.id.textView70, "field 'course_name'", TextView.class);
    target.created_time = Utils.findRequiredViewAsType(source, R.id.imageView50, "field 'created_time'", TextView.class);
    target.likes_count = Utils.findRequiredViewAsType(source, R.id.likes_count, "field 'likes_count'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherHomeFragmentLivePlayBackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_cover = null;
    target.course_name = null;
    target.created_time = null;
    target.likes_count = null;
  }
}
