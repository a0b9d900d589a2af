/*
 * Connects UpdatePasswordActivity's annotated fields to views in its layout and routes submit
 * clicks to the activity's onClick; unbind undoes both. The one-argument constructor searches the
 * activity window's decor view, so the content view must already be set or the required lookups
 * fail.
 */
package com.telnovik.spoc.ui.userinfo.updatepassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * Kept only so unbind can detach the listener from the submit button.
   */
  private View view2131297899;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.editInputPassword = Utils.findRequiredViewAsType(source, R.id.edit_input_password, "field 'editInputPassword'", EditText.class);
    target.editInputAgainPassword = Utils.findRequiredViewAsType(source, R.id.edit_input_again_password, "field 'editInputAgainPassword'", EditText.class);
    // A required lookup throws when the id is missing, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.update_password_submit, "field 'updatePasswordSubmit' and method 'onClick'");
    target.updatePasswordSubmit = Utils.castView(view, R.id.update_password_submit, "field 'updatePasswordSubmit'", Button.class);
    view2131297899 = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables
    // clicking, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editInputPassword = null;
    target.editInputAgainPassword = null;
    target.updatePasswordSubmit = null;

    view2131297899.setOnClickListener(null);
    view2131297899 = null;
  }
}
