/*
 * Shows an offline course's details as five tabbed pages in a ViewPager2. onCreate binds the views
 * and reads the course id and title from the launching intent. It then installs a
 * FragmentStateAdapter that builds one fragment per position and links a TabLayout to the pager
 * through TabLayoutMediator. When a page is selected or the pager's scroll state changes, the soft
 * keyboard is hidden if any view holds focus. getOffline_id exposes the stored id to code that
 * holds this activity.
 */
package com.telnovik.spoc.ui.offlinecoursedetails;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsdiscuss.OfflineCourseDetailsDiscussFragment;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsgroup.OfflineCourseDetailsGroupFragment;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.OfflineCourseDetailsInteractionFragment;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsintroduce.OfflineCourseDetailsIntroduceFragment;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.OfflineCourseDetailsResultFragment;

public class OfflineCourseDetailsActivity extends MVPBaseActivity<OfflineCourseDetailsContract.View, OfflineCourseDetailsPresenter> implements OfflineCourseDetailsContract.View {
    @BindView(R.id.offline_course_view_pager)
    ViewPager2 offlineCourseViewPager;//存放fragment
    @BindView(R.id.offline_course_tabLayout)
    TabLayout offlineCourseTabLayout;//存放tab对象
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Starts at -1, but initView replaces it with the "id" extra, or with 0 when the intent lacks
     * that extra.
     */
    private int id = -1;

    @Override
    protected int getLayoutRes() {
        return R.layout.offline_course_details_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView runs first so the title and id are set. initFragment must come before
        // initTabLayout, because TabLayoutMediator.attach throws if the pager has no adapter yet.
        initView();
        initFragment();
        initTabLayout();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleBar.setTitleBarBackListener(view -> finish());
        id = getIntent().getIntExtra("id", 0);
        String title = getIntent().getStringExtra("offline_group_name");
        // Falls back to a fixed default title when the intent carries no group name.
        if (title != null) {
            titleBar.setTitleBarTitle(title);
        } else {
            titleBar.setTitleBarTitle("线下课");
        }

    }

    private void initFragment() {
        offlineCourseViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 to 3 each get their own fragment; with a count of five, the default
                // branch serves only position 4.
                switch (position) {
                    case 0:
                        return new OfflineCourseDetailsInteractionFragment();
                    case 1:
                        return new OfflineCourseDetailsIntroduceFragment();
                    case 2:
                        return new OfflineCourseDetailsGroupFragment();
                    case 3:
                        return new OfflineCourseDetailsDiscussFragment();
                    default:
                        return new OfflineCourseDetailsResultFragment();
                }
            }
            @Override
            public int getItemCount() {
                // Must match the cases in createFragment and the tab labels in initTabLayout.
                return 5;
            }
        });

        offlineCourseViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // getCurrentFocus is null when nothing has focus, leaving no window token to hide
                // the keyboard from.
                if (getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Also fires when a drag begins, so the keyboard closes as a swipe starts, even if
                // the pager settles back on the same page.
                super.onPageScrollStateChanged(state);
                if (getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        });
    }

    private void initTabLayout() {
        // The callback runs while tabs are being built, once per position, to label each tab. For
        // positions 1 to 4 it also hides the keyboard at that moment, not when the user later
        // switches tabs.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(offlineCourseTabLayout, offlineCourseViewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("课堂互动");
                    break;
                case 1:
                    tab.setText("简介");
                    if (getCurrentFocus() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    break;
                case 2:
                    tab.setText("组员");
                    if (getCurrentFocus() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    break;
                case 3:
                    tab.setText("讨论");
                    if (getCurrentFocus() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    break;
                default:
                    tab.setText("成果");
                    if (getCurrentFocus() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    break;
            }
        });
        // attach builds the tabs from the adapter and keeps tab and page selection in step from
        // then on.
        tabLayoutMediator.attach();
        //设置缓存帧数
        offlineCourseViewPager.setOffscreenPageLimit(1);
    }

    public int getOffline_id() {
        // Both branches yield id itself, so this returns whatever initView stored, or -1 before
        // initView has run.
        return (id == -1) ? -1 : id;
    }
}
