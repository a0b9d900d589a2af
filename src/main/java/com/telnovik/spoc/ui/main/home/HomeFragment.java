/*
 * Hosts two swipeable video pages under tabs and a right-hand drawer holding a paged,
 * pull-to-refresh grid of live replays. initView finds the views and wires the search and
 * replay-list buttons, then builds the pages, the tabs and the drawer button; the replay grid and
 * its listeners are set up only when that button is tapped. Refresh and load-more fill a shared
 * query map and call the presenter, which reports back through onLiveListSuccess or onError. Those
 * update dataBeanList, the last response and the spinner. Hide, show, resume and stop events start
 * or stop video in the current tab's child fragment.
 */
package com.telnovik.spoc.ui.main.home;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.livebackplaylist.LiveBackPlayListActivity;
import com.telnovik.spoc.ui.main.home.homevideohaslike.HomeVideoHasLikeFragment;
import com.telnovik.spoc.ui.main.home.homevideotime.HomeVideoTimeFragment;
import com.telnovik.spoc.ui.searchtovideo.SearchToVideoActivity;
import com.telnovik.spoc.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends MVPBaseFragment<HomeContract.View, HomePresenter> implements HomeContract.View,
        HomeVideoStopInterface {

    private ViewPager2 homeViewPager;
    private TabLayout homeTabLayout;
    /**
     * Set only through stopVideoView.
     */
    private VideoView videoPlayer;
    private DrawerLayout homeDrawerLayout;
    private ImageView homeNavToLiveReplayList;
    private TextView openDrawer;
    private HomeVideoHasLikeFragment hasLikeFragment;
    private HomeVideoTimeFragment videoTimeFragment;
    private RecyclerView liveListRecyclerView;
    private HomeLiveListAdapter homeLiveListAdapter;
    private ImageView homeNavToSearch;
    private SmartRefreshLayout live_list_RefreshLayout;
    private HomeTabLayoutAdapter tabLayoutAdapter;
    /**
     * Replay items shown in the drawer grid, covering every page loaded since the last
     * pull-to-refresh.
     */
    private List<LivePlayBackListBean.DataBean> dataBeanList;
    /**
     * Query parameters shared by refresh and load-more; load-more changes only page, so the type
     * and status that refresh sets carry over.
     */
    private Map<String, String> map;
    /**
     * Last successful replay response, null until the first one arrives; load-more reads its
     * current and last page numbers.
     */
    private LivePlayBackListBean livePlayBackListBean;
    private RelativeLayout relative_no_live_info_page;

    @Override
    protected int getLayoutRes() {

        return R.layout.home_fragment;
    }

    @Override
    public void initView(android.view.View view) {
        // Created before any listener can touch them; refreshLayout and onLiveListSuccess assume
        // they are not null.
        dataBeanList = new ArrayList<>();
        map = new HashMap<>();
        homeViewPager = view.findViewById(R.id.home_view_pager);
        homeTabLayout = view.findViewById(R.id.home_tab_layout);
        homeDrawerLayout = view.findViewById(R.id.home_drawer_layout);
        homeNavToLiveReplayList = view.findViewById(R.id.home_nav_to_live_replay_list);
        openDrawer = view.findViewById(R.id.open_drawer);
        liveListRecyclerView = view.findViewById(R.id.live_list_recycler_view);
        homeNavToSearch = view.findViewById(R.id.home_nav_to_search);
        live_list_RefreshLayout = view.findViewById(R.id.live_list_RefreshLayout);
        relative_no_live_info_page = view.findViewById(R.id.relative_no_live_info_page);
        homeNavToLiveReplayList.setOnClickListener(view1 -> {
            Intent intent = new Intent(requireContext(), LiveBackPlayListActivity.class);
            requireContext().startActivity(intent);
        });
        homeNavToSearch.setOnClickListener(view1 -> {
            Intent intent = new Intent(requireContext(), SearchToVideoActivity.class);
            requireContext().startActivity(intent);
        });
        // This listener is replaced by the one set in initDrawerLayout, which runs right after.
        openDrawer.setOnClickListener(view1 -> {
            homeDrawerLayout.openDrawer(Gravity.RIGHT);
        });
        initFragment();
        initTabLayout();
        initDrawerLayout();
    }

    /**
     * Sets up the drawer's replay list: starts an automatic refresh, installs the refresh and
     * load-more listeners, and attaches a two-column staggered grid with a new adapter. It runs on
     * every drawer-button tap, replacing the listeners and the adapter each time.
     */
    private void refreshLayout() {
        //自动刷新
        live_list_RefreshLayout.autoRefresh();
        //下拉刷新
        live_list_RefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always asks for page 1 with fixed type and status values.
                map.put("page", "" + 1);
                map.put("type", "" + 0);
                map.put("status", "" + 1);
                mPresenter.getLiveReplayList(map);
            }
        });

        live_list_RefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no response yet there is no page to continue from, so load-more just ends.
                // For example, current_page 2 with last_page 3 requests page 3; current_page 3
                // gives 4, past the last page, so the layout shows no more data.
                if (livePlayBackListBean != null) {
                    int page = livePlayBackListBean.getCurrent_page() + 1;
                    if (page > livePlayBackListBean.getLast_page()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        map.put("page", "" + page);
                        mPresenter.getLiveReplayList(map);
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        liveListRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is given dataBeanList, the list that onLiveListSuccess clears and appends to
        // before calling notifyDataSetChanged.
        homeLiveListAdapter = new HomeLiveListAdapter(requireContext(), dataBeanList);
        liveListRecyclerView.setAdapter(homeLiveListAdapter);

    }

    //控制抽屉布局
    private void initDrawerLayout() {
        // Replaces the listener from initView, so a tap now also runs refreshLayout, which
        // rebuilds the grid and triggers a fresh load.
        openDrawer.setOnClickListener(clickedView -> {
            homeDrawerLayout.openDrawer(Gravity.RIGHT);
            refreshLayout();
        });

    }

    //页面的嵌套
    private void initFragment() {
        videoTimeFragment = new HomeVideoTimeFragment();
        hasLikeFragment = new HomeVideoHasLikeFragment();
        // Builds a new page fragment on each createFragment call: position 0 gets
        // HomeVideoTimeFragment and any other position gets HomeVideoHasLikeFragment, with the
        // count fixed at 2.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new HomeVideoTimeFragment();
                    case 1:
                    default:
                        return new HomeVideoHasLikeFragment();

                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        homeViewPager.setAdapter(adapter);

    }

    private void initTabLayout() {
        // Labels the two tabs from string resources by position; attach links tab selection with
        // page swipes.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(homeTabLayout, homeViewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(R.string.tabLayout_one);
                    break;
                case 1:
                    tab.setText(R.string.tabLayout_two);
                    break;
                default:
                    break;
            }
        });
        tabLayoutMediator.attach();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLiveListSuccess(LivePlayBackListBean livePlayBackListBean) {
        // The Refreshing state means this response answers a pull-to-refresh, so older items are
        // cleared first. During load-more the page is appended instead; for example, 10 items plus
        // a page of 10 give 20.
        if (live_list_RefreshLayout.getState() == RefreshState.Refreshing) {
            dataBeanList.clear();
        }
        // Kept so the next load-more can work out the following page number.
        this.livePlayBackListBean = livePlayBackListBean;
        dataBeanList.addAll(livePlayBackListBean.getData());
        homeLiveListAdapter.notifyDataSetChanged();
        // An empty list hides the list and shows the empty-state view; otherwise the list is
        // shown again.
        if (dataBeanList.size() == 0) {
            liveListRecyclerView.setVisibility(android.view.View.GONE);
            relative_no_live_info_page.setVisibility(android.view.View.VISIBLE);
        } else {
            liveListRecyclerView.setVisibility(android.view.View.VISIBLE);
            relative_no_live_info_page.setVisibility(android.view.View.GONE);
        }
        //finish()去除加载动画
        live_list_RefreshLayout.finishRefresh();
        // Both finish calls run whichever action was active, so one handler serves both refresh
        // and load-more.
        live_list_RefreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errorMessage) {
        ToastUtils.s(requireContext(), errorMessage);
        // Passing false marks the action as failed. The list and the last response stay as they
        // were, so a retried load-more asks for the same page again.
        live_list_RefreshLayout.finishRefresh(false);
        live_list_RefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            initStop();
        } else {
            initStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("HomeFragment", "onStop");
        // Stops video whether or not the fragment is hidden.
        initStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("HomeFragment", "onResume");
        // A hidden fragment can still be resumed, so only a visible one restarts its video.
        if (isHidden()) {
            initStop();
        } else {
            initStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("HomeFragment", "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("HomeFragment", "onStart");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("HomeFragment", "onDestroyView");
    }

    @Override
    public void stopVideoView(VideoView videoPlayer) {
        // Only records the player handed over by a child page.
        this.videoPlayer = videoPlayer;
    }

    /**
     * Calls imgVisibility on the current tab's page, taking the child fragment whose index equals
     * the tab position as that page; with no child fragments it does nothing.
     */
    private void initImg() {
        int currentItem = homeViewPager.getCurrentItem();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (currentItem == 0) {
            if (fragments.size() != 0) {
                HomeVideoTimeFragment fragment = (HomeVideoTimeFragment) getChildFragmentManager().getFragments().get(currentItem);
                fragment.imgVisibility();
            }
        } else {
            if (fragments.size() != 0) {
                HomeVideoHasLikeFragment fragment = (HomeVideoHasLikeFragment) getChildFragmentManager().getFragments().get(currentItem);
                fragment.imgVisibility();
            }
        }
    }

    /**
     * Tab 0 assumes the child fragment at index 0 is its page; the cast throws if it is not. Other
     * tabs act on the HomeVideoHasLikeFragment among the child fragments. With none yet, it does
     * nothing.
     */
    private void initStop() {
        int currentItem = homeViewPager.getCurrentItem();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (currentItem == 0) {
            if (fragments.size() != 0) {
                HomeVideoTimeFragment fragment = (HomeVideoTimeFragment) getChildFragmentManager().getFragments().get(currentItem);
                fragment.stopVideo();
            }
        } else {
            for (Fragment fragment : fragments) {
                if (fragment instanceof HomeVideoHasLikeFragment) {
                    ((HomeVideoHasLikeFragment) fragment).stopVideo();
                    break;
                }
            }
        }
    }

    /**
     * Mirrors initStop but calls startVideo: tab 0 takes the child fragment at index 0, and other
     * tabs take the first HomeVideoHasLikeFragment found.
     */
    private void initStart() {
        int currentItem = homeViewPager.getCurrentItem();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (currentItem == 0) {
            if (fragments.size() != 0) {
                HomeVideoTimeFragment fragment = (HomeVideoTimeFragment) getChildFragmentManager().getFragments().get(currentItem);
                fragment.startVideo();
            }
        } else {
            // Searching by type means the order of child fragments does not matter for this tab;
            // only the first match is started.
            for (Fragment fragment : fragments) {
                if (fragment instanceof HomeVideoHasLikeFragment) {
                    ((HomeVideoHasLikeFragment) fragment).startVideo();
                    break;
                }
            }
        }
    }

    private void destroyUMShareAPI() {
        int currentItem = homeViewPager.getCurrentItem();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (currentItem == 0) {
            if (fragments.size() != 0) {
                HomeVideoTimeFragment fragment = (HomeVideoTimeFragment) getChildFragmentManager().getFragments().get(currentItem);
            }
        } else {
            if (fragments.size() != 0) {
                HomeVideoHasLikeFragment fragment = (HomeVideoHasLikeFragment) getChildFragmentManager().getFragments().get(currentItem);
            }
        }
    }
}
