/*
 * Fills the title bar, tab layout and view pager fields of SingInListActivity by ID lookups under
 * a root view, and sets them back to null on unbind. With only the activity given, the window
 * decor view serves as that root. Each lookup checks both ID and widget class, so a layout missing
 * a view or using another type fails at bind time.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class SingInListActivity_ViewBinding implements Unbinder {
  private SingInListActivity target;

  @UiThread
  public SingInListActivity_ViewBinding(SingInListActivity target) {
    // The decor view contains everything set through setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingInListActivity_ViewBinding(SingInListActivity target, View source) {
    this.target = target;

    target.signInTabLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_tab_layout, "field 'signInTabLayout'", TabLayout.class);
    target.signInViewPager = Utils.findRequiredViewAsType(source, R.id.sign_in_view_pager, "field 'signInViewPager'", ViewPager2.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingInListActivity target = this.target;
    // A repeated unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInTabLayout = null;
    target.signInViewPager = null;
    target.titleBar = null;
  }
}
