/*
 * Connects the collection row holder's text and image fields to views in the row layout, and
 * clears them on unbind.
 */
package com.telnovik.spoc.ui.teacherhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class TeacherHomeCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherHomeCollectionAdapter.ViewHolder target;

  public TeacherHomeCollectionAdapter$ViewHolder_ViewBinding(TeacherHomeCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks either id or a view has the wrong type.
    target.textView76 = Utils.findRequiredViewAsType(source, R.id.textView76, "field 'textView76'", TextView.class);
    target.imageView51 = Utils.findRequiredViewAsType(source, R.id.imageView51, "field 'imageView51'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeacherHomeCollectionAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView76 = null;
    target.imageView51 = null;
  }
}
