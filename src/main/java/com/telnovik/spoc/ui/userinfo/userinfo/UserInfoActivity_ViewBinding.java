/*
 * Connects UserInfoActivity's annotated fields to its layout views and attaches a click listener
 * to each of six rows, all routed into the activity's single onClick, which switches on the view
 * id. Every view that carries a listener is also held in its own field here, so unbind can detach
 * it later. The one-argument constructor searches the activity window's decor view; unbind nulls
 * the activity's fields, clears the six listeners, and throws if called a second time.
 */
package com.telnovik.spoc.ui.userinfo.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Holds the name row so unbind can remove its listener; the five view fields below do the same
   * for the sex, email, signature, reset-password and mobile rows.
   */
  private View view2131297213;

  private View view2131297215;

  private View view2131297194;

  private View view2131297210;

  private View view2131297214;

  private View view2131297195;

  /**
   * The decor view is searched, so the activity's layout must already be set, otherwise the
   * required lookups fail.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order below, and the first missing id throws, leaving every later field
   * unassigned.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar4, "field 'titleBar'", TitleBar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.imgUserName = Utils.findRequiredViewAsType(source, R.id.img_user_name, "field 'imgUserName'", ImageView.class);
    // Lookup and type check are split so the same view can serve both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.relative_user_name, "field 'relativeUserName' and method 'onClick'");
    target.relativeUserName = Utils.castView(view, R.id.relative_user_name, "field 'relativeUserName'", RelativeLayout.class);
    view2131297213 = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables
    // clicking, so a quick double tap does not open two editors or start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.studentMobile = Utils.findRequiredViewAsType(source, R.id.student_mobile, "field 'studentMobile'", TextView.class);
    target.imgUserSex = Utils.findRequiredViewAsType(source, R.id.img_user_sex, "field 'imgUserSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_user_sex, "field 'relativeUserSex' and method 'onClick'");
    target.relativeUserSex = Utils.castView(view, R.id.relative_user_sex, "field 'relativeUserSex'", RelativeLayout.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgUserEmail = Utils.findRequiredViewAsType(source, R.id.img_user_email, "field 'imgUserEmail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_student_email, "field 'relativeStudentEmail' and method 'onClick'");
    target.relativeStudentEmail = Utils.castView(view, R.id.relative_student_email, "field 'relativeStudentEmail'", RelativeLayout.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgUserAutograph = Utils.findRequiredViewAsType(source, R.id.img_user_autograph, "field 'imgUserAutograph'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_user_autograph, "field 'relativeUserAutograph' and method 'onClick'");
    target.relativeUserAutograph = Utils.castView(view, R.id.relative_user_autograph, "field 'relativeUserAutograph'", RelativeLayout.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgUserResetPassword = Utils.findRequiredViewAsType(source, R.id.img_user_reset_password, "field 'imgUserResetPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_user_reset_password, "field 'relativeUserResetPassword' and method 'onClick'");
    target.relativeUserResetPassword = Utils.castView(view, R.id.relative_user_reset_password, "field 'relativeUserResetPassword'", RelativeLayout.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textView and the three rows below are display-only and get no listener.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tvUserEmail'", TextView.class);
    target.student_other_name = Utils.findRequiredViewAsType(source, R.id.student_other_name, "field 'student_other_name'", TextView.class);
    // This row has no field on the activity, only a click binding, so this listener field is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.relative_student_mobile, "method 'onClick'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvUserName = null;
    target.imgUserName = null;
    target.relativeUserName = null;
    target.studentMobile = null;
    target.imgUserSex = null;
    target.relativeUserSex = null;
    target.imgUserEmail = null;
    target.relativeStudentEmail = null;
    target.imgUserAutograph = null;
    target.relativeUserAutograph = null;
    target.imgUserResetPassword = null;
    target.relativeUserResetPassword = null;
    target.textView = null;
    target.tvUserSex = null;
    target.tvUserEmail = null;
    target.student_other_name = null;

    // Clearing the listeners drops the references from these views back to the activity held by
    // the anonymous listeners.
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
  }
}
