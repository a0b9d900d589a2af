/*
 * Adapter for the video grid on the first teacher home page. It shows one item per entry of the
 * list it was given, inflating teacher_home_video_item for each item and binding that item's two
 * images and one text view into a ViewHolder.
 */
package com.telnovik.spoc.ui.teacherhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;

import java.util.List;

public class TeacherHomeVideoListAdapter extends RecyclerView.Adapter<TeacherHomeVideoListAdapter.ViewHolder> {
    private List<VideoListBean.DataBean> videoForIdList;
    private Context mContext;
    private String[] list = {"a", "b", "c", "d", "e", "f", "g"};

    //构造函数获取数据
    public TeacherHomeVideoListAdapter(Context mContext,List<VideoListBean.DataBean> videoForIdList) {
        this.videoForIdList=videoForIdList;
        this.mContext=mContext;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_home_video_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no items.
        return videoForIdList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherHomeVideoListAdapter.ViewHolder holder, int position) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView21)
        TextView textView21;
        @BindView(R.id.imageView20)
        ImageView imageView20;
        @BindView(R.id.imageView19)
        ImageView imageView19;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
