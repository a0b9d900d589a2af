/*
 * Profile screen that loads the user's data, shows it, and lets the user edit nickname, email,
 * signature and gender in place, or open separate screens for mobile and password. Loading starts
 * in initView, and the reply arrives in onUserInfoSuccess, which stores userInfoBean and fills the
 * views. Each edit sends a one-key map through editUserInfoToRegister, and a successful edit
 * triggers a full reload, so the displayed values follow what the server returns. Text edits use a
 * floating editor with one callback per field, and those callbacks prefill from userInfoBean,
 * which stays null until the first load succeeds.
 */
package com.telnovik.spoc.ui.userinfo.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kevin.floatingeditor.EditorCallback;
import cn.kevin.floatingeditor.EditorHolder;
import cn.kevin.floatingeditor.FloatEditorActivity;
import cn.kevin.floatingeditor.InputCheckRule;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.userinfo.updatemobile.UpdateMobileActivity;
import com.telnovik.spoc.ui.userinfo.updatepassword.UpdatePasswordActivity;
import com.telnovik.spoc.util.ActionSheetDialog;

import java.util.HashMap;
import java.util.Map;

public class UserInfoActivity extends MVPBaseActivity<UserInfoContract.View, UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.titleBar4)
    TitleBar titleBar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.img_user_name)
    ImageView imgUserName;
    @BindView(R.id.relative_user_name)
    RelativeLayout relativeUserName;
    @BindView(R.id.student_mobile)
    TextView studentMobile;
    @BindView(R.id.img_user_sex)
    ImageView imgUserSex;
    @BindView(R.id.relative_user_sex)
    RelativeLayout relativeUserSex;
    @BindView(R.id.img_user_email)
    ImageView imgUserEmail;
    @BindView(R.id.relative_student_email)
    RelativeLayout relativeStudentEmail;
    @BindView(R.id.img_user_autograph)
    ImageView imgUserAutograph;
    @BindView(R.id.relative_user_autograph)
    RelativeLayout relativeUserAutograph;
    @BindView(R.id.img_user_reset_password)
    ImageView imgUserResetPassword;
    @BindView(R.id.relative_user_reset_password)
    RelativeLayout relativeUserResetPassword;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.tv_user_email)
    TextView tvUserEmail;
    @BindView(R.id.student_other_name)
    TextView student_other_name;
    /**
     * One rule object is shared by all three floating editors.
     */
    private InputCheckRule inputCheckRule;
    /**
     * Last profile from the server; null until onUserInfoSuccess first runs, then replaced as a
     * whole on every reload.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.user_info_user_activity;
    }


    @Override
    public void initView() {
        titleBar.setTitleBarBackListener(view -> UserInfoActivity.this.finish());
        inputCheckRule = new InputCheckRule(20, 1);
        // The first fetch starts here, once per creation of the activity; later reloads come from
        // onEditInfoSuccess.
        mPresenter.getUserInfoToRegister();
    }

    @Override
    public void initData() {
    }

    /**
     * Assumes userInfoBean is set. The name row prefers name over nickname, and if both are null
     * it keeps its previous text, while email and mobile are cleared to "".
     */
    private void setDataForView() {
        if (userInfoBean.getName() != null) {
            tvUserName.setText(userInfoBean.getName());
        } else {
            if (userInfoBean.getNickname() != null) {
                tvUserName.setText(userInfoBean.getNickname());
            }
        }
        if (userInfoBean.getEmail() != null) {
            tvUserEmail.setText(userInfoBean.getEmail());
        } else {
            tvUserEmail.setText("");
        }
        if (userInfoBean.getMobile() != null) {
            studentMobile.setText(userInfoBean.getMobile());
        } else {
            studentMobile.setText("");
        }
        // Only 0 and 1 have their own labels; 2 and any other code fall to the last branch. These
        // are the same codes that setGender sends as "0", "1" and "2".
        if (userInfoBean.getGender() == 0) {
            tvUserSex.setText("保密");
        } else if (userInfoBean.getGender() == 1) {
            tvUserSex.setText("男");
        } else {
            tvUserSex.setText("女");
        }
        // A null signature leaves the previous text in place.
        if (userInfoBean.getSignature() != null) {
            student_other_name.setText(userInfoBean.getSignature());
        }

    }

    /**
     * The mobile row has no bound field, only this click binding. The three text rows open the
     * same floating layout and differ only in the callback passed.
     */
    @OnClick({R.id.relative_student_email, R.id.relative_student_mobile, R.id.relative_user_autograph, R.id
            .relative_user_name, R.id.relative_user_reset_password, R.id.relative_user_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_student_email:
                FloatEditorActivity.openEditor(this, email_editorCallback, new EditorHolder(R.layout
                        .fast_reply_floating_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content), inputCheckRule);
                break;
            case R.id.relative_student_mobile:
                // Mobile and password are edited on their own screens, opened without extras.
                Intent intent = new Intent(UserInfoActivity.this, UpdateMobileActivity.class);
                startActivity(intent);
                break;
            case R.id.relative_user_autograph:
                FloatEditorActivity.openEditor(this, signature_editorCallback, new EditorHolder(R.layout
                        .fast_reply_floating_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content), inputCheckRule);
                break;
            case R.id.relative_user_name:
                FloatEditorActivity.openEditor(this, nickname_editorCallback, new EditorHolder(R.layout
                        .fast_reply_floating_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content), inputCheckRule);
                break;
            case R.id.relative_user_reset_password:
                Intent intent1 = new Intent(UserInfoActivity.this, UpdatePasswordActivity.class);
                startActivity(intent1);
                break;
            case R.id.relative_user_sex:
                setGender();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Views must be bound before initView, which uses titleBar and starts the fetch.
        initView();
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean result) {
        this.userInfoBean = result;
        setDataForView();
    }

    @Override
    public void onEditInfoSuccess(String result) {
        // Reloads the whole profile rather than patching userInfoBean. Example: picking a gender
        // sets tvUserSex at once in setGender, then setDataForView overwrites it with the value
        // the server returns.
        mPresenter.getUserInfoToRegister();
    }

    /**
     * Failures are not shown; a gender label already set by setGender stays as picked.
     */
    @Override
    public void onError(String msg) {

    }

    //修改昵称
    EditorCallback nickname_editorCallback = new EditorCallback() {
        @Override
        public void onSubmit(String ss) {
            // The entered text is sent unchanged under "nickname"; no further check happens in
            // this callback.
            Map<String, String> params = new HashMap<>();
            params.put("nickname", ss);
            mPresenter.editUserInfoToRegister(params);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onAttached(ViewGroup vg) {
            ((TextView) vg.findViewById(R.id.tv_title)).setText("修改昵称");
            // The floating layout must contain tv_title and et_content, or these lookups return
            // null.
            EditText editText = vg.findViewById(R.id.et_content);
            // Before the first load userInfoBean is null, so the editor then opens empty.
            if (userInfoBean != null && userInfoBean.getNickname() != null) {
                editText.setText(userInfoBean.getNickname());
            }
        }
    };
    //修改邮箱
    EditorCallback email_editorCallback = new EditorCallback() {
        @Override
        public void onSubmit(String ss) {
            Map<String, String> params = new HashMap<>();
            // Same flow as the nickname editor, sent under "email".
            params.put("email", ss);
            mPresenter.editUserInfoToRegister(params);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onAttached(ViewGroup vg) {
            ((TextView) vg.findViewById(R.id.tv_title)).setText("修改邮箱");
            EditText editText = vg.findViewById(R.id.et_content);
            // Same null guard as the nickname editor, prefilling the current email.
            if (userInfoBean != null && userInfoBean.getEmail() != null) {
                editText.setText(userInfoBean.getEmail());
            }
        }
    };
    //修改签名
    EditorCallback signature_editorCallback = new EditorCallback() {
        @Override
        public void onSubmit(String ss) {

            Map<String, String> params = new HashMap<>();
            // Same flow again, sent under "signature".
            params.put("signature", ss);
            mPresenter.editUserInfoToRegister(params);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onAttached(ViewGroup vg) {
            ((TextView) vg.findViewById(R.id.tv_title)).setText("修改个性签名");
            EditText editText = vg.findViewById(R.id.et_content);
            // Same guard, prefilling the current signature.
            if (userInfoBean != null && userInfoBean.getSignature() != null) {
                editText.setText(userInfoBean.getSignature());
            }
        }


    };

    /**
     * 设置性别
     */
    private void setGender() {
        // Each item updates the label at once and sends its code; the stored value comes back
        // through the reload in onEditInfoSuccess.
        new ActionSheetDialog(this)
            .builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .addSheetItem("保密", ActionSheetDialog.SheetItemColor.Blue, which -> {
                tvUserSex.setText("保密");
                Map<String, String> params = new HashMap<>();
                // "0", "1" and "2" here are the codes setDataForView reads back from getGender.
                params.put("gender", "0");
                mPresenter.editUserInfoToRegister(params);
            })
            .addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue, which -> {
                tvUserSex.setText("男");
                Map<String, String> params = new HashMap<>();
                params.put("gender", "1");
                mPresenter.editUserInfoToRegister(params);
            })
            .addSheetItem("女", ActionSheetDialog.SheetItemColor.Blue,
                which -> {
                    tvUserSex.setText("女");
                    Map<String, String> params = new HashMap<>();
                    params.put("gender", "2");
                    mPresenter.editUserInfoToRegister(params);
                })
            .show();
    }
}
