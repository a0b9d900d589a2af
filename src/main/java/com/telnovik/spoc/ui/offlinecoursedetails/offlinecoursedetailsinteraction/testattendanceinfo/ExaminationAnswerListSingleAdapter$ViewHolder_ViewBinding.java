/*
 * Binds the five views of one answer-option row to the matching fields of an
 * ExaminationAnswerListSingleAdapter.ViewHolder, looking each up by id in the row view, and sets
 * them back to null on unbind.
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

public class ExaminationAnswerListSingleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExaminationAnswerListSingleAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a row layout that lacks one of these ids, or holds it as another
   * view type, fails here rather than leaving a null field for the adapter to trip over later.
   */
  public ExaminationAnswerListSingleAdapter$ViewHolder_ViewBinding(
      ExaminationAnswerListSingleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.choseItem = Utils.findRequiredViewAsType(source, R.id.chose_item, "field 'choseItem'", TextView.class);
    target.choseContent = Utils.findRequiredViewAsType(source, R.id.chose_content, "field 'choseContent'", TextView.class);
    target.choseOneRecycleView = Utils.findRequiredViewAsType(source, R.id.chose_one_recycle_view, "field 'choseOneRecycleView'", RecyclerView.class);
    target.cardViewChose = Utils.findRequiredViewAsType(source, R.id.cardView_chose, "field 'cardViewChose'", CardView.class);
    target.radio_button = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radio_button'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ExaminationAnswerListSingleAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, any later call to unbind hits this
    // exception instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choseItem = null;
    target.choseContent = null;
    target.choseOneRecycleView = null;
    target.cardViewChose = null;
    target.radio_button = null;
  }
}
