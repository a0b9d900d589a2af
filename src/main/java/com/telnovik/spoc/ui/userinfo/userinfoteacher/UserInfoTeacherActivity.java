/*
 * Shows a teacher's profile and lets the user change the name, position, num and signature values
 * through a floating one-field editor, while the mobile and password rows open their own screens.
 * onCreate asks the presenter for the record, and onUserInfoSuccess stores it in userInfoBean and
 * calls initView, which writes it into the rows. Each editor callback pre-fills its field from
 * userInfoBean when shown and, on submit, passes a one-entry map to editUserInfoToTeacher. The
 * rows change only when a later fetch returns, because a successful edit leads to a new request
 * rather than to a local update.
 */
package com.telnovik.spoc.ui.userinfo.userinfoteacher;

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

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the contract's View, and mPresenter, inherited from the base activity, is typed by the
 * second generic argument to UserInfoTeacherPresenter.
 */
public class UserInfoTeacherActivity extends MVPBaseActivity<UserInfoTeacherContract.View, UserInfoTeacherPresenter>
        implements UserInfoTeacherContract.View{

    /**
     * These fields are filled by UserInfoTeacherActivity_ViewBinding, which throws if the layout
     * lacks any of these ids and sets them back to null on unbind.
     */
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.img_teacher_name)
    ImageView imgTeacherName;
    @BindView(R.id.relative_teacher_name)
    RelativeLayout relativeTeacherName;
    @BindView(R.id.tv_teacher_school)
    TextView tvTeacherSchool;
    @BindView(R.id.img_teacher_school)
    ImageView imgTeacherSchool;
    @BindView(R.id.relative_teacher_school)
    RelativeLayout relativeTeacherSchool;
    @BindView(R.id.tv_teacher_call)
    TextView tvTeacherCall;
    @BindView(R.id.img_teacher_call)
    ImageView imgTeacherCall;
    @BindView(R.id.relative_teacher_call)
    RelativeLayout relativeTeacherCall;
    @BindView(R.id.tv_teacher_number)
    TextView tvTeacherNumber;
    @BindView(R.id.img_teacher_number)
    ImageView imgTeacherNumber;
    @BindView(R.id.relative_teacher_number)
    RelativeLayout relativeTeacherNumber;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_teacher_mobile)
    TextView tvTeacherMobile;
    @BindView(R.id.relative_teacher_mobile)
    RelativeLayout relativeTeacherMobile;
    @BindView(R.id.img_student_autograph)
    ImageView imgStudentAutograph;
    @BindView(R.id.relative_student_autograph)
    RelativeLayout relativeStudentAutograph;
    @BindView(R.id.img_teacher_reset_password)
    ImageView imgTeacherResetPassword;
    @BindView(R.id.relative_teacher_reset_password)
    RelativeLayout relativeTeacherResetPassword;
    @BindView(R.id.titleBar4)
    TitleBar titleBar;
    /**
     * Despite its name, this view displays the signature value.
     */
    @BindView(R.id.student_other_name)
    TextView student_other_name;
    /**
     * Holds the latest record returned by the server and stays null until the first successful
     * fetch, which is why every onAttached checks it for null first.
     */
    private UserInfoBean userInfoBean;
    /**
     * Shared by all four editors, and replaced with a new instance on each initView call, which
     * happens after every successful load.
     */
    private InputCheckRule inputCheckRule;
    @Override
    protected int getLayoutRes() {
        // This layout must contain every id that the binding class looks up.
        return R.layout.user_info_teacher_activity;
    }

    @Override
    public void initView() {
        // The back action closes this screen.
        titleBar.setTitleBarBackListener(view -> finish());
        titleBar.setTitleBarTitle("个人资料");
        // initView runs again after every reload, so each setText here overwrites what the
        // previous record put in the row.
        tvTeacherName.setText(userInfoBean.getName());
        tvTeacherSchool.setText(String.valueOf(userInfoBean.getSchool_info().getName()));
        tvTeacherMobile.setText(userInfoBean.getMobile());
        // The teacher_info part is optional, and when it is null the position and number rows keep
        // whatever text they already showed.
        if(userInfoBean.getTeacher_info() != null) {
            tvTeacherCall.setText(userInfoBean.getTeacher_info().getPosition());
            tvTeacherNumber.setText(userInfoBean.getTeacher_info().getNum());
        }
        // A null signature leaves the row's current text unchanged.
        if (userInfoBean.getSignature() != null) {
            student_other_name.setText(userInfoBean.getSignature());
        }
        //设置输入长度
         inputCheckRule = new InputCheckRule(20, 1);
    }

    @Override
    public void initData() {
    }

    /**
     * The only caller is onCreate, and later fetches go directly through mPresenter from
     * onEditInfoSuccess.
     */
    private void sendHttp() {
        mPresenter.getUserInfoToTeacher();
    }

    @OnClick({R.id.relative_teacher_name,R.id.relative_teacher_school,R.id.relative_teacher_call,
            R.id.relative_teacher_number,R.id.relative_student_autograph,R.id.relative_teacher_mobile,R.id.relative_teacher_reset_password})
    public void onClick(View view){
        // The name, call, number and autograph rows open the same floating layout and differ only
        // in the callback passed. The mobile and password rows start separate activities.
        switch (view.getId()) {
            case R.id.relative_teacher_name:
                // The EditorHolder tells the editor which views in the layout are cancel, submit
                // and input, and the callback's onAttached then fills in the title and the
                // starting text.
                FloatEditorActivity.openEditor(
                        this,
                        name_editorCallback,
                        new EditorHolder(
                                R.layout.fast_reply_floating_layout,
                                R.id.tv_cancel,
                                R.id.tv_submit,
                                R.id.et_content),inputCheckRule);
                break;
            case R.id.relative_teacher_school:
                break;
            case R.id.relative_teacher_call:
                //修改职称
                FloatEditorActivity.openEditor(
                        this,
                        call_editorCallback,
                        new EditorHolder(
                                R.layout.fast_reply_floating_layout,
                                R.id.tv_cancel,
                                R.id.tv_submit,
                                R.id.et_content), inputCheckRule);
                break;
            case R.id.relative_teacher_number:
                //修改工号
                FloatEditorActivity.openEditor(
                        this,
                        number_editorCallback,
                        new EditorHolder(
                                R.layout.fast_reply_floating_layout,
                                R.id.tv_cancel,
                                R.id.tv_submit,
                                R.id.et_content), inputCheckRule);
                break;
            case R.id.relative_teacher_mobile:
                startActivity(new Intent(this, UpdateMobileActivity.class));
                break;
            case R.id.relative_student_autograph:
                FloatEditorActivity.openEditor(
                        this,
                        autograph_editorCallback,
                        new EditorHolder(
                                R.layout.fast_reply_floating_layout,
                                R.id.tv_cancel,
                                R.id.tv_submit,
                                R.id.et_content), inputCheckRule);
                break;
            case R.id.relative_teacher_reset_password:
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
        }
    }


    /**
     * Submit sends {"name": content}; once it is stored, onEditInfoSuccess asks for the record
     * again. The reload reaches initView through onUserInfoSuccess.
     */
    EditorCallback name_editorCallback = new EditorCallback() {
        @Override
        public void onSubmit(String content) {
            Map<String, String> params = new HashMap<>();
            params.put("name",content);
            mPresenter.editUserInfoToTeacher(params);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onAttached(ViewGroup view) {
            // Called once the floating layout is attached, so the title and content views can be
            // looked up inside it and the current value placed in the field for editing.
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText("修改姓名");
            EditText et_content = view.findViewById(R.id.et_content);
            // If no record has loaded yet, the input field starts empty.
            if(userInfoBean != null && userInfoBean.getName() != null) {
                et_content.setText(userInfoBean.getName());
            }
        }
    };
    /**
     * Sends the edited text under the key "position" and pre-fills the editor from teacher_info's
     * position when one is present.
     */
    EditorCallback call_editorCallback = new EditorCallback() {
        @Override
        public void onSubmit(String content) {
            Map<String, String> params = new HashMap<>();
            params.put("position",content);
            mPresenter.editUserInfoToTeacher(params);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onAttached(ViewGroup view) {
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText("修改职称");
            EditText et_content = view.findViewById(R.id.et_content);
            // Every level is checked because the record, its teacher_info and the position can
            // each be missing, and any gap leaves the field empty.
            if (userInfoBean != null && userInfoBean.getTeacher_info() != null && userInfoBean.getTeacher_info().getPosition() != null) {
                et_content.setText(userInfoBean.getTeacher_info().getPosition());
            }
            }
    };
    /**
     * Sends the edited text under the key "num" and pre-fills the editor from teacher_info's num.
     */
    EditorCallback number_editorCallback = new EditorCallback() {
        @Override
        public void onSubmit(String content) {
            Map<String, String> params = new HashMap<>();
            params.put("num",content);
            mPresenter.editUserInfoToTeacher(params);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onAttached(ViewGroup view) {
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText("修改工号");
            EditText et_content = view.findViewById(R.id.et_content);
            if (userInfoBean != null && userInfoBean.getTeacher_info() != null && userInfoBean.getTeacher_info().getNum() != null) {
                et_content.setText(userInfoBean.getTeacher_info().getNum());
            }
        }
    };
    /**
     * Sends the edited text under the key "signature", which is the same value initView shows in
     * student_other_name.
     */
    EditorCallback autograph_editorCallback = new EditorCallback() {
        @Override
        public void onSubmit(String content) {
            Map<String, String> params = new HashMap<>();
            params.put("signature",content);
            mPresenter.editUserInfoToTeacher(params);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onAttached(ViewGroup view) {
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText("修改个性签名");
            EditText et_content = view.findViewById(R.id.et_content);
            if(userInfoBean != null && userInfoBean.getSignature() != null) {
                et_content.setText(userInfoBean.getSignature());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The views are bound before the request goes out, so the initView triggered by the reply
        // writes into bound views.
        sendHttp();
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean bean) {
        // A null reply is ignored, which keeps the previous record and screen contents.
        if (bean != null) {
            this.userInfoBean = bean;
            initView();
        }
    }

    @Override
    public void onEditInfoSuccess(String message) {
        // The record is requested again only after the server has stored the edit.
        mPresenter.getUserInfoToTeacher();
    }

    @Override
    public void onError(String message) {
    }
}
