/*
 * Renders each video of the compilation as a row and opens the player when a row is tapped. It
 * does not own the data: it reads the list handed in by its creator, so counts and positions
 * follow whatever that list holds when notifyDataSetChanged is called. onCreateViewHolder inflates
 * a row, ViewHolder binds that row's views, and onBindViewHolder fills them for a position.
 */
package com.telnovik.spoc.ui.teachercollection;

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

public class TeacherCollectionAdapter extends RecyclerView.Adapter<TeacherCollectionAdapter.ViewHolder> {

      private  Context mContext;
      /**
       * Same list object as the caller's; getItemCount and onBindViewHolder read it directly.
       */
      private  List<VideoListBean.DataBean> dataBeanList;
      TeacherCollectionAdapter(Context context, List<VideoListBean.DataBean> list){
        this.mContext=context;
        this.dataBeanList=list;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_collection_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoListBean.DataBean dataBean = dataBeanList.get(position);
        Glide.with(mContext)
                .load(dataBean.getCover())
                .placeholder(R.mipmap.home_live_list_item_cover_demo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image_cover);
        // The episode label comes from the position, not from the data: position 0 shows episode
        // 1. Numbering therefore follows list order.
        holder.comment_count.setText("第"+(position+1)+"集");
        holder.video_title.setText(dataBean.getTitle());
        // Length and like count are shown as raw numbers, with no formatting.
        holder.length_time.setText(String.valueOf(dataBean.getLength()));
        holder.has_like.setText(String.valueOf(dataBean.getLikes_count()));
        // The listener is set again on each bind and captures this row's dataBean, so a recycled
        // view opens the video it currently shows.
        holder.itemView.setOnClickListener(v -> {
            // Starts the player from mContext; the activity passes itself as that context.
            Intent intent = new Intent(mContext, SearchVideoPlayActivity.class);
            intent.putExtra("video_id",dataBean.getId());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

          @BindView(R.id.textView62)
          TextView comment_count;
          @BindView(R.id.textView68)
          TextView length_time;
          @BindView(R.id.textView67)
          TextView video_title;
          @BindView(R.id.textView69)
          TextView has_like;
          @BindView(R.id.imageView44)
          ImageView image_cover;

          ViewHolder(View itemView) {
          super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
