/*
 * Looks up the answer-questions row's single edit field by its id in the row view and stores it in
 * the holder, and clears that field again on unbind.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class ExaminationAnswerListAnswerQuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExaminationAnswerListAnswerQuestionsAdapter.ViewHolder target;

  public ExaminationAnswerListAnswerQuestionsAdapter$ViewHolder_ViewBinding(ExaminationAnswerListAnswerQuestionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.testEtContent = Utils.findRequiredViewAsType(source, R.id.test_et_content, "field 'testEtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    ExaminationAnswerListAnswerQuestionsAdapter.ViewHolder target = this.target;
    // Because the target is nulled before the field is cleared, a second unbind call fails with
    // this exception instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testEtContent = null;
  }
}
