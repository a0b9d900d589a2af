/*
 * Shows a list of course entries in a RecyclerView, one inflated all_course_course_item row per
 * entry, and opens CourseDetailsActivity for the tapped course. Each row's views are bound through
 * ButterKnife when the holder is created. onBindViewHolder then fills them from the entry at that
 * position: cover and teacher images through Glide, the teacher name, the status ribbon, the
 * course name and the join count.
 */
package com.telnovik.spoc.ui.main.allcourse;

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
import com.haozhang.lib.SlantedTextView;
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {

    /**
     * Entries to show, stored as passed in; getItemCount and onBindViewHolder both read it, so it
     * must not be null.
     */
    private List<CourseListBean.DataBean> dataBeanList;
    /**
     * Used to build and start the details Intent when a row is tapped.
     */
    private Context context;

    public CourseListAdapter(List<CourseListBean.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public CourseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params from the row XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_course_course_item, parent, false);
        return new CourseListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseListAdapter.ViewHolder holder, int position) {
        CourseListBean.DataBean dataBean = dataBeanList.get(position);
        // Loads through the application context rather than the row's, skips the disk cache, and
        // shows ic_img_no_url until the cover arrives.
        Glide.with(App.mContext).load(dataBean.getCover()).placeholder(R.mipmap.ic_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.course_cover_url);
        // Teacher avatar and name are set only when teacher info is present, otherwise reset.
        if (dataBean.getCourse_teacher_info() != null) {
            Glide.with(App.mContext).load(dataBean.getCourse_teacher_info().getAvatar()).placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.course_avatar_url);
            holder.course_teacher_name.setText(dataBean.getCourse_teacher_info().getName());
        } else {
            Glide.with(App.mContext).load(R.mipmap.ic_user_img_no_url).into(holder.course_avatar_url);
            holder.course_teacher_name.setText("");
        }
        // Statuses 0 and 2 use black text on teacherHomeGray and status 1 uses white text on
        // study_sta; each branch also sets the ribbon label.
        if (dataBean.getStatus() == 0) {
            holder.slantedTextView.setTextColor(App.mContext.getResources().getColor(R.color.black));
            holder.slantedTextView.setText("未开始");
            holder.slantedTextView.setSlantedBackgroundColor(App.mContext.getResources().getColor(R.color.teacherHomeGray));
        } else if (dataBean.getStatus() == 1) {
            holder.slantedTextView.setTextColor(App.mContext.getResources().getColor(R.color.white));
            holder.slantedTextView.setText("进行中");
            holder.slantedTextView.setSlantedBackgroundColor(App.mContext.getResources().getColor(R.color.study_sta));
        } else if (dataBean.getStatus() == 2) {
            holder.slantedTextView.setTextColor(App.mContext.getResources().getColor(R.color.black));
            holder.slantedTextView.setText("已结束");
            holder.slantedTextView.setSlantedBackgroundColor(App.mContext.getResources().getColor(R.color.teacherHomeGray));
        }
        holder.course_name.setText(dataBean.getName());
        // Appends a fixed suffix to the number, so a join count of 12 shows as 12 followed by that
        // suffix.
        holder.course_join_count.setText(dataBean.getJoin_count() + "人加入");
        // The id is read once at bind time and captured by the click listener, which is replaced
        // each time the holder is bound again.
        int dataId = dataBean.getId();
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, CourseDetailsActivity.class);
            // The course id travels as an int extra under the key id.
            intent.putExtra("id", dataId);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }


    /**
     * Holds one row's views; ButterKnife.bind fills each field from the id on its annotation.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView27)
        TextView course_name;
        @BindView(R.id.textView28)
        TextView course_teacher_name;
        @BindView(R.id.textView29)
        TextView course_join_count;
        @BindView(R.id.course_cover_url)
        ImageView course_cover_url;
        @BindView(R.id.imageView27)
        ImageView course_avatar_url;

        @BindView(R.id.left_text)
        SlantedTextView slantedTextView;

        ViewHolder(View view) {
            super(view);
            // Runs in the constructor so the fields are set before onBindViewHolder reads them.
            ButterKnife.bind(this, view);

        }
    }
}
