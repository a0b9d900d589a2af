/*
 * Binds LoginActivity's layout with ButterKnife. The constructor finds the back, submit, register
 * and forgot-password views and the two text inputs by id, fills the activity's fields, and sends
 * all four clicks through debouncing listeners to the activity's OnClick. unbind undoes this once,
 * and a second call throws IllegalStateException.
 */
package com.telnovik.spoc.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View backButtonClick;
  private View submitClick;
  private View navToRegisterClick;
  private View tvForgetPasswordClick;

  /**
   * Searches from the window's decor view, so setContentView must have run first or the required
   * lookups throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if its id is missing under source, and
   * castView throws if the view has another type.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'OnClick'");
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageButton.class);
    backButtonClick = view;
    // DebouncingOnClickListener lets only the first of a burst of quick taps through, which keeps
    // a double tap on submit from starting two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'OnClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navToRegister, "field 'navToRegister' and method 'OnClick'");
    target.navToRegister = Utils.castView(view, R.id.navToRegister, "field 'navToRegister'", TextView.class);
    navToRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'OnClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Nulls target first so repeated calls fail fast, then clears the six fields and removes each
   * listener, since the listeners reach the activity through target.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.mobile = null;
    target.password = null;
    target.submit = null;
    target.navToRegister = null;
    target.tvForgetPassword = null;

    backButtonClick.setOnClickListener(null);
    backButtonClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    navToRegisterClick.setOnClickListener(null);
    navToRegisterClick = null;
    tvForgetPasswordClick.setOnClickListener(null);
    tvForgetPasswordClick = null;
  }
}
