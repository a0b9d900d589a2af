/*
 * Binds a teacher's videos to grid cells showing the cover and like count, and tapping a cell
 * opens the video player screen with the video's id under video_id. The list given to the
 * constructor is kept and read on every bind and count, so the owner changes it and then notifies
 * the adapter.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomevideo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.ui.searchvideoplay.SearchVideoPlayActivity;

import java.util.List;

public class TeacherHomeFragmentVideoListAdapter extends RecyclerView.Adapter<TeacherHomeFragmentVideoListAdapter.ViewHolder> {

    private List<VideoListBean.DataBean> videoForIdList;
    private Context mContext;

    public TeacherHomeFragmentVideoListAdapter(Context context, List<VideoListBean.DataBean> list) {
        this.videoForIdList = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_home_video_item, parent, false);
        ViewHolder holder = new ViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoListBean.DataBean dataBean = videoForIdList.get(position);
        // Covers skip Glide's disk cache, so an image evicted from memory is downloaded again, and
        // the placeholder fills the cell meanwhile.
        Glide.with(mContext)
                .load(dataBean.getCover())
                .placeholder(R.mipmap.ic_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image_cover);
        // The count is joined with a fixed suffix character, so 12 is shown as "12赞".
        holder.likes_count.setText(dataBean.getLikes_count() + "赞");

        // A fresh listener is set on every bind, so a recycled cell opens the video it currently
        // shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchVideoPlayActivity.class);
            intent.putExtra("video_id", dataBean.getId());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return videoForIdList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView19)
        ImageView image_cover;
        @BindView(R.id.textView21)
        TextView likes_count;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
