/*
 * Renders live playback entries as list rows and opens the player when a row is tapped. It holds
 * the caller's list by reference, so the activity changes that list in place and calls
 * notifyDataSetChanged instead of passing in a new one. Each bind loads the cover with Glide,
 * fills the text fields and attaches a click that starts the player with the entry's id.
 */
package com.telnovik.spoc.ui.livebackplaylist;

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
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.ui.teacherhome.liveplaybackplayer.LivePlayBackPlayerActivity;

import java.util.List;

public class LiveBackPlayAdapter extends RecyclerView.Adapter<LiveBackPlayAdapter.ViewHolder> {
    private Context context;
    /**
     * The same list instance the activity owns. getItemCount and onBindViewHolder read it
     * directly, so it must be non-null.
     */
    private List<LivePlayBackListBean.DataBean> dataBeanList;


    public LiveBackPlayAdapter(Context context, List<LivePlayBackListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.live_back_player_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LivePlayBackListBean.DataBean dataBean = dataBeanList.get(position);

        // Disk caching is off, so a cover missing from memory is fetched again. The placeholder
        // shows while the cover loads.
        Glide.with(context)
                .load(dataBean.getCover())
                .placeholder(R.mipmap.ic_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.coverUrl);
        // The name is shown when user info exists and cleared otherwise.
        if (dataBean.getUser_info() != null) {
            holder.tvLiveName.setText(dataBean.getUser_info().getName());
        } else {
            holder.tvLiveName.setText("");
        }
        holder.tvLiveTitle.setText(dataBean.getTitle());
        // Concatenating with an empty string makes the value a String, so the CharSequence
        // overload of setText is used.
        holder.tvPlayCount.setText(dataBean.getVisit_times() + "");
        holder.itemView.setOnClickListener(v -> {
            // The lambda captures this row's dataBean, so each row opens the player with its own
            // id under the live_id extra.
            Intent intent = new Intent(context, LivePlayBackPlayerActivity.class);
            intent.putExtra("live_id", dataBean.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.live_play_back_cover_url)
        ImageView coverUrl;
        @BindView(R.id.tv_live_title)
        TextView tvLiveTitle;
        @BindView(R.id.tv_live_name)
        TextView tvLiveName;
        @BindView(R.id.tv_play_count)
        TextView tvPlayCount;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
