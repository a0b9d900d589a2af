/*
 * Assigns the activity's annotated view fields from views found by id and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each lookup goes through Utils.findRequiredViewAsType, which fails if
 * the id is missing or the view has a different type, and names the field in the message. unbind
 * nulls every field and works only once.
 */
package com.telnovik.spoc.ui.teachercollection;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class TeacherCollectionActivity_ViewBinding implements Unbinder {
  private TeacherCollectionActivity target;

  /**
   * Uses the whole window's decor view as the search root, so it must run after the activity's
   * content view is set.
   */
  public TeacherCollectionActivity_ViewBinding(TeacherCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherCollectionActivity_ViewBinding(TeacherCollectionActivity target, View source) {
    this.target = target;

    target.teacherCollectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_collection_recycler_view, "field 'teacherCollectionRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.teacher_collection_RefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.collectionName = Utils.findRequiredViewAsType(source, R.id.textView63, "field 'collectionName'", TextView.class);
    target.play_count = Utils.findRequiredViewAsType(source, R.id.textView65, "field 'play_count'", TextView.class);
    target.update_count = Utils.findRequiredViewAsType(source, R.id.textView66, "field 'update_count'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.relativeTip1 = Utils.findRequiredViewAsType(source, R.id.relative_tip1, "field 'relativeTip1'", RelativeLayout.class);
    target.imageCover = Utils.findRequiredViewAsType(source, R.id.imageView46, "field 'imageCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeacherCollectionActivity target = this.target;
    // A second unbind throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherCollectionRecyclerView = null;
    target.refreshLayout = null;
    target.collectionName = null;
    target.play_count = null;
    target.update_count = null;
    target.titleBar = null;
    target.relativeTip1 = null;
    target.imageCover = null;
  }
}
