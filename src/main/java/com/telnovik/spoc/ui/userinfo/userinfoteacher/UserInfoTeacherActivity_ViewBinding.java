/*
 * Connects UserInfoTeacherActivity's annotated fields to views under a root view and sends taps on
 * the seven row layouts to the activity's onClick. The constructor looks up every id and checks
 * its type, and each clickable row also gets a debouncing listener and is kept in a private field.
 * unbind later nulls the activity's fields and removes those listeners, and target being null
 * marks the bindings as already cleared.
 */
package com.telnovik.spoc.ui.userinfo.userinfoteacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

/**
 * ButterKnife.bind(activity) locates this class by the _ViewBinding suffix and runs the
 * one-argument constructor, returning the instance as the Unbinder.
 */
public class UserInfoTeacherActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which sets it to null so that a second unbind can be detected.
     */
    private UserInfoTeacherActivity target;

    /**
     * The row views are held only so that unbind can detach their click listeners.
     */
    private View relativeTeacherNameView;
    private View relativeTeacherSchoolView;
    private View relativeTeacherCallView;
    private View relativeTeacherNumberView;
    private View relativeTeacherMobileView;
    private View relativeStudentAutographView;
    private View relativeTeacherResetPasswordView;

    public UserInfoTeacherActivity_ViewBinding(UserInfoTeacherActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view tree.
        this(target,target.getWindow().getDecorView());
    }

    public UserInfoTeacherActivity_ViewBinding(final UserInfoTeacherActivity target,View view) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type, and the quoted description names the field in that message.
        target.tvTeacherName = Utils.findRequiredViewAsType(view,R.id.tv_teacher_name,"field 'tvTeacherName'", TextView.class);
        target.imgTeacherName = Utils.findRequiredViewAsType(view,R.id.img_teacher_name,"field 'imgTeacherName'", ImageView.class);
        // The description names both the field and onClick, so an error about this id points at
        // both uses.
        View view1 = Utils.findRequiredView(view,R.id.relative_teacher_name,"field 'relativeTeacherName' and method 'onClick'");
        // castView checks that the view found is a RelativeLayout before it is stored in the
        // field.
        target.relativeTeacherName = Utils.castView(view1,R.id.relative_teacher_name,"field 'relativeTeacherName'", RelativeLayout.class);
        relativeTeacherNameView =  view1;
        // ButterKnife's DebouncingOnClickListener ignores further taps until the main thread has
        // handled the current one, so a quick double tap opens one editor, not two.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All seven rows call this same method, which tells them apart by view id.
                target.onClick(view);
            }
        });
        target.tvTeacherSchool = Utils.findRequiredViewAsType(view,R.id.tv_teacher_school,"field 'tvTeacherSchool'", TextView.class);
        target.imgTeacherSchool = Utils.findRequiredViewAsType(view,R.id.img_teacher_school,"field 'imgTeacherSchool'", ImageView.class);
        View view2 = Utils.findRequiredView(view,R.id.relative_teacher_school,"field 'relativeTeacherSchool' and method 'onClick'");
        target.relativeTeacherSchool = Utils.castView(view2,R.id.relative_teacher_school,"field 'relativeTeacherSchool'", RelativeLayout.class);
        relativeTeacherSchoolView =  view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTeacherCall = Utils.findRequiredViewAsType(view,R.id.tv_teacher_call,"field 'tvTeacherCall'", TextView.class);
        target.imgTeacherCall = Utils.findRequiredViewAsType(view,R.id.img_teacher_call,"field 'imgTeacherCall'", ImageView.class);
        View view3 = Utils.findRequiredView(view,R.id.relative_teacher_call,"field 'relativeTeacherCall' and method 'onClick'");
        target.relativeTeacherCall = Utils.castView(view3,R.id.relative_teacher_call,"field 'relativeTeacherCall'", RelativeLayout.class);
        relativeTeacherCallView =  view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTeacherNumber = Utils.findRequiredViewAsType(view,R.id.tv_teacher_number,"field 'tvTeacherNumber'", TextView.class);
        target.imgTeacherNumber = Utils.findRequiredViewAsType(view,R.id.img_teacher_number,"field 'imgTeacherNumber'", ImageView.class);
        View view4 = Utils.findRequiredView(view,R.id.relative_teacher_number,"field 'relativeTeacherNumber' and method 'onClick'");
        target.relativeTeacherNumber = Utils.castView(view4,R.id.relative_teacher_number,"field 'relativeTeacherNumber'", RelativeLayout.class);
        relativeTeacherNumberView =  view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // textView and tvTeacherMobile are bound for display only and get no listener.
        target.textView = Utils.findRequiredViewAsType(view,R.id.textView,"field 'textView'", TextView.class);
        target.tvTeacherMobile = Utils.findRequiredViewAsType(view,R.id.tv_teacher_mobile,"field 'tvTeacherMobile'", TextView.class);
        View view5 = Utils.findRequiredView(view, R.id.relative_teacher_mobile, "field 'relativeTeacherMobile' and method 'onClick'");
        target.relativeTeacherMobile = Utils.castView(view5,R.id.relative_teacher_mobile,"field 'relativeTeacherMobile'", RelativeLayout.class);
        relativeTeacherMobileView =  view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.imgStudentAutograph = Utils.findRequiredViewAsType(view,R.id.img_student_autograph,"field 'imgStudentAutograph'", ImageView.class);
        View view6 = Utils.findRequiredView(view,R.id.relative_student_autograph,"field 'relativeStudentAutograph' and method 'onClick'");
        target.relativeStudentAutograph = Utils.castView(view6,R.id.relative_student_autograph,"field 'relativeStudentAutograph'", RelativeLayout.class);
        relativeStudentAutographView =  view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.imgTeacherResetPassword = Utils.findRequiredViewAsType(view,R.id.img_teacher_reset_password,"field 'imgTeacherResetPassword'", ImageView.class);
        View view7 = Utils.findRequiredView(view,R.id.relative_teacher_reset_password,"field 'relativeTeacherResetPassword' and method 'onClick'");
        target.relativeTeacherResetPassword = Utils.castView(view7,R.id.relative_teacher_reset_password,"field 'relativeTeacherResetPassword'", RelativeLayout.class);
        relativeTeacherResetPasswordView =  view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The title bar is checked against the app's own TitleBar class, since the activity calls
        // its setter methods.
        target.titleBar = Utils.findRequiredViewAsType(view,R.id.titleBar4,"field 'titleBar'", TitleBar.class);
        target.student_other_name = Utils.findRequiredViewAsType(view,R.id.student_other_name,"field 'student_other_name'",TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local variable so that the field can be cleared before the
        // activity's fields are reset.
        UserInfoTeacherActivity target = this.target;
        // Calling unbind a second time fails here instead of reaching null row references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the old view tree.
        target.tvTeacherName = null;
        target.imgTeacherName = null;
        target.relativeTeacherName = null;
        target.tvTeacherSchool = null;
        target.imgTeacherSchool = null;
        target.relativeTeacherSchool = null;
        target.tvTeacherCall = null;
        target.imgTeacherCall = null;
        target.relativeTeacherCall = null;
        target.tvTeacherNumber = null;
        target.imgTeacherNumber = null;
        target.relativeTeacherNumber = null;
        target.textView = null;
        target.tvTeacherMobile = null;
        target.relativeTeacherMobile = null;
        target.imgStudentAutograph = null;
        target.relativeStudentAutograph = null;
        target.imgTeacherResetPassword = null;
        target.relativeTeacherResetPassword = null;
        target.titleBar = null;
        target.student_other_name = null;

        // The listeners capture the activity, so each one is removed before the row reference is
        // dropped. Otherwise a tap on a row would still reach onClick.
        relativeTeacherNameView.setOnClickListener(null);
        relativeTeacherNameView = null;
        relativeTeacherSchoolView.setOnClickListener(null);
        relativeTeacherSchoolView = null;
        relativeTeacherCallView.setOnClickListener(null);
        relativeTeacherCallView = null;
        relativeTeacherNumberView.setOnClickListener(null);
        relativeTeacherNumberView = null;
        relativeTeacherMobileView.setOnClickListener(null);
        relativeTeacherMobileView = null;
        relativeStudentAutographView.setOnClickListener(null);
        relativeStudentAutographView = null;
        relativeTeacherResetPasswordView.setOnClickListener(null);
        relativeTeacherResetPasswordView = null;
    }
}
