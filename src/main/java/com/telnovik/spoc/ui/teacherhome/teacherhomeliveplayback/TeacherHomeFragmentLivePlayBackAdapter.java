/*
 * Binds live playback entries to grid cells. Each cell shows the cover, title, like count and
 * formatted creation time, and a tap opens the playback player for that entry. The adapter keeps
 * the list handed to its constructor and reads it on every bind and count, so the owner changes
 * that same list and then notifies the adapter.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomeliveplayback;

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
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.ui.teacherhome.liveplaybackplayer.LivePlayBackPlayerActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TeacherHomeFragmentLivePlayBackAdapter extends RecyclerView.Adapter<TeacherHomeFragmentLivePlayBackAdapter.ViewHolder> {

    private List<LivePlayBackListBean.DataBean> livePlayBackList;
    private Context mContext;

    public TeacherHomeFragmentLivePlayBackAdapter(Context context, List<LivePlayBackListBean.DataBean> list) {
        this.mContext = context;
        this.livePlayBackList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the cell itself while the
        // parent's layout parameters still apply.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_home_fragment_live_item, parent, false);
        ViewHolder holder = new ViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LivePlayBackListBean.DataBean dataBean = livePlayBackList.get(position);
        // Covers are not written to Glide's disk cache, so a cover dropped from memory is fetched
        // again, and the placeholder shows until the image arrives.
        Glide.with(mContext)
                .load(dataBean.getCover())
                .placeholder(R.mipmap.ic_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image_cover);
        holder.course_name.setText(dataBean.getTitle());
        holder.likes_count.setText(String.valueOf(dataBean.getLikes_count()));

        // created_at is a Unix timestamp in seconds
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Long.parseLong throws NumberFormatException on a null or non-numeric value. Multiplying
        // by 1000 in long arithmetic gives the milliseconds that Date expects, so "60" becomes
        // 60000.
        long time = Long.parseLong(dataBean.getCreated_at());
        // The formatter is built on each bind and uses the device's default time zone.
        String date = sdf.format(new Date(time * 1000));

        holder.created_time.setText(date);

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LivePlayBackPlayerActivity.class);
            // The player activity receives the entry's id under the key live_id.
            intent.putExtra("live_id", dataBean.getId());
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return livePlayBackList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView49)
        ImageView image_cover;
        @BindView(R.id.textView70)
        TextView course_name;
        @BindView(R.id.imageView50)
        TextView created_time;
        @BindView(R.id.likes_count)
        TextView likes_count;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
