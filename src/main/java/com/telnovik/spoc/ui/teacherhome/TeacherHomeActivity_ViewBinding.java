/*
 * Connects TeacherHomeActivity's view fields to the views in its layout and sends clicks on its
 * four clickable views to the activity's single onClick. The two-argument constructor looks up
 * each id, keeps every clickable view, and gives it a listener. unbind nulls the fields, removes
 * those listeners, and may run only once.
 */
package com.telnovik.spoc.ui.teacherhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telnovik.spoc.R;

public class TeacherHomeActivity_ViewBinding implements Unbinder {
  private TeacherHomeActivity target;

  /**
   * These four fields keep the views that received click listeners, so unbind can detach the
   * listeners later.
   */
  private View view2131296767;

  private View view2131296410;

  private View view2131296962;

  private View view2131296961;

  public TeacherHomeActivity_ViewBinding(TeacherHomeActivity target) {
    // Searches the whole window's decor view, so the layout must already be in the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherHomeActivity_ViewBinding(final TeacherHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.teacherHomeViewPager = Utils.findRequiredViewAsType(source, R.id.teacher_home_view_pager, "field 'teacherHomeViewPager'", ViewPager2.class);
    target.teacherHomeTabLayout = Utils.findRequiredViewAsType(source, R.id.teacher_home_tabLayout, "field 'teacherHomeTabLayout'", TabLayout.class);
    target.student_home_tabLayout = Utils.findRequiredViewAsType(source, R.id.student_home_tabLayout, "field 'student_home_tabLayout'", TabLayout.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.tv_personal_introduction = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'tv_personal_introduction'", TextView.class);
    // A clickable view is found once, cast for its field, kept for unbind, and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.imageView16, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.imageView16, "field 'back'", ImageView.class);
    view2131296767 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled; every listener here forwards to the same onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'userName'", TextView.class);
    target.has_subscribe_count = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'has_subscribe_count'", TextView.class);
    target.be_subscribe_count = Utils.findRequiredViewAsType(source, R.id.textView109, "field 'be_subscribe_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'tv_has_subscribe' and method 'onClick'");
    // The follow button is cast to TextView, which is its field's type.
    target.tv_has_subscribe = Utils.castView(view, R.id.button, "field 'tv_has_subscribe'", TextView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout_has_subscribe' and method 'onClick'");
    target.linearLayout_has_subscribe = Utils.castView(view, R.id.linearLayout4, "field 'linearLayout_has_subscribe'", LinearLayout.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout_be_subscribe' and method 'onClick'");
    target.linearLayout_be_subscribe = Utils.castView(view, R.id.linearLayout3, "field 'linearLayout_be_subscribe'", LinearLayout.class);
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherHomeActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.teacherHomeViewPager = null;
    target.teacherHomeTabLayout = null;
    target.student_home_tabLayout = null;
    target.imageHead = null;
    target.tv_personal_introduction = null;
    target.back = null;
    target.userName = null;
    target.has_subscribe_count = null;
    target.be_subscribe_count = null;
    target.tv_has_subscribe = null;
    target.linearLayout_has_subscribe = null;
    target.linearLayout_be_subscribe = null;

    // Removing the listeners stops the kept views from calling back into the activity.
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
  }
}
