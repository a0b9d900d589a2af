/*
 * Connects a TeacherHomeTabLayoutAdapter.ViewHolder to its item view. The constructor looks up the
 * two RecyclerViews by id and stores them in the holder's fields, and unbind clears them.
 * ButterKnife.bind, called in the holder's constructor, finds this class through the holder's
 * class name.
 */
package com.telnovik.spoc.ui.teacherhome;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class TeacherHomeTabLayoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherHomeTabLayoutAdapter.ViewHolder target;

  @UiThread
  public TeacherHomeTabLayoutAdapter$ViewHolder_ViewBinding(TeacherHomeTabLayoutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or is not a RecyclerView, so
    // the item layout must contain both.
    target.teacherHomeCollectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_home_collection_recycler_view, "field 'teacherHomeCollectionRecyclerView'", RecyclerView.class);
    target.teacherHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_home_recycler_view, "field 'teacherHomeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherHomeTabLayoutAdapter.ViewHolder target = this.target;
    // unbind can run only once: the first call nulls target, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherHomeCollectionRecyclerView = null;
    target.teacherHomeRecyclerView = null;
  }
}
