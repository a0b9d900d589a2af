/*
 * Shows discussion comments in a RecyclerView, one row per entry of the list it is given, and
 * passes delete and like actions to the ResultCommentInfoInterface callback. onBindViewHolder
 * fills the avatar, name, delete button, like icon and count, content and send time from one
 * DataBean. Tapping the like icon changes that bean's like flag and count in place and redraws the
 * row before the callback receives the comment id. The list is kept by reference, so getItemCount
 * and later binds reflect any changes the caller makes to it.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OfflineAchievementDiscussLogListBean;
import com.telnovik.spoc.util.Utils;
import com.telnovik.spoc.widget.CircleImageView;

import java.util.List;

public class ResultInfoCommentListAdapter extends RecyclerView.Adapter<ResultInfoCommentListAdapter.ViewHolder> {

    private Context context;

    private List<OfflineAchievementDiscussLogListBean.DataBean> dataBeanList;

    private ResultCommentInfoInterface commentInfoInterface;

    /**
     * The list and callback are stored as passed; the callback must be non-null, because both
     * click listeners call it without a check.
     */
    public ResultInfoCommentListAdapter(Context context, List<OfflineAchievementDiscussLogListBean.DataBean> dataBeanList, ResultCommentInfoInterface commentInfoInterface) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.commentInfoInterface = commentInfoInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_info_comment_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OfflineAchievementDiscussLogListBean.DataBean dataBean = dataBeanList.get(position);

        // The name falls back from name to nickname to an empty string. The avatar shows the
        // placeholder until Glide finishes loading, and the disk cache is skipped for it.
        if (dataBean.getUser_info() != null) {
            OfflineAchievementDiscussLogListBean.DataBean.UserInfoBean userInfoBean = dataBean.getUser_info();
            Glide.with(context).load(userInfoBean.getAvatar())
                    .placeholder(R.mipmap.ic_user_img_no_url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.imgResultInfoAvatar);
            if (userInfoBean.getName() != null) {
                holder.tvResultUserName.setText(userInfoBean.getName());
            } else {
                if (userInfoBean.getNickname() != null) {
                    holder.tvResultUserName.setText(userInfoBean.getNickname());
                } else {
                    holder.tvResultUserName.setText("");
                }
            }
        }

        // Only is_self equal to 1 shows the delete action; any other value hides it as GONE, so it
        // takes no space in the row.
        if (dataBean.getIs_self() == 1) {
            holder.tvDeleteComment.setVisibility(View.VISIBLE);
        } else {
            holder.tvDeleteComment.setVisibility(View.GONE);
        }

        // The lambda captures the position from this bind, so the callback gets the index the row
        // had when it was last bound, not when it is clicked.
        holder.tvDeleteComment.setOnClickListener(v -> {
            commentInfoInterface.delCommentItem(position);
        });


        // Glide also loads the two local like drawables, so the icon change goes through the same
        // loader as the avatar.
        if (dataBean.getHas_like() == 1) {
            Glide.with(context).load(R.drawable.ic_comment_has_like).into(holder.imgHasLike);
        } else {
            Glide.with(context).load(R.drawable.ic_comment_no_has_like).into(holder.imgHasLike);
        }

        holder.tvHasLikeCount.setText(String.valueOf(dataBean.getLikes_count()));

        // Toggles the bean itself. has_like 1 becomes 0 with the count minus one, and any other
        // value becomes 1 with the count plus one. For example, 5 likes with has_like 1 becomes 4
        // likes with has_like 0. The icon and count text change at once, and only then is the
        // callback told the comment id.
        holder.imgHasLike.setOnClickListener(v -> {
            if (dataBean.getHas_like() == 1) {
                dataBean.setHas_like(0);
                dataBean.setLikes_count(dataBean.getLikes_count() - 1);
                Glide.with(context).load(R.drawable.ic_comment_no_has_like).into(holder.imgHasLike);
            } else {
                dataBean.setHas_like(1);
                dataBean.setLikes_count(dataBean.getLikes_count() + 1);
                Glide.with(context).load(R.drawable.ic_comment_has_like).into(holder.imgHasLike);
            }

            holder.tvHasLikeCount.setText(String.valueOf(dataBean.getLikes_count()));
            commentInfoInterface.hasLikeComment(dataBean.getId());
        });

        holder.tvCommentContent.setText(dataBean.getContent());
        // updated_at is turned into a String before Utils.stampToDate formats it, and the
        // formatted text becomes the send time.
        String updateTime = String.valueOf(dataBean.getUpdated_at());
        String curTime = Utils.stampToDate(updateTime);
        holder.tvResultSendTime.setText(curTime);

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * ButterKnife.bind fills these annotated fields from itemView once, when the holder is
     * created, so each bind only sets values and never looks views up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_result_info_avatar)
        CircleImageView imgResultInfoAvatar;
        @BindView(R.id.tv_result_user_name)
        TextView tvResultUserName;
        @BindView(R.id.tv_result_group)
        TextView tvResultGroup;
        @BindView(R.id.relative_result_group_name)
        RelativeLayout relativeResultGroupName;
        @BindView(R.id.tv_delete_comment)
        TextView tvDeleteComment;
        @BindView(R.id.img_has_like)
        ImageView imgHasLike;
        @BindView(R.id.tv_has_like_count)
        TextView tvHasLikeCount;
        @BindView(R.id.linearLayout_time)
        LinearLayout linearLayoutTime;
        @BindView(R.id.tv_result_send_time)
        TextView tvResultSendTime;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
