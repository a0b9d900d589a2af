/*
 * Binds the three views of one live-user row to a LiveUserAdapter.ViewHolder and clears them
 * again. The constructor fills the holder's fields from the row view, and unbind may then run only
 * once.
 */
package com.telnovik.spoc.ui.myfollowinglivelist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class LiveUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveUserAdapter.ViewHolder target;

  @UiThread
  public LiveUserAdapter$ViewHolder_ViewBinding(LiveUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, naming
    // the field in the message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.imageView74, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textView119, "field 'name'", TextView.class);
    target.button16 = Utils.findRequiredViewAsType(source, R.id.button16, "field 'button16'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveUserAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.button16 = null;
  }
}
