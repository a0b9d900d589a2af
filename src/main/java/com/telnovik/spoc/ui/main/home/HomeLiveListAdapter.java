/*
 * Each bean is bound to a cell: Glide loads the cover, and the title, host name and visit count
 * are set as text. A click listener checks the stored login token at tap time. ViewHolder finds
 * the four views once per inflated cell. The list is read by reference on each bind and count, so
 * HomeFragment's changes show only after it notifies the adapter.
 */
package com.telnovik.spoc.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.ui.livereplaylist.liveplayer.LivePlayerActivity;
import com.telnovik.spoc.ui.login.LoginActivity;

import java.util.List;

/**
 * The drawer's grid of streams that are live now. The list is shared with HomeFragment, which
 * changes it and then notifies. A tap opens the stream, or the login screen when logged out, as the
 * feed's live badge does.
 */
public class HomeLiveListAdapter extends RecyclerView.Adapter<HomeLiveListAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the same list object HomeFragment holds, not a copy, so its changes are seen
     * directly.
     */
    private List<LivePlayBackListBean.DataBean> dataBeanList;

    public HomeLiveListAdapter(Context context, List<LivePlayBackListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is used to inflate, while the stored context serves Glide and
        // startActivity.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_live_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LivePlayBackListBean.DataBean dataBean = dataBeanList.get(position);
        // Glide cancels any earlier load into this reused ImageView. The placeholder shows while
        // loading. With DiskCacheStrategy.NONE no cover is written to the disk cache, so covers
        // not held in memory are fetched again.
        Glide.with(context)
                .load(dataBean.getCover())
                .placeholder(R.mipmap.ic_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.cover);
        holder.title.setText(dataBean.getTitle());
        // With no user_info the name is cleared explicitly; otherwise a recycled cell would keep
        // the previous host's name.
        if (dataBean.getUser_info() != null) {
            holder.name.setText(dataBean.getUser_info().getName());
        } else {
            holder.name.setText("");
        }
        // Appending "" turns the count into text. If an int were passed, setText would take it as
        // a string resource id.
        holder.visitTimes.setText(dataBean.getVisit_times() + "");
        // The listener is replaced on every bind and captures this position's bean, so a recycled
        // cell opens the stream it now shows.
        holder.itemView.setOnClickListener(v -> {
            // The token is checked when the cell is tapped, not when it is bound, so a login made
            // since the last bind takes effect at once.
            if (LoginTokenDao.getToken() != null) {
                Intent intent = new Intent(context, LivePlayerActivity.class);
                // live_id carries the bean's id to the player screen.
                intent.putExtra("live_id", dataBean.getId());
                context.startActivity(intent);
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;
        TextView name;
        TextView visitTimes;

        ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.home_live_cover);
            title = itemView.findViewById(R.id.home_live_title);
            name = itemView.findViewById(R.id.home_live_name);
            visitTimes = itemView.findViewById(R.id.home_live_visit_times);
        }
    }
}
