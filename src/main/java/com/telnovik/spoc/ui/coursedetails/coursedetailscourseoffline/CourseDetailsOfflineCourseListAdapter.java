/*
 * Renders offline course sessions as list rows and routes taps on each row to the session details
 * screen or the feedback screen. It draws from the list instance that the fragment passes in, so
 * changes made there appear after a notify call. It also sets an item's read flag itself when the
 * row is opened.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailscourseoffline;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseOfflineListBean;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;
import com.telnovik.spoc.ui.offlinecoursefeedback.OfflineCourseFeedBackActivity;

import java.util.List;

public class CourseDetailsOfflineCourseListAdapter extends RecyclerView.Adapter<CourseDetailsOfflineCourseListAdapter.ViewHolder> {
    private Context context;
    /**
     * Not copied: the fragment appends pages to this same list and patches feedback into it.
     */
    private List<CourseOfflineListBean.DataBean> courseOfflineBeanList;

    public CourseDetailsOfflineCourseListAdapter(Context context, List<CourseOfflineListBean.DataBean> dataBeanList) {
        this.context = context;
        this.courseOfflineBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public CourseDetailsOfflineCourseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_details_offline_course_list_item, parent, false);
        return new CourseDetailsOfflineCourseListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseDetailsOfflineCourseListAdapter.ViewHolder holder, int position) {
        CourseOfflineListBean.DataBean dataBean = courseOfflineBeanList.get(position);
        holder.text_course_title.setText(dataBean.getSubject());
        int status = dataBean.getStatus();
        int has_read = dataBean.getHas_read();
        // Rows are recycled, so every visibility here is set in both branches; a has_read of 0
        // shows the right-hand marker, and any other value hides it.
        if (has_read == 0) {
            holder.relative_right_text.setVisibility(View.VISIBLE);
        } else {
            holder.relative_right_text.setVisibility(View.GONE);
        }

        // Status 1 shows the status label and icon and hides the feedback button; every other
        // status hides the label and offers feedback instead.
        if (status == 1) {
            //正在上课
            holder.tv_course_outline_status.setVisibility(View.VISIBLE);
            holder.outline_status.setVisibility(View.VISIBLE);
            holder.tv_course_outline_status.setText("正在上课");
            holder.tvFeedBack.setVisibility(View.GONE);
        } else {
            holder.tv_course_outline_status.setVisibility(View.GONE);
            holder.outline_status.setVisibility(View.GONE);
            holder.tvFeedBack.setVisibility(View.VISIBLE);
            // An item with existing feedback passes it along so the feedback screen opens with it;
            // otherwise only the id and subject are sent. Listeners are reassigned on each bind so
            // that a recycled row never keeps another item's handler.
            if (dataBean.getMy_feedback_info() != null) {
                holder.tvFeedBack.setText("已评价");
                holder.tvFeedBack.setOnClickListener(view -> {
                    Intent intent = new Intent(context, OfflineCourseFeedBackActivity.class);
                    intent.putExtra("feedbackInfo", dataBean.getMy_feedback_info());
                    intent.putExtra("course_offline_id", dataBean.getId());
                    intent.putExtra("name", dataBean.getSubject());
                    context.startActivity(intent);
                });
            } else {
                holder.tvFeedBack.setText("评价");
                holder.tvFeedBack.setOnClickListener(view -> {
                    Intent intent = new Intent(context, OfflineCourseFeedBackActivity.class);
                    intent.putExtra("course_offline_id", dataBean.getId());
                    intent.putExtra("name", dataBean.getSubject());
                    context.startActivity(intent);
                });
            }
        }
        holder.text_course_dress.setText(dataBean.getAddress());
        // The start time is followed by a joining character, and the end time sits in its own
        // view, so together they read as a range.
        holder.tv_course_offline_start_time.setText(dataBean.getStart_time() + "至");
        holder.tv_course_offline_end_time.setText(dataBean.getEnd_time());

        int id = dataBean.getId();
        // The read flag is set after the details screen starts, and this row is not redrawn here,
        // so the marker disappears when the fragment's onResume notifies the adapter.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, OfflineCourseDetailsActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("offline_group_name", dataBean.getSubject());
            context.startActivity(intent);
            dataBean.setHas_read(1);
        });
    }

    @Override
    public int getItemCount() {
        return courseOfflineBeanList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching binding class,
     * which also nulls them again on unbind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.offline_course_img)
        ImageView img_head;
        @BindView(R.id.offline_course_title)
        TextView text_course_title;
        @BindView(R.id.img_course_outline_status)
        ImageView outline_status;
        @BindView(R.id.tv_course_outline_status)
        TextView tv_course_outline_status;
        @BindView(R.id.rv_course_outline_address)
        TextView text_course_dress;
        @BindView(R.id.tv_course_offline_start_time)
        TextView tv_course_offline_start_time;
        @BindView(R.id.tv_course_offline_end_time)
        TextView tv_course_offline_end_time;
        @BindView(R.id.relative_right_text)
        RelativeLayout relative_right_text;
        @BindView(R.id.tv_feed_back)
        TextView tvFeedBack;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
