/*
 * Binds the single image view of an OutlineTestAdapterItemImgAdapter row. The constructor finds
 * img_item under the row view and stores it in the holder's imgItem field. unbind nulls that field
 * and the binding's own reference, and throws if called a second time.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class OutlineTestAdapterItemImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutlineTestAdapterItemImgAdapter.ViewHolder target;

  @UiThread
  public OutlineTestAdapterItemImgAdapter$ViewHolder_ViewBinding(
      OutlineTestAdapterItemImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgItem = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'imgItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutlineTestAdapterItemImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItem = null;
  }
}
