/*
 * Binds the face screen's views for ButterKnife: it looks up each view by id in the given root,
 * stores it in the activity's field, and routes clicks on the close image and the start button to
 * the activity's onClick. unbind later clears those fields and listeners; calling it a second time
 * throws.
 */
package com.telnovik.spoc.ui.coursedetails.faceimg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class FaceImgActivity_ViewBinding implements Unbinder {
  private FaceImgActivity target;

  private View imgFaceCloseView;

  private View btnStartFaceView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set when this
   * runs.
   */
  public FaceImgActivity_ViewBinding(FaceImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceImgActivity_ViewBinding(final FaceImgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id; the message names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.img_face_close, "field 'imgFaceClose' and method 'onClick'");
    target.imgFaceClose = Utils.castView(view, R.id.img_face_close, "field 'imgFaceClose'", ImageView.class);
    imgFaceCloseView = view;
    // The debouncing listener drops repeat taps that arrive before the first one is handled, so
    // the camera is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_title, "field 'relativeTitle'", RelativeLayout.class);
    target.relativeTip1 = Utils.findRequiredViewAsType(source, R.id.relative_tip1, "field 'relativeTip1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_start_face, "field 'btnStartFace' and method 'onClick'");
    target.btnStartFace = Utils.castView(view, R.id.btn_start_face, "field 'btnStartFace'", Button.class);
    btnStartFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.relativeTip2 = Utils.findRequiredViewAsType(source, R.id.relative_tip2, "field 'relativeTip2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaceImgActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFaceClose = null;
    target.tvTitle = null;
    target.relativeTitle = null;
    target.relativeTip1 = null;
    target.btnStartFace = null;
    target.relativeTip2 = null;

    // Removes the listeners that capture the activity, so the views no longer point back to it.
    imgFaceCloseView.setOnClickListener(null);
    imgFaceCloseView = null;
    btnStartFaceView.setOnClickListener(null);
    btnStartFaceView = null;
  }
}
