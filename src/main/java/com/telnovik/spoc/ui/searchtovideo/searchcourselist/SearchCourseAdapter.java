/*
 * RecyclerView adapter that shows one row per course search result. Each row has a cover image, a
 * teacher avatar and name, a join count, a name, and a slanted status label. It reads from a list
 * it does not own: the caller keeps adding to that list and calls notifyDataSetChanged, so the
 * adapter always shows the caller's current contents. Tapping a row opens CourseDetailsActivity
 * for that course.
 */
package com.telnovik.spoc.ui.searchtovideo.searchcourselist;

import android.annotation.SuppressLint;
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
import com.haozhang.lib.SlantedTextView;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;

import java.util.List;

public class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference from the constructor argument; items added to it by the caller become
     * visible after a notify call.
     */
    private List<CourseListBean.DataBean> dataBeanList;

    public SearchCourseAdapter(Context context, List<CourseListBean.DataBean> dataBeanList) {
        this.mContext = context;
        this.dataBeanList= dataBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_recycler_view_course_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseListBean.DataBean dataBean = dataBeanList.get(position);
        // With DiskCacheStrategy.NONE, Glide writes nothing to the disk cache for these images.
        // The placeholder shows while the image loads.
        Glide.with(mContext).load(dataBean.getCover()).placeholder(R.mipmap.ic_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.course_cover_url);
        // Teacher avatar and name are set from teacher info when present, otherwise cleared.
        if (dataBean.getCourse_teacher_info() != null) {
            Glide.with(mContext).load(dataBean.getCourse_teacher_info().getAvatar())
                    .placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.course_avatar_url);
            holder.course_teacher_name.setText(dataBean.getCourse_teacher_info().getName());
        } else {
            // Recycled rows need both the avatar and the name reset here; otherwise they would
            // keep the previous course's teacher.
            Glide.with(mContext).load(R.mipmap.ic_user_img_no_url).into(holder.course_avatar_url);
            holder.course_teacher_name.setText("");
        }
        holder.course_join_count.setText(String.valueOf(dataBean.getJoin_count()));
        holder.course_name.setText(dataBean.getName());

        // Status 0 shows a gray "not started" label, 1 a colored "in progress" label, and 2 a gray
        // "ended" label. Any other value leaves whatever the recycled label showed before.
        if (dataBean.getStatus() == 0) {

            holder.slantedTextView.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.slantedTextView.setText("未开始");
            holder.slantedTextView.setSlantedBackgroundColor(mContext.getResources().getColor(R.color.teacherHomeGray));

        } else if (dataBean.getStatus() == 1) {
            holder.slantedTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.slantedTextView.setText("进行中");
            holder.slantedTextView.setSlantedBackgroundColor(mContext.getResources().getColor(R.color.study_sta));

        } else if (dataBean.getStatus() == 2) {

            holder.slantedTextView.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.slantedTextView.setText("已结束");
            holder.slantedTextView.setSlantedBackgroundColor(mContext.getResources().getColor(R.color.teacherHomeGray));

        }

        // The listener captures this position's item, so each bind replaces the previous row's
        // target.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                // The course id is passed under the "id" extra key.
                intent.putExtra("id", dataBean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView110)
        TextView course_name;

        @BindView(R.id.textView111)
        TextView course_teacher_name;

        @BindView(R.id.textView112)
        TextView course_join_count;

        @BindView(R.id.imageView70)
        ImageView course_cover_url;

        @BindView(R.id.imageView71)
        ImageView course_avatar_url;

         /**
          * Not bound by ButterKnife; it is looked up by hand in the constructor after bind.
          */
         SlantedTextView slantedTextView;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            slantedTextView = view.findViewById(R.id.left_text);
        }
    }
}
