/*
 * Shows a student's profile and lets the user edit the nickname, email, signature and gender, or
 * open the mobile and password screens. On start it binds the views and asks the presenter for the
 * profile. onUserInfoSuccess stores the result in userInfoBean and fills the labels from it. Each
 * edit sends a map with one key to the presenter, and each confirmed edit triggers a fresh fetch,
 * so the labels are rebuilt from the server's data rather than from what was typed. The label
 * filler and the three editor callbacks share userInfoBean; the callbacks read it to prefill their
 * input.
 */
package com.telnovik.spoc.ui.userinfo.userinfostudent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kevin.floatingeditor.EditorCallback;
import cn.kevin.floatingeditor.EditorHolder;
import cn.kevin.floatingeditor.FloatEditorActivity;
import cn.kevin.floatingeditor.InputCheckRule;

import com.luck.picture.lib.tools.ToastUtils;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.userinfo.updatemobile.UpdateMobileActivity;
import com.telnovik.spoc.ui.userinfo.updatepassword.UpdatePasswordActivity;
import com.telnovik.spoc.util.ActionSheetDialog;

import java.util.HashMap;
import java.util.Map;

public class UserInfoStudentActivity extends MVPBaseActivity<UserInfoStudentContract.View, UserInfoStudentPresenter> implements UserInfoStudentContract.View {

