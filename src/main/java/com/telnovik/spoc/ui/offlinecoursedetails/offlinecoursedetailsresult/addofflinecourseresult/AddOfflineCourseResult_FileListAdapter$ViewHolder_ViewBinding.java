/*
 * Binds the five views of one file-list row to a holder's fields, and clears them again on unbind.
 * The constructor looks up each view by id in the row view and stores it in the matching holder
 * field. unbind nulls the stored target first and then each field, so that the binding can run
 * only once.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class AddOfflineCourseResult_FileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddOfflineCourseResult_FileListAdapter.ViewHolder target;

  @UiThread
  public AddOfflineCourseResult_FileListAdapter$ViewHolder_ViewBinding(
      AddOfflineCourseResult_FileListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type, so a layout
    // that drifts from the holder shows up when the row is built.
    target.tvOfflineCourseResultName = Utils.findRequiredViewAsType(source, R.id.tv_offline_course_result_name, "field 'tvOfflineCourseResultName'", TextView.class);
    target.relativeFileName = Utils.findRequiredViewAsType(source, R.id.relative_file_name, "field 'relativeFileName'", RelativeLayout.class);
    target.tvOfflineCourseResultFileSize = Utils.findRequiredViewAsType(source, R.id.tv_offline_course_result_file_size, "field 'tvOfflineCourseResultFileSize'", TextView.class);
    target.fileType = Utils.findRequiredViewAsType(source, R.id.file_type, "field 'fileType'", ImageView.class);
    target.imgDeleteFile = Utils.findRequiredViewAsType(source, R.id.img_delete_file, "field 'imgDeleteFile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOfflineCourseResult_FileListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfflineCourseResultName = null;
    target.relativeFileName = null;
    target.tvOfflineCourseResultFileSize = null;
    target.fileType = null;
    target.imgDeleteFile = null;
  }
}
