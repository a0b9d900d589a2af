/*
 * Wires PostVideoMovementActivity to its layout. Each annotated field is found by id in the source
 * view and cast to its declared type. Both clickable views get a listener that forwards to
 * onCLick, which switches on the view id. The two click views are kept in fields so that unbind
 * can detach their listeners and null every bound field; a second unbind throws.
 */
package com.telnovik.spoc.ui.postvideomovement;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class PostVideoMovementActivity_ViewBinding implements Unbinder {
  private PostVideoMovementActivity target;

  private View view2131297142;

  private View view2131296421;

  public PostVideoMovementActivity_ViewBinding(PostVideoMovementActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PostVideoMovementActivity_ViewBinding(final PostVideoMovementActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar7, "field 'titleBar'", TitleBar.class);
    target.editTextTitle = Utils.findRequiredViewAsType(source, R.id.editText16, "field 'editTextTitle'", EditText.class);
    // If a required id is absent from the layout, this lookup throws, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.post_video_moment_at_teacher, "field 'postVideoMomentAtTeacher' and method 'onCLick'");
    target.postVideoMomentAtTeacher = Utils.castView(view, R.id.post_video_moment_at_teacher, "field 'postVideoMomentAtTeacher'", TextView.class);
    view2131297142 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which helps keep a fast double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.imageView34, "field 'coverImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button20, "field 'btn_submit' and method 'onCLick'");
    target.btn_submit = Utils.castView(view, R.id.button20, "field 'btn_submit'", Button.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostVideoMovementActivity target = this.target;
    // A cleared binding has a null target; that is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editTextTitle = null;
    target.postVideoMomentAtTeacher = null;
    target.coverImg = null;
    target.btn_submit = null;

    // Removing the listeners drops their references back to the activity.
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
