/*
 * Connects the ViewHolder's txtItem field to the R.id.txt_item view, typed as STextView, and
 * unbind releases that reference. A missing view fails during construction through
 * Utils.findRequiredViewAsType.
 */
package com.telnovik.spoc.ui.main.allcourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.forward.androids.views.STextView;

import com.telnovik.spoc.R;

public class CategoryMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryMenuAdapter.ViewHolder target;

  public CategoryMenuAdapter$ViewHolder_ViewBinding(CategoryMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtItem = Utils.findRequiredViewAsType(source, R.id.txt_item, "field 'txtItem'", STextView.class);
  }

  @Override
  public void unbind() {
    CategoryMenuAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItem = null;
  }
}
