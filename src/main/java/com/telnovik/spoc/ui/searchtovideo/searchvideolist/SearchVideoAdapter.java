/*
 * Shows video search results as a list of rows and opens the player when a row is tapped. The
 * fragment passes in its own list, so its later additions, clears and like-flag edits appear once
 * it calls notifyDataSetChanged. Each bind loads the cover and the uploader's avatar with Glide,
 * fills in the title, the uploader name and a formatted update time, then attaches a tap handler.
 */
package com.telnovik.spoc.ui.searchtovideo.searchvideolist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.ui.searchvideoplay.SearchVideoPlayActivity;
import com.telnovik.spoc.util.Utils;

import java.util.List;

public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.ViewHolder> {


    /**
     * The constructor stores this list as given, not a copy, so the owner's changes are the
     * adapter's changes.
     */
    private List<VideoListBean.DataBean> dataBeanList;
    private Context mContext;

    public SearchVideoAdapter(Context mContext, List<VideoListBean.DataBean> dataBeanList){
        this.mContext=mContext;
        this.dataBeanList=dataBeanList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies layout params for the row's root.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_recycler_view_short_video_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoListBean.DataBean mData = dataBeanList.get(position);
        // Disk caching is off for both images, so a rebind may fetch them again; the placeholder
        // shows until each load completes.
        Glide.with(mContext).load(mData.getCover())
                .placeholder(R.mipmap.home_live_list_item_cover_demo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.course_cover_url);
        Glide.with(mContext).load(mData.getUser_info().getAvatar())
                .placeholder(R.drawable.temp_avatar)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.course_avatar_url);
        // The join-count view shows the item's updated_at stamp, turned into a date string by
        // Utils.stampToDate.
        holder.course_join_count.setText(Utils.stampToDate(String.valueOf(mData.getUpdated_at())));
        holder.course_name.setText(mData.getTitle());
        holder.course_teacher_name.setText(mData.getUser_info().getName());

        // The listener captures this position's bean and sends both its id and the whole bean to
        // the player, so the bean's type must be accepted by putExtra.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SearchVideoPlayActivity.class);
            intent.putExtra("video_id",mData.getId());
            intent.putExtra("data",mData);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_course_avatar_url)
        ImageView course_cover_url;
        @BindView(R.id.textView115)
        TextView course_name;
        @BindView(R.id.textView113)
        TextView course_teacher_name;
        @BindView(R.id.textView114)
        TextView course_join_count;
        @BindView(R.id.imageView73)
        ImageView course_avatar_url;
        /**
         * ButterKnife.bind fills the annotated fields through
         * SearchVideoAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
