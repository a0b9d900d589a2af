/*
 * Fills a horizontal RecyclerView with one card per course teacher, showing the avatar, name,
 * school and position. The adapter keeps the list reference it is given, and getItemCount reads
 * that list's size each time it is called. ButterKnife binds each row's views into the ViewHolder
 * when the holder is created. onBindViewHolder then fills those views from the teacher at the
 * given position.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsintro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherTeamAdapter extends RecyclerView.Adapter<TeacherTeamAdapter.ViewHolder> {
    private List<CourseInfoBean.CourseTeacherListBean> courseTeacherListBeans;

    /**
     * Stores the caller's list without copying it; the fragment passes its own
     * courseTeacherListBeans.
     */
    TeacherTeamAdapter(List<CourseInfoBean.CourseTeacherListBean> list) {
        this.courseTeacherListBeans = list;
    }

    @NonNull
    @Override
    public TeacherTeamAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_team_fragment_item, parent, false);
        return new TeacherTeamAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherTeamAdapter.ViewHolder holder, int position) {
        CourseInfoBean.CourseTeacherListBean courseTeacherListBean = courseTeacherListBeans.get(position);
        // Every shown field comes from user_info, so a teacher without it gets no new text or
        // image in this bind.
        if (courseTeacherListBean.getUser_info() != null) {
            // Glide loads through the application context and shows the placeholder until the
            // avatar arrives. With DiskCacheStrategy.NONE nothing is stored on disk, so any avatar
            // not held in the memory cache is fetched again.
            Glide.with(App.mContext)
                    .load(courseTeacherListBean.getUser_info().getAvatar())
                    .placeholder(R.mipmap.ic_user_img_no_url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.course_avatar_url);
            holder.name.setText(courseTeacherListBean.getUser_info().getName());
            // School and teacher info are optional. When either is null, its TextView is cleared
            // in this bind.
            if (courseTeacherListBean.getUser_info().getSchool_info() != null) {
                holder.school_name.setText(courseTeacherListBean.getUser_info().getSchool_info().getName());
            } else {
                holder.school_name.setText("");
            }
            if (courseTeacherListBean.getUser_info().getTeacher_info() != null) {
                holder.textView173.setText(courseTeacherListBean.getUser_info().getTeacher_info().getPosition());
            } else {
                holder.textView173.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return courseTeacherListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardView1)
        CardView cardView1;
        @BindView(R.id.imageView84)
        CircleImageView course_avatar_url;
        @BindView(R.id.textView171)
        TextView name;
        @BindView(R.id.textView172)
        TextView school_name;
        @BindView(R.id.textView173)
        TextView textView173;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields by id from the item view, through
            // TeacherTeamAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
