/*
 * Fills an option row holder's label, content, nested list, card and check box fields by id from
 * the row view, and nulls all five on unbind.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo;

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

  public ExaminationAnswerListMultiAdapter$ViewHolder_ViewBinding(
      ExaminationAnswerListMultiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the row layout or the view
    // has another type.
    target.choseItem = Utils.findRequiredViewAsType(source, R.id.chose_item, "field 'choseItem'", TextView.class);
    target.choseContent = Utils.findRequiredViewAsType(source, R.id.chose_content, "field 'choseContent'", TextView.class);
    target.choseOneRecycleView = Utils.findRequiredViewAsType(source, R.id.chose_one_recycle_view, "field 'choseOneRecycleView'", RecyclerView.class);
    target.cardViewChose = Utils.findRequiredViewAsType(source, R.id.cardView_chose, "field 'cardViewChose'", CardView.class);
    // The adapter reads this check box's state to decide whether a tap selects or deselects the
    // option.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ExaminationAnswerListMultiAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choseItem = null;
    target.choseContent = null;
    target.choseOneRecycleView = null;
    target.cardViewChose = null;
    target.checkBox = null;
  }
}
