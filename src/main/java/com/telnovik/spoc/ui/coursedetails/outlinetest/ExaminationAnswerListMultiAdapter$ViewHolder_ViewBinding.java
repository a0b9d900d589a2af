/*
 * Looks up the multiple-choice row's letter label, content text, image list, card and check box by
 * id in the row view and stores them in the holder; unbind clears all five.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class ExaminationAnswerListMultiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExaminationAnswerListMultiAdapter.ViewHolder target;

  public ExaminationAnswerListMultiAdapter$ViewHolder_ViewBinding(ExaminationAnswerListMultiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.choseItem = Utils.findRequiredViewAsType(source, R.id.chose_item, "field 'choseItem'", TextView.class);
    target.choseContent = Utils.findRequiredViewAsType(source, R.id.chose_content, "field 'choseContent'", TextView.class);
    // The nested list is stored here like the other views; its layout manager and adapter are set
    // later, during binding.
    target.choseOneRecycleView = Utils.findRequiredViewAsType(source, R.id.chose_one_recycle_view, "field 'choseOneRecycleView'", RecyclerView.class);
    target.cardViewChose = Utils.findRequiredViewAsType(source, R.id.cardView_chose, "field 'cardViewChose'", CardView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ExaminationAnswerListMultiAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choseItem = null;
    target.choseContent = null;
    target.choseOneRecycleView = null;
    target.cardViewChose = null;
    target.checkBox = null;
  }
}
