/*
 * Connects RegisterActivity to its layout. Every annotated field is found by id in the source view
 * and cast to its declared type. The four clickable views (back, submit, SMS code and login link)
 * each get a listener that forwards to the single onClick. Each clickable view is kept in a field
 * so that unbind can remove its listener and null every bound field; calling unbind twice throws.
 */
package com.telnovik.spoc.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131297353;

  private View view2131296682;

  private View view2131297069;

  private View view2131296366;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if a required id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onClick'");
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageButton.class);
    view2131297353 = view;
    // Debouncing drops a click that arrives before the previous one is processed, which limits
    // repeated register or SMS requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getSmsCode, "field 'getSmsCode' and method 'onClick'");
    target.getSmsCode = Utils.castView(view, R.id.getSmsCode, "field 'getSmsCode'", Button.class);
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navToLogin, "field 'navToLogin' and method 'onClick'");
    target.navToLogin = Utils.castView(view, R.id.navToLogin, "field 'navToLogin'", TextView.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.mobile = null;
    target.password = null;
    target.submit = null;
    target.smsCode = null;
    target.getSmsCode = null;
    target.navToLogin = null;

    // Listeners capture the activity, so they are removed to release it once the screen is
    // unbound.
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
