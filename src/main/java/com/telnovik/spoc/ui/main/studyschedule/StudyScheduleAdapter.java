/*
 * Renders each course in a list into a study_schedule_item row: cover image, title, teacher avatar
 * and name, a slanted status badge and a joined count. Tapping a row opens CourseDetailsActivity
 * with the course id. The list is the same instance the caller passed in and is never changed
 * here. The owner mutates it and calls notifyDataSetChanged so that rows refresh.
 */
package com.telnovik.spoc.ui.main.studyschedule;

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
import com.telnovik.spoc.bean.CourseUserListBean;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.widget.CircleImageView;

import java.util.List;

public class StudyScheduleAdapter extends RecyclerView.Adapter<StudyScheduleAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the creating fragment, which clears and appends to it; getItemCount reads its
     * size on every call.
     */
    private List<CourseUserListBean.DataBean> dataBeanList;

    StudyScheduleAdapter(Context context,List<CourseUserListBean.DataBean> courseUserListBean) {
        mContext = context;
        dataBeanList = courseUserListBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.study_schedule_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseUserListBean.DataBean dataBean = dataBeanList.get(position);
        // DiskCacheStrategy.NONE keeps covers out of Glide's disk cache. The placeholder fills the
        // recycled ImageView while the new cover loads, so the old cover does not flash.
        Glide.with(mContext).load(dataBean.getCover()).placeholder(R.mipmap.ic_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.course_cover_url);
        holder.course_title.setText(dataBean.getName());

        // Both branches set the avatar and name because holders are recycled. Without the else, a
        // row with no teacher info would keep the previous row's teacher.
        if (dataBean.getCourse_teacher_info() != null) {
            Glide.with(mContext).load(dataBean.getCourse_teacher_info().getAvatar()).placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.teacher_img);
            holder.teacher_name.setText(dataBean.getCourse_teacher_info().getName());
        } else {
            Glide.with(mContext).load(R.mipmap.ic_user_img_no_url).into(holder.teacher_img);
            holder.teacher_name.setText("");
        }
		
        // Only statuses 0, 1 and 2 restyle the badge. Any other value leaves the text and colours
        // a recycled holder had from its previous row.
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
        // The count is appended to a fixed suffix, e.g. has_read 12 shows "12人加入".
        holder.add_course_person.setText(dataBean.getHas_read() + "人加入");
        // The lambda captures this bind's dataBean, so a rebind replaces the listener and the
        // click always opens the course currently shown.
        holder.itemView.setOnClickListener(v->{
            Intent intent = new Intent(mContext, CourseDetailsActivity.class);
            intent.putExtra("id",dataBean.getCourse_id());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Fields are package-visible so the generated binding class can assign and clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_img)//图片
                ImageView course_cover_url;

        @BindView(R.id.left_text)//课程状态
                SlantedTextView slantedTextView;

        @BindView(R.id.textView27)//课程名
                TextView course_title;

        @BindView(R.id.imageView27)
                CircleImageView teacher_img;

        @BindView(R.id.textView28)//教师名
                TextView teacher_name;

        @BindView(R.id.textView29)//参与课程人数
                TextView add_course_person;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
