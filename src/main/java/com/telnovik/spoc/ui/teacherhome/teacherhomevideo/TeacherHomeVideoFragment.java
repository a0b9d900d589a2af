/*
 * Shows a teacher's videos as a paged three-column grid and the teacher's video collections as a
 * horizontal strip, both filled by presenter callbacks. initView creates the lists and adapters,
 * reads the teacher id from the host activity, sends the first video request and the collection
 * request, then wires pull-to-refresh and load-more. One shared map carries user_id and a page
 * number: refresh sets the page to 1, and load-more advances it from the last response. Each
 * callback changes the held lists in place, then notifies the adapter.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomevideo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.bean.VideoCompilationBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.teacherhome.TeacherHomeActivity;
import com.telnovik.spoc.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherHomeVideoFragment extends MVPBaseFragment<TeacherHomeVideoContract.View, TeacherHomeVideoPresenter> implements TeacherHomeVideoContract.View {

    private RecyclerView teacherHomeRecyclerView;
    private RecyclerView teacherHomeCollectionRecyclerView;
    private TeacherHomeFragmentVideoCollectionAdapter videoCollectionAdapter;
    private TeacherHomeFragmentVideoListAdapter videoListAdapter;
    private SmartRefreshLayout teacher_video_fragment_RefreshLayout;
    private SmartRefreshHorizontal refreshHorizontal;
    private  List<VideoCompilationBean.DataBean> dataBeanList;
    private  List<VideoListBean.DataBean> videoForIdList;
    private VideoListBean videoListBean;
    private Map<String,String> map;
    private String user_id;
    @Override
    public void initView(View view) {
        // The lists are made before the adapters receive them and are afterwards only cleared or
        // appended to, never reassigned, so each adapter keeps the list the callbacks fill.
        dataBeanList = new ArrayList<>();
        videoForIdList = new ArrayList<>();
        teacherHomeRecyclerView = view.findViewById(R.id.teacher_home_recycler_view);
        teacherHomeCollectionRecyclerView = view.findViewById(R.id.teacher_home_collection_recycler_view);
        teacher_video_fragment_RefreshLayout = view.findViewById(R.id.teacher_video_fragment_RefreshLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        teacherHomeCollectionRecyclerView.setLayoutManager(layoutManager);
        videoCollectionAdapter = new TeacherHomeFragmentVideoCollectionAdapter(dataBeanList, requireContext());
        teacherHomeCollectionRecyclerView.setAdapter(videoCollectionAdapter);


        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        teacherHomeRecyclerView.setLayoutManager(gridLayoutManager);
        videoListAdapter = new TeacherHomeFragmentVideoListAdapter(requireContext(),videoForIdList);
        teacherHomeRecyclerView.setAdapter(videoListAdapter);

        // The host must be TeacherHomeActivity; any other activity makes this cast throw
        // ClassCastException.
        user_id = ((TeacherHomeActivity)requireActivity()).getTeacherUserId();
        map = new HashMap<>();
        // The first request has no page entry, so the server's default page applies; later
        // requests reuse this map and overwrite its page key.
        map.put("user_id",user_id);
        mPresenter.getTeacherVideoListForUserId(map);
        mPresenter.getTeacherCollectionList(user_id);
        refreshLayout();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.teacher_home_video_fragment;
    }

    private void refreshLayout(){
        // Called before the listeners below are attached; the first video request was already sent
        // above, and its callback finishes the refresh.
        teacher_video_fragment_RefreshLayout.autoRefreshAnimationOnly();
        teacher_video_fragment_RefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh asks for page 1, and because the layout is Refreshing when the answer
                // arrives, onTeacherVideoListSuccess clears the old items first.
                if(user_id!=null){
                    map.put("page","1");
                    mPresenter.getTeacherVideoListForUserId(map);
                }
            }
        });
        teacher_video_fragment_RefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging follows the last response: with current_page 2 and last_page 3 the next
                // request asks for page 3; with current_page 3, page 4 exceeds 3 and the footer
                // shows no more data.
                if(videoListBean!=null){
                    int cur_page = videoListBean.getCurrent_page()+1;
                    if(cur_page <= videoListBean.getLast_page()){
                        map.put("page", String.valueOf(cur_page));
                        mPresenter.getTeacherVideoListForUserId(map);
                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }

    @Override
    public void onTeacherVideoListSuccess(VideoListBean videoListBean) {
        // Only a refresh result replaces the list; in any other state, such as load-more, the page
        // is appended.
        if (teacher_video_fragment_RefreshLayout.getState() == RefreshState.Refreshing){
            videoForIdList.clear();
        }
        this.videoListBean = videoListBean;
        videoForIdList.addAll(videoListBean.getData());
        videoListAdapter.notifyDataSetChanged();
        // Both are finished because this callback cannot tell which gesture started the request.
        teacher_video_fragment_RefreshLayout.finishLoadMore();
        teacher_video_fragment_RefreshLayout.finishRefresh();
    }

    @Override
    public void onTeacherCollectionList(VideoCompilationBean videoCompilationBean) {
        // Appended without clearing; the only request for collections is the one in initView.
        dataBeanList.addAll(videoCompilationBean.getData());
        videoCollectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        // Shared by the video and collection requests; false marks the refresh and load-more as
        // failed rather than successful.
        ToastUtils.s(requireContext(),error);
        teacher_video_fragment_RefreshLayout.finishLoadMore(false);
        teacher_video_fragment_RefreshLayout.finishRefresh(false);
    }
}
