/*
 * Looks up the four views of a playback list row (cover image, title, name and play count) inside
 * the row's root view and stores them on the holder; unbind clears them.
 */
package com.telnovik.spoc.ui.livebackplaylist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class LiveBackPlayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveBackPlayAdapter.ViewHolder target;

  @UiThread
  public LiveBackPlayAdapter$ViewHolder_ViewBinding(LiveBackPlayAdapter.ViewHolder target,
                                                    View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so the
    // layout and these ids must stay in step.
    target.coverUrl = Utils.findRequiredViewAsType(source, R.id.live_play_back_cover_url, "field 'coverUrl'", ImageView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBackPlayAdapter.ViewHolder target = this.target;
    // Binding is one-shot: unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverUrl = null;
    target.tvLiveTitle = null;
    target.tvLiveName = null;
    target.tvPlayCount = null;
  }
}
