/*
 * Adapter that shows a course's discussion threads in a RecyclerView, one
 * course_details_discuss_item row per CourseDiscussListBean.DataBean. It keeps the list reference
 * handed in by the fragment, so the fragment edits that list and then calls the notify methods to
 * refresh rows. onBindViewHolder fills title, content, author, time, like and comment counts, the
 * like icon and the teacher badge, then passes row clicks to an optional listener as a position.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseDiscussListBean;
import com.telnovik.spoc.util.Utils;

import java.util.List;

public class CourseDetailsDiscussAdapter extends RecyclerView.Adapter<CourseDetailsDiscussAdapter.ViewHolder> {
    private Context context;
    /**
     * Not copied: it is the caller's list, so additions and removals made by the fragment show up
     * after a notify call.
     */
    private List<CourseDiscussListBean.DataBean> dataBeanList;
    private int course_id;
    /**
     * Optional; stays null until setOnItemClickListener is called, and clicks are then ignored.
     */
    private OnItemClickListener listener;


    public CourseDetailsDiscussAdapter(Context context, List<CourseDiscussListBean.DataBean> dataBeanList, int course_id) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.course_id = course_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_details_discuss_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseDiscussListBean.DataBean dataBean = dataBeanList.get(position);
        // A null entry binds nothing, so a recycled holder keeps whatever its views showed for the
        // previous row.
        if (dataBean != null) {

            holder.tv_discuss_title.setText(dataBean.getTitle());
            holder.tv_discuss_content.setText(dataBean.getContent());
            // The real name is preferred; the nickname is used only when the name is null.
            // getUser_info() itself is expected to be non-null here.
            if (dataBean.getUser_info().getName() != null){
                holder.tv_discuss_user_name.setText(dataBean.getUser_info().getName());
            }else {
                holder.tv_discuss_user_name.setText(dataBean.getUser_info().getNickname());
            }
            // The numeric created_at is turned into a String by concatenation because
            // Utils.stampToDate takes its input as text.
            String time = Utils.stampToDate(dataBean.getCreated_at() + "");
            holder.tv_create_time.setText(time);
            holder.comment_has_like_person.setText(String.valueOf(dataBean.getLikes_count()));
            holder.comment_count.setText(String.valueOf(dataBean.getComment_count()));

            // Only the value 1 counts as liked; 0 or any other value shows the empty like icon.
            // The drawable is loaded through Glide into the reused ImageView.
            if (dataBean.getHas_like() == 1) {
                Glide.with(context).load(R.drawable.ic_comment_has_like).into(holder.img_has_like);
            } else {
                Glide.with(context).load(R.drawable.ic_comment_no_has_like).into(holder.img_has_like);
            }

            // GONE rather than INVISIBLE, so the badge takes no space on rows without a teacher.
            if (dataBean.getHas_teacher_join() == 1) {
                holder.has_teacher_join.setVisibility(View.VISIBLE);
            } else {
                holder.has_teacher_join.setVisibility(View.GONE);
            }
            // The listener field is read at click time, so a listener set after binding still
            // receives clicks. The position is the one captured when the row was bound.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(position);
                }
            });

        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //讨论点击事件
    public interface OnItemClickListener {
        void onClick(int position);
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Fields are filled by ButterKnife through the generated ViewBinding class, which looks up the
     * same ids.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView79)
        TextView tv_discuss_title; //讨论标题
        @BindView(R.id.textView121)
        TextView tv_discuss_content; //标题内容
        @BindView(R.id.textView123)
        TextView tv_discuss_user_name;//用户名字
        @BindView(R.id.textView124)
        TextView tv_create_time;//时间
        @BindView(R.id.imageView53)
        ImageView img_has_like;//图标
        @BindView(R.id.textView125)
        TextView comment_has_like_person; //用户点赞数
        @BindView(R.id.textView126)
        TextView comment_count; //评论数
        @BindView(R.id.textView127)
        TextView has_teacher_join; //老师加入

        ViewHolder(View view) {
            super(view);
            // Binding happens in the constructor, so every field is set before onBindViewHolder
            // first uses it.
            ButterKnife.bind(this, view);
        }
    }

}
