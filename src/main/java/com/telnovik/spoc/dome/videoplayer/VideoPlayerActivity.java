/*
 * Displays a course list and a video list fetched through the presenter. initData asks for course
 * page 1 and the video list, and the replies come back through onCourseListSuccess and onSuccess.
 * The courseListBean field keeps the last course page received. Load-more asks for the page after
 * it, while pull-to-refresh asks for page 1 again. The course list object is handed to
 * CourseListAdapter once and afterwards is only cleared and appended to, never replaced.
 */
package com.telnovik.spoc.dome.videoplayer;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.main.allcourse.CourseListAdapter;
import com.telnovik.spoc.widget.video.VideoPlayRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a video list in mRvVideo and a course list in recyclerView, paged through the refresh
 * layout; every request goes through VideoPlayerPresenter.
 */
public class VideoPlayerActivity extends MVPBaseActivity<VideoPlayerContract.View, VideoPlayerPresenter> implements
        VideoPlayerContract.View {

    private MainAdapter adapter;
    private VideoPlayRecyclerView mRvVideo;
    private SmartRefreshLayout smartRefreshLayout;
    private VideoListBean videoListBean;
    private int count = 0;
    private int loadMoreCount = 0;
    private List<VideoListBean.DataBean> videoListBeanList;
    private RecyclerView recyclerView;
    private List<CourseListBean.DataBean> list;
    private CourseListBean courseListBean;

    /**
     * Creates the course list before onCreate runs, so initView can give this same instance to
     * CourseListAdapter and onCourseListSuccess can fill it later.
     */
    public VideoPlayerActivity() {
        list = new ArrayList<>();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layoutactivity_dome_video_list_data2;
    }
    @Override
    public  void initView(){
        mRvVideo = findViewById(R.id.rvVideo);
        smartRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1; when that page arrives, onCourseListSuccess
                // clears the old rows before adding the new ones.
                mPresenter.getCourseList(1);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

      recyclerView = findViewById(R.id.recyclerView);
       LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new CourseListAdapter(list, this));

    }
    /**
     * With no page received yet there is nothing to continue from, so the footer is closed at
     * once. Otherwise the next page is requested; for example, a current_page of 3 gives a request
     * for page 4.
     */
    private void loadMore() {
            if (courseListBean == null) {
                smartRefreshLayout.finishLoadMore();
                return;
            }
            mPresenter.getCourseList(courseListBean.getCurrent_page()+1);
    }
    @Override
    public void initData() {
        // The two requests are independent and each reply updates its own RecyclerView, so they
        // may finish in either order.
        mPresenter.getCourseList(1);
        mPresenter.getVideoList();
    }

    @Override
    public void onSuccess(VideoListBean videoListBean) {
        // Each reply builds a fresh list and a new MainAdapter, so a later reply replaces the
        // videos rather than adding to them. A null reply shows an empty list and keeps the
        // previous videoListBean.
        videoListBeanList = new ArrayList<>();
        if (videoListBean != null) {
            this.videoListBean=videoListBean;
            videoListBeanList.addAll(videoListBean.getData());
        }
        adapter = new MainAdapter(this,videoListBeanList);
        mRvVideo.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onCourseListSuccess(CourseListBean courseListBean) {
        // Both indicators are finished because this one callback serves refresh and load-more
        // alike; null means no data came, and the list and page stay as they were.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (courseListBean == null) {
            return;
        }
        // Page 1 replaces the list; a later page is appended to it.
        if (courseListBean.getCurrent_page() == 1) {
            list.clear();
        }
        list.addAll(courseListBean.getData());
        // The adapter holds the same list that was just changed, so notifying it redraws the rows
        // without setting a new adapter.
        recyclerView.getAdapter().notifyDataSetChanged();
        // 记录当前页码, 加载更多时使用
        this.courseListBean = courseListBean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView has to follow super.onCreate, since findViewById only finds views once the
        // content view is set; initData then sends the first requests.
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }
}
