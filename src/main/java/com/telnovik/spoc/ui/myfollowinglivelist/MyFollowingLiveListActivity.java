/*
 * Lists live users page by page with pull-to-refresh and load-more. A refresh empties the shared
 * list and asks the presenter for page 1. A load-more asks for one past the current_page of the
 * last response. Each reply lands in onLivePlayBackListSuccess, which stops both spinners, stores
 * the page info, appends the rows and creates the adapter on first use. dataBeanList is the very
 * list the adapter reads, so it is created in initView before any request goes out.
 */
package com.telnovik.spoc.ui.myfollowinglivelist;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LiveUserListBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFollowingLiveListActivity extends MVPBaseActivity<MyFollowingLiveListContract.View, MyFollowingLiveListPresenter> implements MyFollowingLiveListContract.View {
    @BindView(R.id.titleBar3)
    TitleBar titleBar;
    @BindView(R.id.my_following_live_list_recycler_view)
    RecyclerView myFollowingLiveListRecyclerView;
    @BindView(R.id.my_following_live_list_RefreshLayout)
    SmartRefreshLayout myFollowingLiveListRefreshLayout;
    /**
     * Last page received; load-more reads its current_page and last_page.
     */
    private LiveUserListBean liveUserBean;//直播用户列表对象
    private List<LiveUserListBean.DataBean> dataBeanList;//直播用户列表
    private LiveUserAdapter liveUserAdapter;//直播用户适配器

    @Override
    protected int getLayoutRes() {
        return R.layout.my_following_live_list_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because initView uses the bound views.
        initView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleBar.setTitleBarBackListener(view -> finish());
        titleBar.setTitleBarTitle("直播列表");

        myFollowingLiveListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBeanList = new ArrayList<>();
        myFollowingLiveListRefreshLayout.autoRefresh();
        myFollowingLiveListRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Emptying and notifying before the request means the reply appends to an empty list,
            // with no stale rows shown meanwhile.
            dataBeanList.clear();
            if (liveUserAdapter != null) {
                liveUserAdapter.notifyDataSetChanged();
            }
            Map<String, String> params = new HashMap<>();
            params.put("page", "1");
            mPresenter.getLivePlayList(params);
        });
        myFollowingLiveListRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (liveUserBean != null) {
                // Example: after page 2 of 3 the request asks for page 3; after page 3 of 3,
                // nextPage is 4 and the footer reports no more data.
                int nextPage = liveUserBean.getCurrent_page() + 1;
                if (nextPage <= liveUserBean.getLast_page()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("page", "" + nextPage);
                    mPresenter.getLivePlayList(params);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Nothing has loaded yet, so there is no page to continue from; the spinner is
                // just stopped.
                refreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void onLivePlayBackListSuccess(LiveUserListBean bean) {
        if (bean != null) {
            myFollowingLiveListRefreshLayout.finishRefresh();
            myFollowingLiveListRefreshLayout.finishLoadMore();

            liveUserBean = bean;
            // Appends rather than replaces: refresh already emptied the list, and load-more must
            // keep the earlier pages.
            dataBeanList.addAll(bean.getData());
            if (liveUserAdapter == null) {
                liveUserAdapter = new LiveUserAdapter(this, dataBeanList);
                myFollowingLiveListRecyclerView.setAdapter(liveUserAdapter);
            }
            liveUserAdapter.notifyDataSetChanged();
        }
    }
}
