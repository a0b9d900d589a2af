/*
 * Shows subscribe entries as RecyclerView rows, each with an avatar, a name and a follow toggle
 * button. Each bind loads the avatar with Glide, sets the name, and styles the button from the
 * entry's has_subcribe flag. A click flips that flag and the button style in place, then passes
 * the row position and the entry user's id to the SubscribeInterface callback. The list is kept by
 * reference, so entries the owner adds appear after a notify call.
 */
package com.telnovik.spoc.ui.teachersubscribe.besubscribe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.SubscribeBean;
import com.telnovik.spoc.ui.teachersubscribe.SubscribeInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BeSubscribeAdapter extends RecyclerView.Adapter<BeSubscribeAdapter.ViewHolder> {

    /**
     * The caller's own list object, not a copy, so getItemCount and binding see whatever the owner
     * has added or cleared.
     */
    private List<SubscribeBean.DataBean> dataBeans;
    private Context mContext;
    private SubscribeInterface subscribeInterface;

    BeSubscribeAdapter(Context mContext, List<SubscribeBean.DataBean> mList, SubscribeInterface subscribeInterface) {
        this.dataBeans = mList;
        this.mContext = mContext;
        this.subscribeInterface = subscribeInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teacher_follow_following_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubscribeBean.DataBean dataBean = dataBeans.get(position);
        // With disk caching off, the avatar is not read from Glide's disk cache; the placeholder
        // shows until the image loads.
        Glide.with(mContext).load(dataBean.getUser_info().getAvatar())
                .placeholder(R.mipmap.ic_user_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.avatar);
        holder.name.setText(dataBean.getUser_info().getName());

        // A flag of 1 shows the unfollow label on the gray background, and any other value shows
        // the follow label on the has_subscribe_btn color.
        if (dataBean.getHas_subcribe() == 1) {
            holder.BtnSubscribe.setText("取消关注");
            holder.BtnSubscribe.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.BtnSubscribe.setBackgroundColor(mContext.getResources().getColor(R.color.teacherHomeGray));
        } else {
            holder.BtnSubscribe.setText("关注");
            holder.BtnSubscribe.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.BtnSubscribe.setBackgroundColor(mContext.getResources().getColor(R.color.has_subscribe_btn));
        }

        // The flag is read at click time, not at bind time. For example, a flag of 0 becomes 1 and
        // takes the unfollow style, and a flag of 1 becomes 0 and takes the follow style.
        holder.BtnSubscribe.setOnClickListener(v -> {
            if (dataBean.getHas_subcribe() == 0) {
                holder.BtnSubscribe.setText("取消关注");
                holder.BtnSubscribe.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.BtnSubscribe.setBackgroundColor(mContext.getResources().getColor(R.color.teacherHomeGray));
                dataBean.setHas_subcribe(1);
            } else {
                holder.BtnSubscribe.setText("关注");
                holder.BtnSubscribe.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.BtnSubscribe.setBackgroundColor(mContext.getResources().getColor(R.color.has_subscribe_btn));
                dataBean.setHas_subcribe(0);
            }
            // This runs after the local flip, so the row already shows the new state before any
            // request is sent. position is the value captured when the row was bound.
            subscribeInterface.onClickSubscribe(position, dataBean.getUser_info().getId());
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Row views, filled by ButterKnife from the ids in the annotations when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView43)
        CircleImageView avatar;

        @BindView(R.id.textView32)
        TextView name;

        @BindView(R.id.button7)
        Button BtnSubscribe;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
