/*
 * Connects UserInfoStudentActivity to its layout. It looks up each annotated view by id, stores it
 * in the activity's field, and wires the six clickable rows to the activity's onClick.
 * ButterKnife.bind(activity) reaches this class through the one-argument constructor, which
 * searches from the window's decor view. Each clickable row is also kept in a field of its own so
 * unbind can detach its listener. unbind reverses all of this and may run only once.
 */
package com.telnovik.spoc.ui.userinfo.userinfostudent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class UserInfoStudentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private UserInfoStudentActivity target;

  /**
   * These row references are held only so unbind can remove each row's click listener.
   */
  private View mobileClickView;
  private View otherNameClickView;
  private View sexClickView;
  private View emailClickView;
  private View autographClickView;
  private View resetPasswordClickView;

  public UserInfoStudentActivity_ViewBinding(UserInfoStudentActivity activity) {
    // The decor view is passed as the search root so that any view in the activity's window can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  public UserInfoStudentActivity_ViewBinding(final UserInfoStudentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists or it has the wrong type. The quoted text names the
    // field in that error message.
    target.userInfoStudentName = Utils.findRequiredViewAsType(source, R.id.user_info_student_name, "field 'userInfoStudentName'", TextView.class);
    target.settingCleanCache = Utils.findRequiredViewAsType(source, R.id.setting_clean_cache, "field 'settingCleanCache'", ConstraintLayout.class);
    target.userInfoStudentNum = Utils.findRequiredViewAsType(source, R.id.user_info_student_num, "field 'userInfoStudentNum'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.studentMobile = Utils.findRequiredViewAsType(source, R.id.student_mobile, "field 'studentMobile'", TextView.class);
    // A row that is both a field and a click target is looked up once and then cast, so the field
    // and the listener are on the same view.
    view = Utils.findRequiredView(source, R.id.relative_student_mobile, "field 'relativeStudentMobile' and method 'onClick'");
    target.relativeStudentMobile = Utils.castView(view, R.id.relative_student_mobile, "field 'relativeStudentMobile'", RelativeLayout.class);
    mobileClickView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first has been handled.
    // It then forwards the view to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageViewOtherName = Utils.findRequiredViewAsType(source, R.id.imageView_other_name, "field 'imageViewOtherName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_other_name, "field 'relativeOtherName' and method 'onClick'");
    target.relativeOtherName = Utils.castView(view, R.id.relative_other_name, "field 'relativeOtherName'", RelativeLayout.class);
    otherNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgStudentSex = Utils.findRequiredViewAsType(source, R.id.img_student_sex, "field 'imgStudentSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_student_sex, "field 'relativeStudentSex' and method 'onClick'");
    target.relativeStudentSex = Utils.castView(view, R.id.relative_student_sex, "field 'relativeStudentSex'", RelativeLayout.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStudentEmail = Utils.findRequiredViewAsType(source, R.id.tv_student_email, "field 'tvStudentEmail'", TextView.class);
    target.imgStudentEmail = Utils.findRequiredViewAsType(source, R.id.img_student_email, "field 'imgStudentEmail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_student_email, "field 'relativeStudentEmail' and method 'onClick'");
    target.relativeStudentEmail = Utils.castView(view, R.id.relative_student_email, "field 'relativeStudentEmail'", RelativeLayout.class);
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgStudentAutograph = Utils.findRequiredViewAsType(source, R.id.img_student_autograph, "field 'imgStudentAutograph'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_student_autograph, "field 'relativeStudentAutograph' and method 'onClick'");
    target.relativeStudentAutograph = Utils.castView(view, R.id.relative_student_autograph, "field 'relativeStudentAutograph'", RelativeLayout.class);
    autographClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgStudentResetPassword = Utils.findRequiredViewAsType(source, R.id.img_student_reset_password, "field 'imgStudentResetPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_student_reset_password, "field 'relativeStudentResetPassword' and method 'onClick'");
    target.relativeStudentResetPassword = Utils.castView(view, R.id.relative_student_reset_password, "field 'relativeStudentResetPassword'", RelativeLayout.class);
    resetPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nickname = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'nickname'", TextView.class);
    target.student_gender = Utils.findRequiredViewAsType(source, R.id.student_gender, "field 'student_gender'", TextView.class);
    // The title bar is found under the id titleBar4. initView needs it, so a layout without this
    // id fails here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar4, "field 'titleBar'", TitleBar.class);
    target.student_other_name = Utils.findRequiredViewAsType(source, R.id.student_other_name, "field 'student_other_name'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoStudentActivity target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    // After this point the activity's view fields are null, so code that uses them must not run
    // once unbind has been called.
    target.userInfoStudentName = null;
    target.settingCleanCache = null;
    target.userInfoStudentNum = null;
    target.textView = null;
    target.studentMobile = null;
    target.relativeStudentMobile = null;
    target.imageViewOtherName = null;
    target.relativeOtherName = null;
    target.imgStudentSex = null;
    target.relativeStudentSex = null;
    target.tvStudentEmail = null;
    target.imgStudentEmail = null;
    target.relativeStudentEmail = null;
    target.imgStudentAutograph = null;
    target.relativeStudentAutograph = null;
    target.imgStudentResetPassword = null;
    target.relativeStudentResetPassword = null;
    target.nickname = null;
    target.student_gender = null;
    target.titleBar = null;
    target.student_other_name = null;

    // Removing the listeners stops clicks from reaching the released activity, and the saved row
    // references are then dropped as well.
    mobileClickView.setOnClickListener(null);
    mobileClickView = null;
    otherNameClickView.setOnClickListener(null);
    otherNameClickView = null;
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    autographClickView.setOnClickListener(null);
    autographClickView = null;
    resetPasswordClickView.setOnClickListener(null);
    resetPasswordClickView = null;
  }
}
