/*
 * Lists live rooms with pull-to-refresh and paging, and lets the user add, open or delete one. The
 * presenter owns the refresh and load-more listeners and calls back onLiveReplayList or onError.
 * This activity keeps the single list it shares with the adapter and either replaces or appends to
 * it. Deletion takes two steps: deleteLiveRoom stores the row in delItem and asks for
 * confirmation, and onDeleteSuccess later removes that row.
 */
package com.telnovik.spoc.ui.livereplaylist;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.livereplaylist.createlivereplay.CreateLiveReplayActivity;
import com.telnovik.spoc.util.AlertDialog;
import com.telnovik.spoc.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveReplayListActivity extends MVPBaseActivity<LiveReplayListContract.View, LiveReplayListPresenter>
        implements LiveReplayListContract.View, DeleteLiveRoomInterface {
    @BindView(R.id.title_bar_add)
    ImageView titleBarAdd;
    @BindView(R.id.live_replay_recycler_View)
    RecyclerView liveReplayRecyclerView;
    @BindView(R.id.live_replay_RefreshLayout)
    SmartRefreshLayout liveReplayRefreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private LiveReplayAdapter replayAdapter;
    private List<LivePlayBackListBean.DataBean> dataBeanList;
    /**
     * Row position waiting for the server to confirm its deletion; deleteLiveRoom sets it and
     * onDeleteSuccess reads it.
     */
    private int delItem;

    @Override
    protected int getLayoutRes() {
        return R.layout.live_replay_list_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The presenter attaches its listeners to this layout, and every later refresh or load
        // more runs through them.
        mPresenter.refreshLayout(liveReplayRefreshLayout);
        dataBeanList = new ArrayList<>();
        listener();
        replayAdapter = new LiveReplayAdapter(this, dataBeanList, this);
        liveReplayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        liveReplayRecyclerView.setAdapter(replayAdapter);
    }

    private void listener() {
        titleBar.setTitleBarBackListener(v -> finish());
        titleBar.setTitleBarTitle(getResources().getString(R.string.live_replay_list_title));
        titleBarAdd.setOnClickListener(v -> {
            Intent intent = new Intent(this, CreateLiveReplayActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads page one, so rooms created or edited on another screen
        // appear.
        liveReplayRefreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onLiveReplayList(LivePlayBackListBean data) {
        if (data != null) {
            // Only a pull-to-refresh result replaces the list. During load more the state is not
            // Refreshing, so the next page's rows are appended; for example, 10 + 10 gives 20
            // rows.
            if (liveReplayRefreshLayout.getState() == RefreshState.Refreshing) {
                dataBeanList.clear();
            }
            dataBeanList.addAll(data.getData());
            replayAdapter.notifyDataSetChanged();
            liveReplayRefreshLayout.finishRefresh();
            liveReplayRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.s(this, error);
        liveReplayRefreshLayout.finishRefresh();
        liveReplayRefreshLayout.finishLoadMore();
    }

    @Override
    public void onDeleteSuccess(String message) {
        // delItem is the position saved when the dialog opened, and the row is removed locally
        // only after the server reports success.
        dataBeanList.remove(delItem);
        replayAdapter.notifyItemRemoved(delItem);
    }

    @Override
    public void deleteLiveRoom(int id) {
        this.delItem = id;
        deleteLiveRoomDialog(dataBeanList.get(id).getId());
    }

    private void deleteLiveRoomDialog(int id) {
        // Confirming sends the delete request. Cancelling does nothing and leaves delItem set
        // until the next deleteLiveRoom call overwrites it.
        new AlertDialog(this).builder()
                .setTitle("删除直播间")
                .setMsg("确认删除直播间？")
                .setPositiveButton("确认", v -> mPresenter.deleteLiveReplay(id))
                .setNegativeButton("取消", v -> {
                })
                .show();
    }
}
