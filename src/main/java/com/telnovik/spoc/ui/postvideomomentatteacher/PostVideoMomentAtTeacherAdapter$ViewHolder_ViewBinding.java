/*
 * Fills the avatar and name fields of the adapter's ViewHolder from its row view by resource ID
 * and nulls them on unbind. The holder binds itself to the inflated row in its constructor.
 */
package com.telnovik.spoc.ui.postvideomomentatteacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class PostVideoMomentAtTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostVideoMomentAtTeacherAdapter.ViewHolder target;

  public PostVideoMomentAtTeacherAdapter$ViewHolder_ViewBinding(PostVideoMomentAtTeacherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.imageView82, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textView156, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    PostVideoMomentAtTeacherAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
  }
}
