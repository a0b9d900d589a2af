/*
 * Binds the comment screen's six views by id from a root view into the activity's fields, and
 * clears them on `unbind`. The one-argument constructor uses the window's decor view as that root.
 * Each lookup is also cast to its widget type, so a view of another class under the same id would
 * not fit its field. The string passed with each lookup names the field in the message given when
 * a required view is missing. After `unbind` the activity's bound fields are null, so code using
 * them must not run later.
 */
package com.telnovik.spoc.ui.main.homevideocomments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.R;

public class HomeVideoCommentsActivity_ViewBinding implements Unbinder {
  private HomeVideoCommentsActivity target;

  @UiThread
  public HomeVideoCommentsActivity_ViewBinding(HomeVideoCommentsActivity target) {
    // The decor view holds the whole window, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeVideoCommentsActivity_ViewBinding(HomeVideoCommentsActivity target, View source) {
    this.target = target;

    target.closeHomeCommentsDialog = Utils.findRequiredViewAsType(source, R.id.close_home_comments, "field 'closeHomeCommentsDialog'", ImageView.class);
    target.commentsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.comments_list_recycler_view, "field 'commentsListRecyclerView'", RecyclerView.class);
    target.comment_content = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'comment_content'", EditText.class);
    target.submit_comment = Utils.findRequiredViewAsType(source, R.id.button5, "field 'submit_comment'", Button.class);
    target.comment_count = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'comment_count'", TextView.class);
    target.commentListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_list_refreshLayout, "field 'commentListRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoCommentsActivity target = this.target;
    // A second `unbind` throws, since the first one set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeHomeCommentsDialog = null;
    target.commentsListRecyclerView = null;
    target.comment_content = null;
    target.submit_comment = null;
    target.comment_count = null;
    target.commentListRefreshLayout = null;
  }
}
