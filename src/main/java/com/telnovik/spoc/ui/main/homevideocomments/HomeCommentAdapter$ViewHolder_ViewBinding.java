/*
 * Binds one comment row: each of the six child views is looked up by id inside the row view passed
 * in, cast to its widget type, and stored in the matching holder field. `unbind` clears those
 * fields again. The quoted field name is the label used when a required view cannot be found.
 */
package com.telnovik.spoc.ui.main.homevideocomments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class HomeCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCommentAdapter.ViewHolder target;

  @UiThread
  public HomeCommentAdapter$ViewHolder_ViewBinding(HomeCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'avatar'", ImageView.class);
    target.btn_has_like = Utils.findRequiredViewAsType(source, R.id.imageButton3, "field 'btn_has_like'", ImageButton.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'userName'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'contentText'", TextView.class);
    target.likes_count = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'likes_count'", TextView.class);
    target.comments_time = Utils.findRequiredViewAsType(source, R.id.comments_time, "field 'comments_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCommentAdapter.ViewHolder target = this.target;
    // `unbind` works only once, because the first call sets `target` to null and any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.btn_has_like = null;
    target.userName = null;
    target.contentText = null;
    target.likes_count = null;
    target.comments_time = null;
  }
}
