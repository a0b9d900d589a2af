/*
 * Copies six views from an inflated question row into an OutlineTestAdapter.OneViewHolder and
 * later clears them. The constructor finds each view by id under the given source view and assigns
 * it to the matching holder field. unbind sets every holder field and the binding's own reference
 * back to null, so each binding can be unbound once.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class OutlineTestAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private OutlineTestAdapter.OneViewHolder target;

  @UiThread
  public OutlineTestAdapter$OneViewHolder_ViewBinding(OutlineTestAdapter.OneViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given view type. The quoted field
    // name is only used in the error message when it does not.
    target.tvNowPosition = Utils.findRequiredViewAsType(source, R.id.tv_now_position, "field 'tvNowPosition'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvSubjectScore = Utils.findRequiredViewAsType(source, R.id.tv_subject_score, "field 'tvSubjectScore'", TextView.class);
    target.titleFileRecycleView = Utils.findRequiredViewAsType(source, R.id.title_file_recycle_view, "field 'titleFileRecycleView'", RecyclerView.class);
    target.titleImgRecycleView = Utils.findRequiredViewAsType(source, R.id.title_img_recycle_view, "field 'titleImgRecycleView'", RecyclerView.class);
    target.contentRecycleView = Utils.findRequiredViewAsType(source, R.id.content_recycle_view, "field 'contentRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OutlineTestAdapter.OneViewHolder target = this.target;
    // A second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNowPosition = null;
    target.tvSubjectName = null;
    target.tvSubjectScore = null;
    target.titleFileRecycleView = null;
    target.titleImgRecycleView = null;
    target.contentRecycleView = null;
  }
}
