/*
 * Adapter for an outer list with exactly two pages. Each page holds a RecyclerView inside a
 * SmartRefreshLayout. On bind, a page gets a fresh vertical MyLayoutManager, the adapter held in
 * the adapter field, a classic header and footer, and refresh and load-more listeners. Those
 * listeners hand the page's position to dialogInterface, so the owner can reload the list for that
 * page.
 */
package com.telnovik.spoc.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HomeTabLayoutAdapter extends RecyclerView.Adapter<HomeTabLayoutAdapter.ViewHolder> {

    private Context mContext;
    private HomeDialogInterface dialogInterface;
    private NavController navController;
    private MyLayoutManager myLayoutManager;
    /**
     * The empty list is replaced by the caller's list in the constructor; this class keeps the
     * same reference.
     */
    private List<VideoListBean.DataBean> videoInfoList = new ArrayList<>();
    private HomeVideoViewPagerAdapter adapter;

    public HomeTabLayoutAdapter(Context mContext, HomeDialogInterface dialogInterface, NavController navController, List<VideoListBean.DataBean> videoInfoList) {
        this.mContext = mContext;
        this.dialogInterface = dialogInterface;
        this.navController = navController;
        this.videoInfoList = videoInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        /*只负责加载布局文件到RecyclerView上*/
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tab_layout_item, parent, false);
        /*传递到ViewHolder*/
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A new manager is created on every bind because a LayoutManager can be attached to only
        // one RecyclerView at a time; myLayoutManager keeps only the latest one.
        myLayoutManager = new MyLayoutManager(mContext, RecyclerView.VERTICAL, false);

        holder.recyclerView.setLayoutManager(myLayoutManager);
        holder.recyclerView.setAdapter(adapter);

        // Header and footer are rebuilt on each bind, so a rebound page gets new instances.
        holder.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        holder.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        holder.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // position is captured at bind time, so page 0 or page 1 reports its own index.
                dialogInterface.onRefresh(position);
            }
        });
        holder.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                dialogInterface.onLoadMore(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The page count is fixed at two; the size of videoInfoList does not change it.
        return 2;
    }

    /**
     * Holds one page's list and refresh layout. ButterKnife.bind fills both fields in the
     * constructor from the item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_video_list)
        RecyclerView recyclerView;
        @BindView(R.id.home_page_RefreshLayout)
        SmartRefreshLayout refreshLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
