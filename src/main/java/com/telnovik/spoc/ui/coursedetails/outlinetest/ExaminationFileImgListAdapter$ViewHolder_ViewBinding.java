/*
 * Connects an image row's view holder to its single ImageView by id and clears it through unbind.
 * unbind throws if it is called a second time.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class ExaminationFileImgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExaminationFileImgListAdapter.ViewHolder target;

  public ExaminationFileImgListAdapter$ViewHolder_ViewBinding(
      ExaminationFileImgListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgItem = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'imgItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExaminationFileImgListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItem = null;
  }
}
