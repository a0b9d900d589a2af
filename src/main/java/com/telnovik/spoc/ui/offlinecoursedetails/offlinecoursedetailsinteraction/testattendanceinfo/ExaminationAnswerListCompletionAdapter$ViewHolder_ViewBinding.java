/*
 * Fills a completion row holder's label, input box and card fields by id from the row view, and
 * nulls them on unbind.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class ExaminationAnswerListCompletionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExaminationAnswerListCompletionAdapter.ViewHolder target;

  public ExaminationAnswerListCompletionAdapter$ViewHolder_ViewBinding(
      ExaminationAnswerListCompletionAdapter.ViewHolder target, View source) {
    // Each lookup throws if its id is missing from the row layout or the view is of another type.
    this.target = target;

    target.tvTestItemFour = Utils.findRequiredViewAsType(source, R.id.tv_test_item_four, "field 'tvTestItemFour'", TextView.class);
    target.testEtContent = Utils.findRequiredViewAsType(source, R.id.test_et_content, "field 'testEtContent'", EditText.class);
    target.cardViewChose = Utils.findRequiredViewAsType(source, R.id.cardView_chose, "field 'cardViewChose'", CardView.class);
  }

  @Override
  public void unbind() {
    ExaminationAnswerListCompletionAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestItemFour = null;
    target.testEtContent = null;
    target.cardViewChose = null;
  }
}
