/*
 * Binds the pager, tab layout and title bar of OfflineCourseDetailsActivity from its view tree,
 * and nulls them on unbind. The one-argument form roots the lookup at the window's decor view, so
 * the content view must be set before it runs.
 */
package com.telnovik.spoc.ui.offlinecoursedetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class OfflineCourseDetailsActivity_ViewBinding implements Unbinder {
  private OfflineCourseDetailsActivity target;

  @UiThread
  public OfflineCourseDetailsActivity_ViewBinding(OfflineCourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineCourseDetailsActivity_ViewBinding(OfflineCourseDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing under source or its view has another type, naming
    // the field in the message.
    target.offlineCourseViewPager = Utils.findRequiredViewAsType(source, R.id.offline_course_view_pager, "field 'offlineCourseViewPager'", ViewPager2.class);
    target.offlineCourseTabLayout = Utils.findRequiredViewAsType(source, R.id.offline_course_tabLayout, "field 'offlineCourseTabLayout'", TabLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineCourseDetailsActivity target = this.target;
    // Only one unbind is allowed; target is nulled below, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offlineCourseViewPager = null;
    target.offlineCourseTabLayout = null;
    target.titleBar = null;
  }
}
