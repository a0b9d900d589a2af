/*
 * Turns a list of sign-in records into RecyclerView rows showing avatar, display name and a
 * formatted time. onCreateViewHolder inflates a row and its holder binds the views once.
 * onBindViewHolder then fills those views from the record at each position, and getItemCount
 * reports the list size. Because the list is kept by reference, changes the caller makes show up
 * after the adapter is notified.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.SignInListBean;
import com.telnovik.spoc.util.Utils;
import com.telnovik.spoc.widget.CircleImageView;

import java.util.List;

/**
 * 签到列表适配器
 */
public class SignInListAdapter extends RecyclerView.Adapter<SignInListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; a null list would fail in getItemCount.
     */
    private List<SignInListBean.DataBean> dataBeanList;
    private Context context;

    public SignInListAdapter(Context context, List<SignInListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // parent still gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.sign_in_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each record must have non-null user info; there is no null check on getUser_info before
        // use.
        SignInListBean.DataBean dataBean = dataBeanList.get(position);
        // Glide is tied to the adapter's context, not to the row. The placeholder shows until the
        // image arrives, and DiskCacheStrategy.NONE keeps avatars out of the disk cache.
        Glide.with(context)
                .load(dataBean.getUser_info().getAvatar())
                .placeholder(R.mipmap.ic_user_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imgAvatar);

        // Name wins over nickname. If both are null the text is cleared, so a recycled row shows
        // nothing from its last item.
        if(dataBean.getUser_info().getName()!=null){
            holder.tvName.setText(dataBean.getUser_info().getName());

        }else if(dataBean.getUser_info().getNickname()!=null){
            holder.tvName.setText(dataBean.getUser_info().getNickname());
        }else{
            holder.tvName.setText("");
        }
        // updated_at is turned into a string and passed to Utils.stampToDate, and the text it
        // returns is shown as the row's time.
        holder.tvCreatedAtTime.setText(Utils.stampToDate(String.valueOf(dataBean.getUpdated_at())));
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Views are bound once when a holder is created, then reused for any position it is recycled
     * to.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.line_img)
        LinearLayout lineImg;
        @BindView(R.id.tv_created_at_time)
        TextView tvCreatedAtTime;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
