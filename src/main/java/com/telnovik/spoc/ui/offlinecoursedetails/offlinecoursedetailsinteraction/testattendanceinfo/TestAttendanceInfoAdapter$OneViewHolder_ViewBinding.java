/*
 * Looks up the six views of a OneViewHolder row by id, assigns them to the holder's fields, and
 * sets them back to null on unbind. The constructor does all lookups in one pass, and unbind may
 * run only once, because a second call finds the target already cleared and throws.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.testattendanceinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class TestAttendanceInfoAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private TestAttendanceInfoAdapter.OneViewHolder target;

  public TestAttendanceInfoAdapter$OneViewHolder_ViewBinding(
      TestAttendanceInfoAdapter.OneViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the row or the
    // view has a different type.
    target.tvNowPosition = Utils.findRequiredViewAsType(source, R.id.tv_now_position, "field 'tvNowPosition'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvSubjectScore = Utils.findRequiredViewAsType(source, R.id.tv_subject_score, "field 'tvSubjectScore'", TextView.class);
    target.titleFileRecycleView = Utils.findRequiredViewAsType(source, R.id.title_file_recycle_view, "field 'titleFileRecycleView'", RecyclerView.class);
    target.titleImgRecycleView = Utils.findRequiredViewAsType(source, R.id.title_img_recycle_view, "field 'titleImgRecycleView'", RecyclerView.class);
    target.contentRecycleView = Utils.findRequiredViewAsType(source, R.id.content_recycle_view, "field 'contentRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestAttendanceInfoAdapter.OneViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields makes any later unbind stop at the check above
    // instead of touching the holder again.
    this.target = null;

    target.tvNowPosition = null;
    target.tvSubjectName = null;
    target.tvSubjectScore = null;
    target.titleFileRecycleView = null;
    target.titleImgRecycleView = null;
    target.contentRecycleView = null;
  }
}