    @BindView(R.id.user_info_student_name)
    TextView userInfoStudentName;
    @BindView(R.id.setting_clean_cache)
    ConstraintLayout settingCleanCache;
    @BindView(R.id.user_info_student_num)
    TextView userInfoStudentNum;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.student_mobile)
    TextView studentMobile;
    @BindView(R.id.relative_student_mobile)
    RelativeLayout relativeStudentMobile;
    @BindView(R.id.imageView_other_name)
    ImageView imageViewOtherName;
    @BindView(R.id.relative_other_name)
    RelativeLayout relativeOtherName;
    @BindView(R.id.img_student_sex)
    ImageView imgStudentSex;
    @BindView(R.id.relative_student_sex)
    RelativeLayout relativeStudentSex;
    @BindView(R.id.tv_student_email)
    TextView tvStudentEmail;
    @BindView(R.id.img_student_email)
    ImageView imgStudentEmail;
    @BindView(R.id.relative_student_email)
    RelativeLayout relativeStudentEmail;
    @BindView(R.id.img_student_autograph)
    ImageView imgStudentAutograph;
    @BindView(R.id.relative_student_autograph)
    RelativeLayout relativeStudentAutograph;
    @BindView(R.id.img_student_reset_password)
    ImageView imgStudentResetPassword;
    @BindView(R.id.relative_student_reset_password)
    RelativeLayout relativeStudentResetPassword;
    @BindView(R.id.tv_other_name)
    TextView nickname;
    @BindView(R.id.student_gender)
    TextView student_gender;
    @BindView(R.id.titleBar4)
    TitleBar titleBar;
    @BindView(R.id.student_other_name)
    TextView student_other_name;

    private InputCheckRule inputCheckRule;
    /**
     * Null until the first fetch succeeds, and replaced by each later successful fetch.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.user_info_student_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses titleBar, so the views must be bound before it runs; otherwise titleBar
        // would still be null.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        titleBar.setTitleBarBackListener(view -> finish());

        // The values 20 and 1 are passed to InputCheckRule as given. This one object is reused by
        // all three openEditor calls, so the same rule applies to the nickname, email and
        // signature.
        inputCheckRule = new InputCheckRule(20, 1);

        // The result arrives later through onUserInfoSuccess or onError, and the labels stay as
        // laid out until then.
        mPresenter.getUserInfoToStudent();

    }

    /**
     * Must run only once userInfoBean is set; onUserInfoSuccess sets it right before calling this.
     * A null text field becomes an empty string, which also clears any text left from an earlier
     * fetch.
     */
    private void setDataForView() {

        userInfoStudentName.setText(userInfoBean.getName());

        if (userInfoBean.getStudent_info() != null) {
            // The student number sits in a nested object, and the label is cleared when that
            // object is absent.
            userInfoStudentNum.setText(userInfoBean.getStudent_info().getNum());
        } else {
            userInfoStudentNum.setText("");
        }

        if (userInfoBean.getSignature() != null) {
            // The view bound as student_other_name shows the signature. The nickname goes to the
            // field named nickname.
            student_other_name.setText(userInfoBean.getSignature());
        } else {
            student_other_name.setText("");
        }


        if (userInfoBean.getEmail() != null) {
            tvStudentEmail.setText(userInfoBean.getEmail());
        } else {
            tvStudentEmail.setText("");
        }

        if (userInfoBean.getNickname() != null) {
            nickname.setText(userInfoBean.getNickname());
        } else {
            nickname.setText("");
        }

        if (userInfoBean.getMobile() != null) {
            studentMobile.setText(userInfoBean.getMobile());
        } else {
            studentMobile.setText("");
        }

        // Any value other than 0 or 1 shows 女, so 2 shows 女 and so would an unexpected 5.
        if (userInfoBean.getGender() == 0 ) {
            student_gender.setText("保密");
        } else if (userInfoBean.getGender() == 1 ) {
            student_gender.setText("男");
        } else {
            student_gender.setText("女");
        }
    }

    @OnClick({R.id.relative_student_mobile, R.id.relative_other_name, R.id.relative_student_sex,
            R.id.relative_student_email, R.id.relative_student_autograph, R.id.relative_student_reset_password})
    public void onClick(View view) {
        // Each row id maps to one action. The three text editors share the same floating layout
        // and ids and differ only in the callback passed.
        switch (view.getId()) {
            case R.id.relative_student_mobile:
                startActivity(new Intent(UserInfoStudentActivity.this, UpdateMobileActivity.class));
                break;
            case R.id.relative_other_name:

                // The other-name row edits the nickname, through nickname_editorCallback.
                FloatEditorActivity.openEditor(this, nickname_editorCallback,
                        new EditorHolder(R.layout.fast_reply_floating_layout,
                                R.id.tv_cancel, R.id.tv_submit, R.id.et_content),
                        inputCheckRule);

                break;
            case R.id.relative_student_sex:

                setGender();
                break;
            case R.id.relative_student_email:

                FloatEditorActivity.openEditor(this, email_editorCallback,
                        new EditorHolder(R.layout.fast_reply_floating_layout,
                                R.id.tv_cancel, R.id.tv_submit, R.id.et_content),
                        inputCheckRule);

                break;
            case R.id.relative_student_autograph:

                // The autograph row edits the signature, which is shown in student_other_name.
                FloatEditorActivity.openEditor(this, signature_editorCallback,
                        new EditorHolder(R.layout.fast_reply_floating_layout,
                                R.id.tv_cancel, R.id.tv_submit, R.id.et_content),
                        inputCheckRule);

                break;
            case R.id.relative_student_reset_password:

                startActivity(new Intent(UserInfoStudentActivity.this, UpdatePasswordActivity.class));
                break;
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean data) {

        // The bean is stored before the labels are filled, because setDataForView reads only this
        // field.
        userInfoBean = data;
        setDataForView();

    }

    @Override
    public void onEditInfoSuccess(String data) {
        // The profile is requested again only after the server has stored the edit.
        mPresenter.getUserInfoToStudent();
    }

    @Override
    public void onError(String data) {

        // Failures of both the fetch and the edit end here as a toast with whatever message the
        // presenter passed.
        ToastUtils.s(UserInfoStudentActivity.this, data);
    }

    private void setGender() {
        // The sheet closes only when an item is picked. Each item sets the label at once, before
        // the server answers, and sends only the gender key. A failed request just shows a
        // toast.
        new ActionSheetDialog(UserInfoStudentActivity.this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("保密", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            // gender: 0 保密, 1 男, 2 女
                            student_gender.setText("保密");
                            Map<String, String> stringMap = new HashMap<>();
                            stringMap.put("gender", "0");
                            // Once the server accepts the edit, onEditInfoSuccess fetches again
                            // and setDataForView rewrites this label from the gender the server
                            // stored.
                            mPresenter.editUserInfoToStudent(stringMap);
                        })
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            student_gender.setText("男");
                            Map<String, String> stringMap = new HashMap<>();
                            stringMap.put("gender", "1");
                            mPresenter.editUserInfoToStudent(stringMap);
                        })
                .addSheetItem("女", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            student_gender.setText("女");
                            Map<String, String> stringMap = new HashMap<>();
                            stringMap.put("gender", "2");
                            mPresenter.editUserInfoToStudent(stringMap);
                        })
                .show();
    }

    /**
     * The editor callbacks are field initializers, so they exist before any click. Each one reads
     * userInfoBean when its editor opens, not when the callback is created.
     */
    EditorCallback nickname_editorCallback = new EditorCallback() {
        @Override
        public void onAttached(ViewGroup rootView) {
            TextView textView = rootView.findViewById(R.id.tv_title);
            textView.setText("修改昵称");
            EditText editText = (EditText) rootView.findViewById(R.id.et_content);
            // If the profile has not loaded yet, or has no nickname, the input opens empty.
            if (userInfoBean != null && userInfoBean.getNickname() != null) {
                editText.setText(userInfoBean.getNickname());
            }
        }

        @Override
        public void onSubmit(String content) {
            // Only the nickname key is sent. Once it is stored, onEditInfoSuccess requests the
            // profile again so the labels refresh from the server.
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("nickname", content);
            mPresenter.editUserInfoToStudent(stringMap);
        }

        // Cancelling sends nothing and leaves the labels unchanged.
        @Override
        public void onCancel() {

        }
    };
    EditorCallback email_editorCallback = new EditorCallback() {
        @Override
        public void onAttached(ViewGroup rootView) {
            TextView textView = rootView.findViewById(R.id.tv_title);
            textView.setText("修改邮箱");
            EditText editText = (EditText) rootView.findViewById(R.id.et_content);
            if (userInfoBean != null && userInfoBean.getEmail() != null) {
                editText.setText(userInfoBean.getEmail());
            }
        }

        @Override
        public void onSubmit(String content) {
            Map<String, String> stringMap = new HashMap<>();
            // Only the email key is sent, and the email label keeps its old text until the profile
            // fetched again arrives.
            stringMap.put("email", content);
            mPresenter.editUserInfoToStudent(stringMap);
        }

        @Override
        public void onCancel() {

        }
    };
    EditorCallback signature_editorCallback = new EditorCallback() {
        @Override
        public void onAttached(ViewGroup rootView) {
            TextView textView = rootView.findViewById(R.id.tv_title);
            textView.setText("修改个性签名");
            EditText editText = (EditText) rootView.findViewById(R.id.et_content);
            if (userInfoBean != null && userInfoBean.getSignature() != null) {
                editText.setText(userInfoBean.getSignature());
            }
        }

        @Override
        public void onSubmit(String content) {

            Map<String, String> stringMap = new HashMap<>();
            // Only the signature key is sent. The fetch that follows a successful edit then shows
            // it in student_other_name.
            stringMap.put("signature", content);
            mPresenter.editUserInfoToStudent(stringMap);
        }

        @Override
        public void onCancel() {

        }
    };

}
