/*
 * Connects a file row's view holder to its icon and title views by id, and clears both fields
 * through unbind. unbind can run only once.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class ExaminationFileFileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExaminationFileFileListAdapter.ViewHolder target;

  public ExaminationFileFileListAdapter$ViewHolder_ViewBinding(
      ExaminationFileFileListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or if the view is not of the expected
    // class.
    target.testItemImg = Utils.findRequiredViewAsType(source, R.id.test_item_img, "field 'testItemImg'", ImageView.class);
    target.tvTestItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_test_item_title, "field 'tvTestItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExaminationFileFileListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testItemImg = null;
    target.tvTestItemTitle = null;
  }
}
