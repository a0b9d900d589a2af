/*
 * Shows offline-course achievement entries in a RecyclerView, one row per entry, reading them
 * straight from the list its caller passes in. Rows are recycled, so onBindViewHolder sets every
 * styled view in both branches, falling back to the layout defaults each ViewHolder records when
 * it is created. Tapping a row opens the entry's detail screen, tapping the task label shows the
 * task text in a dialog, and tapping the like icon flips the entry's like state in memory and
 * reports the entry's id through ResultHasLikeInterface, leaving the redraw to whoever receives
 * that report.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OfflineAchievementListBean;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo.OfflineCourseDetailsResultInfoActivity;
import com.telnovik.spoc.util.AlertDialog;
import com.telnovik.spoc.util.Utils;

import java.util.List;

public class OfflineCourseDetailsResultAdapter extends RecyclerView.Adapter<OfflineCourseDetailsResultAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so the owner's later changes show up only after it calls one
     * of the notify methods.
     */
    private List<OfflineAchievementListBean> achievementBeanList;
    /**
     * Told the id of each entry whose like state a tap has just flipped.
     */
    private ResultHasLikeInterface hasLikeInterface;
    public OfflineCourseDetailsResultAdapter(Context context, List<OfflineAchievementListBean> achievementBeanList, ResultHasLikeInterface hasLikeInterface) {
        this.context = context;
        this.achievementBeanList = achievementBeanList;
        this.hasLikeInterface = hasLikeInterface;
    }

    @Override
    public OfflineCourseDetailsResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offline_course_result_list_item, parent, false);
        return new OfflineCourseDetailsResultAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OfflineCourseDetailsResultAdapter.ViewHolder holder, int position) {
        // Each bean must carry group info, since getGroup_info() is dereferenced with no null
        // check here and further down.
        OfflineAchievementListBean bean = achievementBeanList.get(position);
        holder.tvResultGroup.setText(bean.getGroup_info().getName());
        // Only a row of the user's own group (flag value 1) gets white text on the highlight
        // background; other rows get the layout's own text color and background back.
        if (bean.getGroup_info().getIs_my_group() == 1) {
            holder.tvResultGroup.setTextColor(context.getResources().getColor(R.color.white));
            holder.relativeGroupName.setBackground(new ColorDrawable(context.getResources().getColor(R.color.course_details_offline_text)));
        } else {
            holder.tvResultGroup.setTextColor(holder.defaultGroupTextColors);
            holder.relativeGroupName.setBackground(holder.defaultGroupBackground);
        }
        holder.tvResultTitle.setText(bean.getTitle());
        // Both branches set the text so a recycled row never keeps the previous entry's score; a
        // null score shows a fixed placeholder label.
        if (bean.getScore() != null) {
            holder.tvScore.setText(bean.getScore());
        }else {
            holder.tvScore.setText("未评");
        }
        holder.tvContent.setText(bean.getContent());
        // The numeric update time is turned into a string before Utils.stampToDate formats it for
        // display.
        holder.tvTime.setText(Utils.stampToDate(String.valueOf(bean.getUpdated_at())));
        // With task info the label is tinted and opens the task text in a dialog on tap; the else
        // branch changes the text and restores the layout's color and click state.
        if (bean.getGroup_info().getTask_info() != null) {
            holder.tvTaskContent.setText("任务要求");
            holder.tvTaskContent.setTextColor(context.getResources().getColor(R.color.course_details_offline_text));
            holder.tvTaskContent.setOnClickListener(view -> {
                showDialogTask(bean);
            });
        }else {
            holder.tvTaskContent.setText("暂无任务");
            holder.tvTaskContent.setTextColor(holder.defaultTaskTextColors);
            holder.tvTaskContent.setOnClickListener(null);
            // Clearing the listener alone is not enough: setting one in the other branch made the
            // view clickable, so the recorded layout default is put back too.
            holder.tvTaskContent.setClickable(holder.defaultTaskClickable);
        }

        // A like flag of 1 selects the filled icon; any other value selects the empty one.
        if (bean.getHas_like() == 1) {
            Glide.with(context).load(R.drawable.ic_comment_has_like).into(holder.imgHasLike);
        }else {
            Glide.with(context).load(R.drawable.ic_comment_no_has_like).into(holder.imgHasLike);
        }
        holder.tvHasLikeCount.setText(String.valueOf(bean.getLikes_count()));
        // The tap changes only the bean: has_like 1 with likes_count 5 becomes 0 and 4, and the
        // other way round 0 and 5 becomes 1 and 6. The icon and count text keep their old state
        // until the adapter is notified again.
        holder.imgHasLike.setOnClickListener(view -> {
            if (bean.getHas_like() == 1) {
                bean.setHas_like(0);
                bean.setLikes_count(bean.getLikes_count() - 1);
            }else {
                bean.setHas_like(1);
                bean.setLikes_count(bean.getLikes_count() + 1);
            }
            // Sent after the bean has changed, so the receiver already sees the new state in the
            // shared list.
            hasLikeInterface.getAchievementId(bean.getId());
        });

        holder.tvCommentCount.setText(String.valueOf(bean.getComment_count()));

        // Opens the entry's detail screen, passing its id as an Intent extra.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, OfflineCourseDetailsResultInfoActivity.class);
            intent.putExtra("offline_achievement_id", bean.getId());
            context.startActivity(intent);
        });
    }

    /**
     * Shows the group's task text in a dialog with a single button; nothing is shown when there is
     * no task info or its content is null.
     */
    private void showDialogTask(OfflineAchievementListBean bean) {
        String content = null;
        // Checked again here because the method takes any bean, not only those whose label was
        // given a listener.
        if (bean.getGroup_info().getTask_info() != null) {
            content = bean.getGroup_info().getTask_info().getContent();
        }
        if (content != null) {
            new AlertDialog(context).builder().setCancelable(false)
                    .setMsg(content)
                    .setNegativeButton("知道了", view -> {

                    }).show();
        }
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's size, so it reflects the owner's edits to that list.
        return achievementBeanList.size();
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife; the four default fields keep
     * the row's look as inflated, before any bind has restyled it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_result_group)
        TextView tvResultGroup;
        @BindView(R.id.tv_score_tip)
        TextView tvScoreTip;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.img_time)
        ImageView imgTime;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_has_like)
        ImageView imgHasLike;
        @BindView(R.id.tv_has_like_count)
        TextView tvHasLikeCount;
        @BindView(R.id.img_comment)
        ImageView imgComment;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_result_title)
        TextView tvResultTitle;
        @BindView(R.id.tv_task_content)
        TextView tvTaskContent;
        @BindView(R.id.relative_group_name)
        RelativeLayout relativeGroupName;
        ColorStateList defaultGroupTextColors;
        Drawable defaultGroupBackground;
        ColorStateList defaultTaskTextColors;
        boolean defaultTaskClickable;
        ViewHolder(View view) {
            super(view);
            // Must run before the defaults are read, as the view fields are null until it binds
            // them.
            ButterKnife.bind(this, view);
            defaultGroupTextColors = tvResultGroup.getTextColors();
            defaultGroupBackground = relativeGroupName.getBackground();
            defaultTaskTextColors = tvTaskContent.getTextColors();
            defaultTaskClickable = tvTaskContent.isClickable();
        }
    }
}
