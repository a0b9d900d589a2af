/*
 * Wires the activity's title bar field to the view with id title_bar and clears it again on
 * unbind; the one-argument constructor searches the window's decor view.
 */
package com.telnovik.spoc.ui.userinfo.faceurlalready;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class FaceUrlAlreadyActivity_ViewBinding implements Unbinder {
  private FaceUrlAlreadyActivity target;

  public FaceUrlAlreadyActivity_ViewBinding(FaceUrlAlreadyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceUrlAlreadyActivity_ViewBinding(FaceUrlAlreadyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    FaceUrlAlreadyActivity target = this.target;
    // A second unbind call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
