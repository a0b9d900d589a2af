/*
 * Binds and releases the six views of one replay-list row. The constructor looks each id up in the
 * row's root view and stores the view in the matching ViewHolder field. unbind clears those fields
 * and its own target reference, so the holder no longer keeps the views.
 */
package com.telnovik.spoc.ui.livereplaylist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class LiveReplayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveReplayAdapter.ViewHolder target;

  @UiThread
  public LiveReplayAdapter$ViewHolder_ViewBinding(LiveReplayAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.img_cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'img_cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveReplayAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_cover = null;
    target.title = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.imgDelete = null;
    target.imgEdit = null;
  }
}
