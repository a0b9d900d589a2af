/*
 * Shows a list of videos, where each row binds a VideoListBean entry's cover through Glide and its
 * title. The adapter reads from the list it was given and never changes it.
 */
package com.telnovik.spoc.dome.videoplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;

import java.util.List;

/**
 * Demo list of videos: each row shows the cover and the title.
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, so entries added to the caller's list appear after the caller notifies
     * the adapter.
     */
    private List<VideoListBean.DataBean> dataBeanList;

    public MainAdapter(Context context, List<VideoListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout parameters are resolved.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dome_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reused holders are rebound here, so both the cover and the title are set every time to
        // replace the previous row's content.
        VideoListBean.DataBean dataBean = dataBeanList.get(position);
        // Loaded with the stored adapter context, not the holder's view.
        Glide.with(context).load(dataBean.getCover()).into(holder.cover);
        holder.title.setText(dataBean.getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor throws here.
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are found once per holder and reused on every bind.
            cover = itemView.findViewById(R.id.dome_main_cover);
            title = itemView.findViewById(R.id.dome_main_title);
        }
    }
}
