/*
 * Connects a TeacherHomeVideoListAdapter.ViewHolder to its item view. The constructor looks up two
 * ImageViews and one TextView by id and stores them in the holder's fields, and unbind sets them
 * back to null. ButterKnife.bind in the holder's constructor finds this class through the holder's
 * class name.
 */
package com.telnovik.spoc.ui.teacherhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class TeacherHomeVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherHomeVideoListAdapter.ViewHolder target;

  @UiThread
  public TeacherHomeVideoListAdapter$ViewHolder_ViewBinding(TeacherHomeVideoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the item layout or names a view of another type.
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    target.imageView20 = Utils.findRequiredViewAsType(source, R.id.imageView20, "field 'imageView20'", ImageView.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherHomeVideoListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView19 = null;
    target.imageView20 = null;
    target.textView21 = null;
  }
}
