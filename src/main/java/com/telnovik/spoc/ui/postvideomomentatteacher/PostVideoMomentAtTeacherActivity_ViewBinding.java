/*
 * Fills the six view fields of PostVideoMomentAtTeacherActivity with views found by resource ID
 * and nulls them again on unbind. The views are the title bar, the search icon, the search box,
 * the result list, its refresh layout and the "not found" tip. Each lookup casts to the field's
 * type, and the quoted field name goes into the failure message when a view is missing or has the
 * wrong type.
 */
package com.telnovik.spoc.ui.postvideomomentatteacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class PostVideoMomentAtTeacherActivity_ViewBinding implements Unbinder {
  private PostVideoMomentAtTeacherActivity target;

  public PostVideoMomentAtTeacherActivity_ViewBinding(PostVideoMomentAtTeacherActivity target) {
    // The decor view is the root of the activity's window, so every ID in its content layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public PostVideoMomentAtTeacherActivity_ViewBinding(PostVideoMomentAtTeacherActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar8, "field 'titleBar'", TitleBar.class);
    target.imageView81 = Utils.findRequiredViewAsType(source, R.id.imageView81, "field 'imageView81'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.editText17, "field 'etSearch'", EditText.class);
    target.postVideoMomentAtTeacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.post_video_moment_at_teacher_recycler_view, "field 'postVideoMomentAtTeacherRecyclerView'", RecyclerView.class);
    // The refresh layout is the container that the activity hides or shows in place of the "not
    // found" tip.
    target.teacherRefreshLayout = Utils.findRequiredViewAsType(source, R.id.post_video_moment_at_teacher_RefreshLayout, "field 'teacherRefreshLayout'", SmartRefreshLayout.class);
    target.relativeTip1 = Utils.findRequiredViewAsType(source, R.id.relative_tip1, "field 'relativeTip1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PostVideoMomentAtTeacherActivity target = this.target;
    // Unbinding a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is released before its fields are cleared.
    this.target = null;

    target.titleBar = null;
    target.imageView81 = null;
    target.etSearch = null;
    target.postVideoMomentAtTeacherRecyclerView = null;
    target.teacherRefreshLayout = null;
    target.relativeTip1 = null;
  }
}
