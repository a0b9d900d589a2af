/*
 * Connects the activity's five view fields to their layout ids and routes clicks on the SMS-code
 * and submit buttons to the activity's onClick; unbind reverses both. The click listeners are
 * ButterKnife debouncing listeners, so a rapid second click is dropped instead of reaching
 * onClick.
 */
package com.telnovik.spoc.ui.userinfo.updatemobile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class UpdateMobileActivity_ViewBinding implements Unbinder {
  private UpdateMobileActivity target;

  private View getSmsCodeView;

  private View btnUpdateMobileSubmitView;

  public UpdateMobileActivity_ViewBinding(UpdateMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateMobileActivity_ViewBinding(final UpdateMobileActivity target, View source) {
    this.target = target;

    View view;
    target.etInputMobile = Utils.findRequiredViewAsType(source, R.id.et_input_mobile, "field 'etInputMobile'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout, and castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.getSmsCode, "field 'getSmsCode' and method 'onClick'");
    target.getSmsCode = Utils.castView(view, R.id.getSmsCode, "field 'getSmsCode'", Button.class);
    // The view is kept so unbind can remove its listener later.
    getSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_mobile_submit, "field 'btnUpdateMobileSubmit' and method 'onClick'");
    target.btnUpdateMobileSubmit = Utils.castView(view, R.id.btn_update_mobile_submit, "field 'btnUpdateMobileSubmit'", Button.class);
    btnUpdateMobileSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    UpdateMobileActivity target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputMobile = null;
    target.etSmsCode = null;
    target.getSmsCode = null;
    target.btnUpdateMobileSubmit = null;
    target.titleBar = null;

    // Listeners are removed so the buttons no longer hold a reference to the activity after
    // unbinding.
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    btnUpdateMobileSubmitView.setOnClickListener(null);
    btnUpdateMobileSubmitView = null;
  }
}
