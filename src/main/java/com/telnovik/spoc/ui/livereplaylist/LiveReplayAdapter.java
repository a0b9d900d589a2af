/*
 * Shows live rooms as cards in a RecyclerView and routes each card's actions. It reads rows
 * straight from the list reference it was given, so the owning activity must call the notify
 * methods after changing that list. Tapping a card opens the pusher only inside the room's
 * start–end window. The edit icon opens the create screen with the room id, and the delete icon
 * reports the row's current position back through DeleteLiveRoomInterface.
 */
package com.telnovik.spoc.ui.livereplaylist;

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
import com.telnovik.spoc.ui.livereplaylist.createlivereplay.CreateLiveReplayActivity;
import com.telnovik.spoc.ui.livereplaylist.livepusher.LivePusherActivity;
import com.telnovik.spoc.util.ToastUtils;
import com.telnovik.spoc.util.Utils;

import java.util.List;

public class LiveReplayAdapter extends RecyclerView.Adapter<LiveReplayAdapter.ViewHolder> {

    private Context context;
    private List<LivePlayBackListBean.DataBean> dataBeanList;
    private DeleteLiveRoomInterface deleteLiveRoomInterface;

    public LiveReplayAdapter(Context context, List<LivePlayBackListBean.DataBean> dataBeanList,DeleteLiveRoomInterface deleteLiveRoomInterface) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.deleteLiveRoomInterface=deleteLiveRoomInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_replay_list_card_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final LivePlayBackListBean.DataBean dataBean = dataBeanList.get(position);
        // DiskCacheStrategy.NONE keeps covers out of Glide's disk cache, and the placeholder is
        // shown while the image loads.
        Glide.with(context).load(dataBean.getCover())
                .placeholder(R.mipmap.ic_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.img_cover);
        holder.title.setText(dataBean.getTitle());
        holder.tvStartTime.setText(dataBean.getStart_time());
        holder.tvEndTime.setText(dataBean.getEnd_time());
        holder.itemView.setOnClickListener(v -> {
            // The current time is taken in seconds and compared with the parsed stamps of
            // start_time and end_time. Both bounds are exclusive: with start 1000 and end 2000, a
            // tap at 1000 or 2000 shows the toast and a tap at 1500 opens the pusher.
            long currentTime= System.currentTimeMillis()/1000;
            // Long.parseLong throws NumberFormatException if dateToStamp returns text that is not
            // a whole number.
            long startTime=Long.parseLong(Utils.dateToStamp(dataBean.getStart_time()));
            long endTime=Long.parseLong(Utils.dateToStamp(dataBean.getEnd_time()));
            if (currentTime>startTime&&currentTime<endTime){
                Intent intent = new Intent(context, LivePusherActivity.class);
                // live_id is put here with getId()'s own type, but the edit path sends it as a
                // String, so each receiver must read the type it is sent.
                intent.putExtra("live_id", dataBean.getId());
                context.startActivity(intent);
            }else {
                ToastUtils.s(context,"不在允许直播时间段内");
            }
        });
        holder.imgDelete.setOnClickListener(v -> {
            // the bound position goes stale once earlier items are removed
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION means the row is no longer in the adapter, for instance during a
            // removal, so the click is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                deleteLiveRoomInterface.deleteLiveRoom(currentPosition);
            }
        });
        holder.imgEdit.setOnClickListener(v ->{
            Intent intent=new Intent(context, CreateLiveReplayActivity.class);
            intent.putExtra("live_id",dataBean.getId()+"");
            context.startActivity(intent);
        } );
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        ImageView img_cover;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.img_edit)
        ImageView imgEdit;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
