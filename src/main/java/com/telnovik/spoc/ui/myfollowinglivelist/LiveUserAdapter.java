/*
 * Shows a list of live users in a RecyclerView, one row per entry. onCreateViewHolder inflates a
 * row, the ViewHolder binds its views through ButterKnife, and onBindViewHolder writes the name
 * and loads the avatar with Glide. The adapter holds the caller's list by reference, so the caller
 * adds or clears entries and then calls notifyDataSetChanged.
 */
package com.telnovik.spoc.ui.myfollowinglivelist;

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
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.LiveUserListBean;

import java.util.List;

public class LiveUserAdapter extends RecyclerView.Adapter<LiveUserAdapter.ViewHolder> {
    private Context context;
    /**
     * The activity's own list object, so getItemCount and each bind see its changes directly.
     */
    private List<LiveUserListBean.DataBean> dataBeanList;

    public LiveUserAdapter(Context context, List<LiveUserListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public LiveUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_following_live_list_recycler_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveUserAdapter.ViewHolder holder, int position) {
        LiveUserListBean.DataBean dataBean = dataBeanList.get(position);
        holder.name.setText(dataBean.getName());
        // Loads through the application context and shows the placeholder until the image arrives.
        // It skips the disk cache, so a rebind that misses the memory cache fetches the avatar
        // again.
        Glide.with(App.mContext).load(dataBean.getAvatar())
                // 指定占位图片
                .placeholder(R.mipmap.login_logo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.imageView74)
        ImageView avatar;
        @BindView(R.id.textView119)
        TextView name;
        @BindView(R.id.button16)
        Button button16;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
