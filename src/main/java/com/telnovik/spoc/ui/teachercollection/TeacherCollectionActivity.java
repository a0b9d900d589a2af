/*
 * Shows one video compilation: a header with its title, play count, episode count and cover, and
 * below it a paged, pull-to-refresh list of the compilation's videos. onCreate binds the views and
 * calls initView, which reads the compilation id from the intent, asks the presenter for the
 * header info and starts a refresh. The presenter answers through onSuccess,
 * onVideoCompilationSuccess or onError. The shared map holds the list request parameters: the id
 * is set once, and "page" is rewritten by each refresh or load-more. videoListBean keeps the last
 * page response, and the next page number is computed from it.
 */
package com.telnovik.spoc.ui.teachercollection;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.bean.VideoCompilationInfoBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherCollectionActivity extends MVPBaseActivity<TeacherCollectionContract.View,
        TeacherCollectionPresenter> implements TeacherCollectionContract.View {

    @BindView(R.id.teacher_collection_recycler_view)
    RecyclerView teacherCollectionRecyclerView;
    @BindView(R.id.teacher_collection_RefreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initView over the same list object as dataBeanList, so it shows whatever the
     * activity adds or clears once notifyDataSetChanged is called.
     */
    private TeacherCollectionAdapter collectionAdapter;
    @BindView(R.id.textView63)
    TextView collectionName;
    @BindView(R.id.textView65)
    TextView play_count;
    @BindView(R.id.textView66)
    TextView update_count;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.relative_tip1)
    RelativeLayout relativeTip1;
    @BindView(R.id.imageView46)
    ImageView imageCover;

    private VideoCompilationInfoBean compilationInfo;
    /**
     * Shared by reference with the adapter, so it is cleared and filled in place rather than
     * replaced.
     */
    private List<VideoListBean.DataBean> dataBeanList;
    /**
     * Request parameters for the video list: "video_compilation_id" and "page".
     */
    private  Map<String,String> map;
    /**
     * Falls back to 0 when the intent carries no "compilation_id" extra.
     */
    private int compilation_id;
    /**
     * Last list response; its current_page and last_page decide whether load-more sends another
     * request.
     */
    private  VideoListBean videoListBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.teacher_collection_fragment;
    }

    @Override
    public void initView() {
        dataBeanList = new ArrayList<>();
        map = new HashMap<>();
        titleBar.setTitleBarBackListener(v -> {
            finish();
        });
        compilation_id = this.getIntent().getIntExtra("compilation_id",0);
        teacherCollectionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the still-empty list here; later additions reach it through the shared
        // reference.
        collectionAdapter = new TeacherCollectionAdapter(this,dataBeanList);
        teacherCollectionRecyclerView.setAdapter(collectionAdapter);
        // The loading dialog is dismissed in onVideoCompilationSuccess or onError.
        showDialog();
        mPresenter.getTeacherCollectionBean(compilation_id);
        // The id is stored as a string because every list request reads it from the map, and the
        // refresh listener adds only the page.
        map.put("video_compilation_id",compilation_id+"");
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Puts the layout into the refreshing state; the list request itself is sent from the
        // onRefresh listener registered just below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at the first page.
                map.put("page", "1");
                mPresenter.getVideoCompilationForId(map);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (videoListBean != null){
                    // Example: with current_page 2 and last_page 3, page 3 is requested; with
                    // current_page 3, page becomes 4, which exceeds 3, so the footer reports no
                    // more data.
                    int page = videoListBean.getCurrent_page();
                    page ++;
                    if (page <= videoListBean.getLast_page()) {
                        map.put("page", String.valueOf(page));
                        mPresenter.getVideoCompilationForId(map);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    // No page has arrived yet, so there is nothing to page from.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Needs a non-null compilationInfo; onSuccess calls it only after its null check. The cover
     * skips Glide's disk cache.
     */
    private void setData(){
        collectionName.setText(compilationInfo.getTitle());
        play_count.setText(compilationInfo.getPlay_times()+"播放");
        update_count.setText("更新至第"+compilationInfo.getVideo_count()+"集");
        Glide.with(this).load(compilationInfo.getCover_url()).placeholder(R.mipmap.ic_img_no_url2).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageCover);

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onSuccess(VideoCompilationInfoBean bean) {
        // Stored even when null; only the header update is skipped in that case.
        this.compilationInfo = bean;
        if (bean == null){
            return;
        }
        setData();
    }

    @Override
    public void onVideoCompilationSuccess(VideoListBean bean) {
        dismissDialog();
        videoListBean = bean;
        // Checked before finishRefresh below: a refresh replaces the list, while a load-more
        // response is appended to it.
        if (refreshLayout.getState()==RefreshState.Refreshing) dataBeanList.clear();
        if (bean != null && bean.getData() != null) {
            dataBeanList.addAll(bean.getData());
        }
        // The empty-state tip shows whenever no videos are held after merging, for example after a
        // refresh that returns no data.
        if (dataBeanList == null||dataBeanList.size()==0){
            relativeTip1.setVisibility(View.VISIBLE);
        }
        else {
            relativeTip1.setVisibility(View.GONE);
        }
        collectionAdapter.notifyDataSetChanged();
        // Both finish calls run because the response can come from either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String msg) {
        dismissDialog();
        ToastUtils.s(this, msg);
        // Passing false ends whichever refresh or load-more is active and marks it as failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
