/*
 * Hosts two tabs over a ViewPager2: the followed list at position 0 and the followers list at
 * position 1. The tab titles show counts passed in through the launching intent. initTabLayout
 * builds a fresh adapter and TabLayoutMediator each time it runs. count replaces the following
 * count and rebuilds the tabs, so the title shows the new number.
 */
package com.telnovik.spoc.ui.teachersubscribe;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.teachersubscribe.besubscribe.BeSubscribeFragment;
import com.telnovik.spoc.ui.teachersubscribe.hassubscribe.HasSubscribeFragment;

public class TeacherSubscribeActivity extends MVPBaseActivity<TeacherSubscribeContract.View, TeacherSubscribePresenter> implements TeacherSubscribeContract.View {

    private TabLayout teacher_follow_tab_layout;
    private ViewPager2 teacherFollowViewPager;
    private TitleBar titleBar;
    private TabLayoutMediator mediator;
    private int has_subscribe_count;//关注数量
    private int be_subscribe_count;//粉丝数量
    public String user_id;

    @Override
    public void initView() {
        // Public, and null when the launching intent has no user_id extra.
        user_id = getIntent().getStringExtra("user_id");
        has_subscribe_count = getIntent().getIntExtra("has_subscribe_count",0);
        // The defaults differ: a missing following count shows 0, and a missing follower count
        // shows 1.
        be_subscribe_count = getIntent().getIntExtra("be_subscribe_count",1);
        teacher_follow_tab_layout = findViewById(R.id.teacher_follow_tab_layout);
        teacherFollowViewPager = findViewById(R.id.teacher_follow_view_pager);
        titleBar = findViewById(R.id.title_bar);
        initTabLayout();
        titleBar.setTitleBarBackListener(view -> finish());
    }
    private void initTabLayout(){
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0){
                    return new HasSubscribeFragment();
                }else if (position == 1){
                    return new BeSubscribeFragment();
                }
                return null;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        // An earlier mediator is detached before the adapter is swapped, so only the new mediator
        // keeps tabs and pages in step.
        if (mediator != null) {
            mediator.detach();
        }
        teacherFollowViewPager.setAdapter(fragmentStateAdapter);
        // Titles are set when attach runs, so a changed count appears only after initTabLayout
        // runs again, as count makes it do.
        mediator = new TabLayoutMediator(teacher_follow_tab_layout, teacherFollowViewPager, (tab, position) -> {
            if (position == 0){
                tab.setText("关注"+has_subscribe_count);
            }
            if (position == 1){
                tab.setText("粉丝"+be_subscribe_count);
            }
        });
        mediator.attach();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initData() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.teacher_follow_fragment;
    }
    /**
     * The argument becomes the following count despite its name, and the whole adapter is then
     * rebuilt.
     */
    public void count(int price){
        this.has_subscribe_count = price;
        initTabLayout();
    }
}
