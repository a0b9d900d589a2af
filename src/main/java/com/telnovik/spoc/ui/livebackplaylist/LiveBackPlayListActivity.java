/*
 * Shows a paged list of live playbacks with pull-to-refresh and load-more. A refresh requests page
 * 1, and a load-more requests the page after the last response's current page; both use one shared
 * params map. The success callback replaces the rows when a refresh is under way and appends them
 * otherwise. An empty-state layout appears when a response has no data or a request fails.
 */
package com.telnovik.spoc.ui.livebackplaylist;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveBackPlayListActivity extends MVPBaseActivity<LiveBackPlayListContract.View, LiveBackPlayListPresenter> implements LiveBackPlayListContract.View {
    @BindView(R.id.liv_back_play_RefreshLayout)
    SmartRefreshLayout livBackPlayRefreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.liv_back_play_recycle_view)
    RecyclerView livBackPlayRecycleView;
    @BindView(R.id.relative_no_live_info_page)
    RelativeLayout relativeNoLiveInfoPage;
    /**
     * Backing list shared with the adapter; it is only changed in place, so the adapter keeps
     * seeing it.
     */
    private List<LivePlayBackListBean.DataBean> dataBeanList;
    private LiveBackPlayAdapter backPlayAdapter;
    /**
     * The last response that carried data. Its current and last page drive load-more, and it stays
     * null until the first such response arrives.
     */
    private LivePlayBackListBean playBackListBean;
    /**
     * Request params reused across calls; page is overwritten for each request, and type stays 1.
     */
    private Map<String, String> map;

    @Override
    protected int getLayoutRes() {
        return R.layout.live_back_player_list_activity;
    }

    @Override
    public void initView() {
        titleBar.setTitleBarBackListener(view -> {
            finish();
        });
        dataBeanList = new ArrayList<>();
        map = new HashMap<>();
        map.put("type", "1");
        livBackPlayRecycleView.setLayoutManager(new LinearLayoutManager(this));
        backPlayAdapter = new LiveBackPlayAdapter(this, dataBeanList);
        livBackPlayRecycleView.setAdapter(backPlayAdapter);
        refreshLayout();
    }

    private void refreshLayout() {
        livBackPlayRefreshLayout.autoRefresh();
        livBackPlayRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                map.put("page", "1");
                map.put("type", "1");
                mPresenter.getLiveBackPlayList(map);
            }
        });
        livBackPlayRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (playBackListBean != null) {
                    // Example: with current_page 2 and last_page 3 this requests page 3. With
                    // current_page 3, the next page 4 exceeds last_page, so the footer shows no
                    // more data.
                    int currentPage = playBackListBean.getCurrent_page() + 1;
                    if (currentPage <= playBackListBean.getLast_page()) {
                        map.put("page", currentPage + "");
                        mPresenter.getLiveBackPlayList(map);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // No page info has arrived yet, so there is nothing to continue from and the
                    // footer is simply closed.
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onLiveBackPlaySuccess(LivePlayBackListBean LivePlayBackListBean) {
        // Refresh and load-more responses both arrive here, and the layout state tells them apart;
        // only a refresh drops the old rows.
        if (livBackPlayRefreshLayout.getState() == RefreshState.Refreshing) {
            dataBeanList.clear();
            backPlayAdapter.notifyDataSetChanged();
        }
        // A null data list leaves the previous playBackListBean in place, so load-more still pages
        // from the last response that had rows.
        if (LivePlayBackListBean.getData() != null) {
            relativeNoLiveInfoPage.setVisibility(View.GONE);
            playBackListBean = LivePlayBackListBean;
            dataBeanList.addAll(LivePlayBackListBean.getData());
            backPlayAdapter.notifyDataSetChanged();
        } else {
            relativeNoLiveInfoPage.setVisibility(View.VISIBLE);
        }
        // Both finish calls run, so whichever action was pending stops its header or footer
        // animation.
        livBackPlayRefreshLayout.finishRefresh();
        livBackPlayRefreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.s(this, errorMsg);
        relativeNoLiveInfoPage.setVisibility(View.VISIBLE);
        // Passing false ends both actions as failed. playBackListBean is untouched, so a later
        // load-more asks for the same next page again.
        livBackPlayRefreshLayout.finishRefresh(false);
        livBackPlayRefreshLayout.finishLoadMore(false);
    }
}
