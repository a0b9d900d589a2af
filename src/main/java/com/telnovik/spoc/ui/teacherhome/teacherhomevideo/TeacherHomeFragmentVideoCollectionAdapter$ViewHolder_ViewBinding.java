/*
 * Connects the collection ViewHolder's text and image fields to the views in its cell by resource
 * id, and nulls them on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's binary name plus "_ViewBinding".
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class TeacherHomeFragmentVideoCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherHomeFragmentVideoCollectionAdapter.ViewHolder target;

  public TeacherHomeFragmentVideoCollectionAdapter$ViewHolder_ViewBinding(
      TeacherHomeFragmentVideoCollectionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textView76 = Utils.findRequiredViewAsType(source, R.id.textView76, "field 'textView76'", TextView.class);
    target.imageView51 = Utils.findRequiredViewAsType(source, R.id.imageView51, "field 'imageView51'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeacherHomeFragmentVideoCollectionAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView76 = null;
    target.imageView51 = null;
  }
}
