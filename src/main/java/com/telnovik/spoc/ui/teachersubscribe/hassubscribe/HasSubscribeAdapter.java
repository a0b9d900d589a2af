/*
 * Renders a list of subscribe entries, each row showing an avatar, a name and a button whose label
 * and colors follow the entry's has_subcribe flag. The adapter keeps the caller's list instance
 * rather than a copy, so the fragment adds items to that list and then notifies the adapter. A
 * button tap flips the flag on the bean, restyles the button for the new state and then reports
 * the row position and user id through SubscribeInterface.
 */
package com.telnovik.spoc.ui.teachersubscribe.hassubscribe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.SubscribeBean;
import com.telnovik.spoc.ui.teachersubscribe.SubscribeInterface;

import java.util.List;

public class HasSubscribeAdapter extends RecyclerView.Adapter<HasSubscribeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the same list instance the fragment fills, and getItemCount reads its size, so
     * changes show only after a notify call.
     */
    private List<SubscribeBean.DataBean> dataBeans;
    private SubscribeInterface subscribeInterface;

    HasSubscribeAdapter(Context context, List<SubscribeBean.DataBean> data, SubscribeInterface subscribeInterface) {
        this.dataBeans = data;
        this.mContext = context;
        this.subscribeInterface=subscribeInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.teacher_follow_following_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final SubscribeBean.DataBean bean= dataBeans.get(position);
        // Disk caching is off for avatars, and the placeholder shows until the image arrives.
        Glide.with(mContext).load(bean.getUser_info().getAvatar())
                .placeholder(R.mipmap.ic_user_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(viewHolder.avatar);
        viewHolder.name.setText(bean.getUser_info().getName());

        // A flag of 1 gets the teacherHomeGray style, and any other value, 0 included, gets the
        // has_subscribe_btn style.
        if(bean.getHas_subcribe()==1){
            viewHolder.BtnSubscribe.setText("取消关注");
            viewHolder.BtnSubscribe.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.BtnSubscribe.setBackgroundColor(mContext.getResources().getColor(R.color.teacherHomeGray));
        }else{
            viewHolder.BtnSubscribe.setText("关注");
            viewHolder.BtnSubscribe.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.BtnSubscribe.setBackgroundColor(mContext.getResources().getColor(R.color.has_subscribe_btn));
        }

        // The listener reads the bean's flag at tap time, not at bind time, so repeated taps keep
        // alternating: 1 becomes 0, then 0 becomes 1.
        viewHolder.BtnSubscribe.setOnClickListener(v->{

            // Toggle the state and show the button for the new state
            if(bean.getHas_subcribe()==1){
                viewHolder.BtnSubscribe.setText("关注");
                viewHolder.BtnSubscribe.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.BtnSubscribe.setBackgroundColor(mContext.getResources().getColor(R.color.has_subscribe_btn));
                bean.setHas_subcribe(0);
            }else{
                viewHolder.BtnSubscribe.setText("取消关注");
                viewHolder.BtnSubscribe.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.BtnSubscribe.setBackgroundColor(mContext.getResources().getColor(R.color.teacherHomeGray));
                bean.setHas_subcribe(1);
            }
            // The button and bean change before this call, so the row already shows the new state
            // while the request is pending.
            subscribeInterface.onClickSubscribe(position,bean.getUser_info().getId());
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView43)
        ImageView avatar;
        @BindView(R.id.textView32)
        TextView name;
        @BindView(R.id.button7)
        Button BtnSubscribe;


        /**
         * ButterKnife.bind fills the three annotated fields from the row view.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
