/*
 * Connects the video list ViewHolder's cover and like-count fields to the views in its cell by
 * resource id, and nulls them on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name plus "_ViewBinding".
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class TeacherHomeFragmentVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherHomeFragmentVideoListAdapter.ViewHolder target;

  public TeacherHomeFragmentVideoListAdapter$ViewHolder_ViewBinding(
      TeacherHomeFragmentVideoListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image_cover = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'image_cover'", ImageView.class);
    target.likes_count = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'likes_count'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherHomeFragmentVideoListAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_cover = null;
    target.likes_count = null;
  }
}
