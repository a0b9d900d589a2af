/*
 * Hosts a two-tab sign-in statistics screen for an offline course. initView reads
 * course_offline_id from the intent and sets up a ViewPager2 with two fragment pages, signed and
 * not signed. TabLayoutMediator then links the tab titles to those pages. getCourse_offline_id
 * exposes the stored ID to other code. The presenter and contract carry no methods, so this screen
 * makes no requests of its own.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist;

import android.os.Bundle;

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
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist.alreadysinginlist.AlreadySingInListFragment;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist.nosinginlist.NoSingInListFragment;

//线下课互动签到统计列表
public class SingInListActivity extends MVPBaseActivity<SingInListContract.View, SingInListPresenter> implements SingInListContract.View{

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sign_in_tab_layout)
    TabLayout signInTabLayout;
    @BindView(R.id.sign_in_view_pager)
    ViewPager2 signInViewPager;

    /**
     * Defaults to 0 when the intent lacks the extra.
     */
    private int course_offline_id;

    @Override
    protected int getLayoutRes() {
        return R.layout.sign_in_list_activity;
    }

    @Override
    public void initView() {
        titleBar.setTitleBarTitle("签到统计");
        titleBar.setTitleBarBackListener(v -> finish());
        course_offline_id = getIntent().getIntExtra("course_offline_id", 0);

        // A fresh fragment is created for each page. Position 0 gets the signed list; with
        // getItemCount at 2, the else branch only ever serves position 1.
        signInViewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    //已签到
                    return new AlreadySingInListFragment();
                }else {
                    return new NoSingInListFragment();
                }

            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });


        // The default branch comes first but only runs for positions other than 0, which here
        // means position 1. attach must follow setAdapter, since the mediator reads the pager's
        // adapter when attaching.
        new TabLayoutMediator(signInTabLayout, signInViewPager, (tab, position) -> {
            switch (position) {

                default:
                    tab.setText("未签");
                    break;
                case 0:
                    tab.setText("已签");
                    break;
            }
        }).attach();

        // A limit of 1 keeps the neighbouring page alive, so with two pages both fragments stay
        // created while switching tabs.
        signInViewPager.setOffscreenPageLimit(1);

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which uses titleBar, the tab layout and the pager.
        ButterKnife.bind(this);
        initView();
    }

    public int getCourse_offline_id() {
        return course_offline_id;
    }

}
