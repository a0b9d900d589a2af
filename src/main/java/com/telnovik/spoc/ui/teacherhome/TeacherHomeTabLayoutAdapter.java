/*
 * Shows the teacher home screen as three fixed pages, each a copy of one item layout holding two
 * RecyclerViews, and fills each page's inner lists according to its position. onCreateViewHolder
 * only inflates the layout, and onBindViewHolder chooses what each page shows. Page 0 shows the
 * compilations in a horizontal list above a three-column grid of videos, page 1 a two-column grid
 * of courses, and page 2 a two-column grid of live playbacks. Every bind creates new inner
 * adapters and layout managers from the lists held in the fields.
 */
package com.telnovik.spoc.ui.teacherhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.bean.VideoCompilationBean;
import com.telnovik.spoc.ui.main.allcourse.CourseListAdapter;
import com.telnovik.spoc.ui.teacherhome.teacherhomeliveplayback.TeacherHomeFragmentLivePlayBackAdapter;

import java.util.List;

public class TeacherHomeTabLayoutAdapter extends RecyclerView.Adapter<TeacherHomeTabLayoutAdapter.ViewHolder> {
    /**
     * Each list feeds one page: compilations and videos feed page 0, courses feed page 1, and
     * playbacks feed page 2.
     */
    private List<VideoCompilationBean.DataBean> dataBeanList;
    private List<VideoListBean.DataBean> videoForIdList;
    private List<CourseListBean.DataBean> courseForIdList;
    private List<LivePlayBackListBean.DataBean> livePlayBackList;
    private Context mContext;
    /**
     * The four lists are stored by reference, and each page passes its own on to its inner adapters.
     */
    public TeacherHomeTabLayoutAdapter(Context mContext,List<VideoCompilationBean.DataBean> dataBeanList,List<VideoListBean.DataBean> videoForIdList,List<CourseListBean.DataBean> courseForIdList,List<LivePlayBackListBean.DataBean> livePlayBackList) {
        this.mContext=mContext;
        this.dataBeanList=dataBeanList;
        this.videoForIdList=videoForIdList;
        this.courseForIdList=courseForIdList;
        this.livePlayBackList=livePlayBackList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // All three pages share one view type, so a holder inflated for one page can be recycled
        // for another. onBindViewHolder must therefore reset anything that a different page set.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_home_tab_layout_item, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull TeacherHomeTabLayoutAdapter.ViewHolder holder, int position) {
        // getItemCount returns 3, so position is always 0, 1 or 2 and one of these branches runs
        // on every bind.
        if (position==0){
            //合集列表
            TeacherHomeCollectionAdapter teacherHomeCollectionAdapter=new TeacherHomeCollectionAdapter(dataBeanList,mContext);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // A new layout manager is created on each bind, so an inner list that is bound again
            // starts from its first item.
            holder.teacherHomeCollectionRecyclerView.setLayoutManager(linearLayoutManager);
            holder.teacherHomeCollectionRecyclerView.setAdapter(teacherHomeCollectionAdapter);
            //视频列表
            TeacherHomeVideoListAdapter teacherHomeVideoListAdapter=new TeacherHomeVideoListAdapter(mContext,videoForIdList);
            StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            holder.teacherHomeRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            holder.teacherHomeRecyclerView.setAdapter(teacherHomeVideoListAdapter);
        }else if (position==1){
            //课程列表
            CourseListAdapter courseListAdapter=new CourseListAdapter(courseForIdList,mContext);
            // Pages 1 and 2 are laid out identically, each with its own list, and they clear the
            // collection list.
            holder.teacherHomeCollectionRecyclerView.setAdapter(null);
            StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            holder.teacherHomeRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            holder.teacherHomeRecyclerView.setAdapter(courseListAdapter);
        }else if (position==2){
            //课程回放列表
            TeacherHomeFragmentLivePlayBackAdapter livePlayBackAdapter=new TeacherHomeFragmentLivePlayBackAdapter(mContext,livePlayBackList);
            // The clearing matters because of recycling: without it, a holder last bound to page 0
            // would keep showing that page's compilations above the playbacks.
            holder.teacherHomeCollectionRecyclerView.setAdapter(null);
            StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            holder.teacherHomeRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            holder.teacherHomeRecyclerView.setAdapter(livePlayBackAdapter);
        }

    }

    @Override
    public int getItemCount() {
        // The page count stays three whatever the lists hold; an empty list gives an empty inner
        // list, not a missing page.
        return 3;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.teacher_home_collection_recycler_view)
        RecyclerView teacherHomeCollectionRecyclerView;
        @BindView(R.id.teacher_home_recycler_view)
        RecyclerView teacherHomeRecyclerView;
        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills both @BindView fields from the item view through the matching
            // ViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
