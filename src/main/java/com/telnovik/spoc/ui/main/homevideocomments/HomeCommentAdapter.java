/*
 * Feeds comment records to a `RecyclerView`, one row per record. Each row shows the author's
 * avatar and name, the comment text, a like figure and a formatted time. The adapter reads the
 * same list object its caller passes in. The caller may add or clear items but must then call a
 * notify method so the rows are redrawn.
 */
package com.telnovik.spoc.ui.main.homevideocomments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoCommentBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeCommentAdapter extends RecyclerView.Adapter<HomeCommentAdapter.ViewHolder> {


    /**
     * Used only as the context for Glide image loads.
     */
    private Context mContext;

    /**
     * Held by reference, not copied, so additions or clears made by the owner of this list show up
     * on the next notify.
     */
    private List<VideoCommentBean.DataBean> dataBeanList;

   public HomeCommentAdapter(List<VideoCommentBean.DataBean> dataBeans, Context context){
       this.dataBeanList=dataBeans;
       this.mContext=context;
    }

    /**
     * `ButterKnife.bind` in the constructor fills the annotated fields from the row view, so they
     * are ready before any bind call.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView18)
        ImageView avatar;

        @BindView(R.id.imageButton3)
        ImageButton btn_has_like;

        @BindView(R.id.textView13)
        TextView userName;

        @BindView(R.id.textView15)
        TextView contentText;

        @BindView(R.id.textView16)
        TextView likes_count;

        @BindView(R.id.comments_time)
        TextView comments_time;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    @NonNull
    @Override
    public HomeCommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing `parent` with `attachToRoot` false lets the row take its layout params from the
        // list while the `RecyclerView` attaches it itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_comment_item,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCommentAdapter.ViewHolder holder, int position) {

       // `position` ranges from 0 to `getItemCount()` - 1.
       VideoCommentBean.DataBean dataBean= dataBeanList.get(position);


      //用户头像
        Glide.with(mContext).load(dataBean.getUser_info().getAvatar()).placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.avatar);
        holder.userName.setText(dataBean.getUser_info().getName());
        holder.contentText.setText(dataBean.getContent());
        // `String.valueOf` is needed because `setText(int)` would treat the number as a string
        // resource id and fail to find it.
        holder.likes_count.setText(String.valueOf(dataBean.getHas_like()));
        // A new formatter per bind uses the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long videoCreateTime=dataBean.getCreated_at();
        // `created_at` is taken as seconds and turned into milliseconds. For example, 60 becomes
        // 60000 ms, which is one minute after the epoch.
        String time = sdf.format(new Date(videoCreateTime * 1000L));
        holder.comments_time.setText(time);


    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so it is 0 until the first page arrives.
        return dataBeanList.size();
    }



    private int [] lsit=new int[]{1,2,3,4,5,6,7,8,8,9,0,0,6,45,453,45,324,24,12,3,5,345,6,4,6,7};
}
