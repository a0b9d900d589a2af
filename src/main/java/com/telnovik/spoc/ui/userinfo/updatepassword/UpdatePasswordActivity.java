/*
 * Screen where the user types a new password twice and submits it, with local checks before
 * anything reaches the presenter. A submit click goes through onClick to getEditTextContent, which
 * either shows a toast and stops or sends a one-entry map to UpdatePasswordPresenter. The reply
 * comes back later through onEditInfoSuccess, which closes the screen, or onError, which only
 * shows a toast and keeps the typed text.
 */
package com.telnovik.spoc.ui.userinfo.updatepassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ToastUtils;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;

import java.util.HashMap;
import java.util.Map;

public class UpdatePasswordActivity extends MVPBaseActivity<UpdatePasswordContract.View, UpdatePasswordPresenter> implements UpdatePasswordContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edit_input_password)
    EditText editInputPassword;
    @BindView(R.id.edit_input_again_password)
    EditText editInputAgainPassword;
    @BindView(R.id.update_password_submit)
    Button updatePasswordSubmit;

    @Override
    protected int getLayoutRes() {
        return R.layout.update_password_activity;
    }

    @Override
    public void initView() {
        titleBar.setTitleBarBackListener(view -> UpdatePasswordActivity.this.finish());
        titleBar.setTitleBarTitle("修改密码");
    }

    @Override
    public void initData() {

    }

    /**
     * Any id other than the submit button falls to the default branch and is ignored.
     */
    @OnClick(R.id.update_password_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_password_submit:
                getEditTextContent();
                break;
            default:
                break;
        }
    }

    /**
     * Raw text is compared, so whitespace counts as input. Example: "abc" and "abd" both pass the
     * empty check but fail equals, so only the mismatch toast appears and nothing is sent.
     */
    private void getEditTextContent() {
        String password = editInputPassword.getText().toString();
        String againPassword = editInputAgainPassword.getText().toString();
        if (password.isEmpty() || againPassword.isEmpty()) {
            ToastUtils.s(this, "请输入新密码");
            return;
        }
        if (!password.equals(againPassword)) {
            ToastUtils.s(this, "请确认两次输入的密码是否一致");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        mPresenter.editUserInfoToTeacher(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which dereferences titleBar.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onEditInfoSuccess(String result) {
        ToastUtils.s(this, "保存成功");
        finish();
    }

    @Override
    public void onError(String msg) {
        // The presenter's msg is not shown; every failure displays the same fixed text.
        ToastUtils.s(this, "重置失败");
    }
}
