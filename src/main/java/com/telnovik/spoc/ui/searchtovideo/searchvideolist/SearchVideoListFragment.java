/*
 * Lists video search results with pull-to-refresh and paged loading, and keeps each item's like
 * flag in step with like events posted elsewhere. A refresh resets the map's page to 1, and
 * load-more asks for the page after the last one received. The presenter answers through
 * onSearchVideoSuccess or Error, which replace the list on a refresh, append to it otherwise, and
 * then end both spinners. The map, the list and the last response are shared across these
 * callbacks. The EventBus subscription lasts from initView to onDestroy.
 */
package com.telnovik.spoc.ui.searchtovideo.searchvideolist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.searchvideoplay.EventLikeUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchVideoListFragment extends MVPBaseFragment<SearchVideoListContract.View, SearchVideoListPresenter> implements SearchVideoListContract.View {

    private RecyclerView searchVideoRecyclerView;
    private SmartRefreshLayout searchVideoSmartRefreshLayout;
    /**
     * The last successful response, whose page numbers drive load-more; it is null before the
     * first success and after a failed refresh.
     */
    private VideoListBean videoListBean;
    private SearchVideoAdapter searchVideoAdapter;
    private String title;
    private List<VideoListBean.DataBean> dataBeanList;
    private List<VideoListBean.DataBean> searchDataBeanList;
    /**
     * Parameters reused by every request: title stays until a new one is set, and page is
     * overwritten on each request.
     */
    private Map<String, String> map;

    @Override
    protected int getLayoutRes() {
        return R.layout.search_video_fragment;
    }

    @Override
    public void initView(View view) {
        dataBeanList = new ArrayList<>();
        searchDataBeanList = new ArrayList<>();
        map = new HashMap<>();

        // Unregistered in onDestroy, so like updates arrive for as long as the fragment exists.
        EventBus.getDefault().register(this);

        searchVideoRecyclerView = view.findViewById(R.id.search_video_recyclerView);
        searchVideoRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        searchVideoSmartRefreshLayout = view.findViewById(R.id.search_video_smart_refreshLayout);
        searchVideoSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                map.put("page", "1");
                mPresenter.getVideoList(map);
            }
        });
        searchVideoSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (videoListBean != null) {
                    // Example: current_page 2 with last_page 3 requests page 3, while current_page
                    // 3 switches the footer to no more data.
                    if (videoListBean.getCurrent_page() + 1 > videoListBean.getLast_page()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        int current_page = videoListBean.getCurrent_page() + 1;
                        map.put("page", "" + current_page);
                        mPresenter.getVideoList(map);
                    }
                } else {
                    // With no response there is no page to continue from, so the footer just
                    // stops.
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // Shows the refresh header and fires onRefresh, which loads page 1 for whatever title the
        // map holds at that point.
        searchVideoSmartRefreshLayout.autoRefresh();

        searchVideoAdapter = new SearchVideoAdapter(requireContext(), dataBeanList);
        searchVideoRecyclerView.setAdapter(searchVideoAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSearchVideoSuccess(VideoListBean videoListBean) {
        // Only a result that arrives during a refresh replaces the list; in any other state it is
        // appended.
        if (searchVideoSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            dataBeanList.clear();
        }
        this.videoListBean = videoListBean;
        dataBeanList.addAll(videoListBean.getData());
        searchVideoAdapter.notifyDataSetChanged();
        // Both finish calls are made because either kind of request may have led here.
        searchVideoSmartRefreshLayout.finishLoadMore(true);
        searchVideoSmartRefreshLayout.finishRefresh(true);
    }

    @Override
    public void Error(String error) {
        // A failed refresh empties the list and forgets the response, so load-more cannot continue
        // from stale page numbers.
        if (searchVideoSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            dataBeanList.clear();
            videoListBean = null;
            searchVideoAdapter.notifyDataSetChanged();
        }
        searchVideoSmartRefreshLayout.finishLoadMore(false);
        searchVideoSmartRefreshLayout.finishRefresh(false);
    }


    public void getVideoListForTitle(String title) {
        if (title != null) {
            this.title = title;
            map.put("title", title);
            // A null title is ignored and the previous search stays; otherwise the new title
            // replaces the old one and a refresh restarts from page 1.
            searchVideoSmartRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(EventLikeUpdate eventLikeUpdate) {
        stateChangedUI(eventLikeUpdate);
    }

    private void stateChangedUI(EventLikeUpdate eventLikeUpdate) {
        for (VideoListBean.DataBean dataBean : dataBeanList) {
            // Each item with the event's id gets the new flag, and the whole list is redrawn even
            // if no item matched.
            if (dataBean.getId() == eventLikeUpdate.getId()) {
                dataBean.setHas_like(eventLikeUpdate.getHasLike());
            }
        }
        searchVideoAdapter.notifyDataSetChanged();
    }
}
