/*
 * Shows a teacher's live playback recordings in a two-column staggered grid, with pull-to-refresh
 * and paged load-more. initView reads the teacher id from the hosting TeacherHomeActivity and
 * starts an automatic refresh. Both listeners ask the presenter for a page, and onLivePlayBackList
 * replaces or extends the shared list and ends both indicators.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomeliveplayback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.teacherhome.TeacherHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeLivePlayBackFragment extends MVPBaseFragment<TeacherHomeLivePlayBackContract.View, TeacherHomeLivePlayBackPresenter> implements TeacherHomeLivePlayBackContract.View {


    private RecyclerView liveBackRecyclerView;
    private SmartRefreshLayout liveBackRefreshLayout;
    /**
     * Owned here and shared by reference with the adapter, so every change must be followed by a
     * notify call.
     */
    private List<LivePlayBackListBean.DataBean> livePlayBackList;
    private TeacherHomeFragmentLivePlayBackAdapter livePlayBackAdapter;
    /**
     * Holds the last received response. Its current_page and last_page drive load-more, and it
     * stays null until the first page arrives.
     */
    private LivePlayBackListBean livePlayBackListBean;
    private TeacherHomeActivity activity;
    private String user_id;

    @Override
    protected int getLayoutRes() {
        return R.layout.teacher_home_live_back_fragment;
    }


    @Override
    public void initView(View view) {
        livePlayBackList=new ArrayList<>();
        liveBackRecyclerView = view.findViewById(R.id.teacher_fragment_live_back_RecyclerView);
        liveBackRefreshLayout = view.findViewById(R.id.teacher_fragment_live_back_RefreshLayout);

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        liveBackRecyclerView.setLayoutManager(manager);
        livePlayBackAdapter=new TeacherHomeFragmentLivePlayBackAdapter(requireContext(),livePlayBackList);
        liveBackRecyclerView.setAdapter(livePlayBackAdapter);

        // The cast requires the fragment to be hosted by TeacherHomeActivity. When no activity is
        // attached, user_id stays null and no refresh starts.
        activity = (TeacherHomeActivity) getActivity();
        if (activity != null){
            user_id = activity.getTeacherUserId();
            refreshLayout();
        }
    }

    @Override
    public void initData() {

    }

    private void refreshLayout() {
        liveBackRefreshLayout.autoRefresh();
        liveBackRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (user_id != null){
                    mPresenter.getLivePlayBackList(1,"",user_id,1);
                }
            }
        });
        liveBackRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (livePlayBackListBean != null) {
                // With current_page 2 and last_page 3, page 3 is requested. With current_page 3,
                // the next page 4 exceeds last_page, so load-more ends with no more data.
                int current_page = livePlayBackListBean.getCurrent_page() + 1;
                if (current_page <= livePlayBackListBean.getLast_page()) {
                    mPresenter.getLivePlayBackList(current_page, "", user_id, 1);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Before any response exists there is no page count, so the indicator just stops.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void Error(String msg) {

    }

    @Override
    public void onLivePlayBackList(LivePlayBackListBean bean) {
        // Only a pull-to-refresh discards the old rows; a load-more response is appended to them.
        if (liveBackRefreshLayout.getState() == RefreshState.Refreshing){
            livePlayBackList.clear();
        }
        this.livePlayBackListBean = bean;
        livePlayBackList.addAll(livePlayBackListBean.getData());
        livePlayBackAdapter.notifyDataSetChanged();
        liveBackRefreshLayout.finishRefresh();
        liveBackRefreshLayout.finishLoadMore();
    }



}
