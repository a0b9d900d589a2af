/*
 * Looks up the five views of a file-list row by id and assigns each to the matching ViewHolder
 * field, cast to the field's declared type; a missing or mismatched view makes the lookup throw.
 * unbind() nulls those fields and the stored holder, and throws if it is called a second time.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class ResultInfoFileListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(), which checks it to refuse a repeat
     * call.
     */
    private ResultInfoFileListAdapter.ViewHolder target;

    @UiThread
    public ResultInfoFileListAdapter$ViewHolder_ViewBinding(ResultInfoFileListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.fileType = Utils.findRequiredViewAsType(source, R.id.file_type, "field 'fileType'", ImageView.class);
        target.tvOfflineCourseResultName = Utils.findRequiredViewAsType(source, R.id.tv_offline_course_result_name, "field 'tvOfflineCourseResultName'", TextView.class);
        target.relativeFileName = Utils.findRequiredViewAsType(source, R.id.relative_file_name, "field 'relativeFileName'", RelativeLayout.class);
        target.tvOfflineCourseResultFileSize = Utils.findRequiredViewAsType(source, R.id.tv_offline_course_result_file_size, "field 'tvOfflineCourseResultFileSize'", TextView.class);
        // The delete icon is bound like the other views, even though the adapter hides it on every
        // bind.
        target.imgDeleteFile = Utils.findRequiredViewAsType(source, R.id.img_delete_file, "field 'imgDeleteFile'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the holder's fields can still be nulled after the binding drops its
        // own reference.
        ResultInfoFileListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fileType = null;
        target.tvOfflineCourseResultName = null;
        target.relativeFileName = null;
        target.tvOfflineCourseResultFileSize = null;
        target.imgDeleteFile = null;
    }
}
