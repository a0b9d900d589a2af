/*
 * Shows the replies to one course discussion as a list, one row per DataBean. Each row has the
 * author, the time, the text, the like icon and count, a teacher marker, and a delete button on
 * the viewer's own replies. Row actions are handed to the CourseLikesCountInterface given at
 * construction, keyed by reply id. Liking first flips has_like and adjusts likes_count on the bean
 * in the shared list. The list is kept by reference, so the caller's later changes to it decide
 * what getItemCount and onBindViewHolder see.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss;

import android.content.Context;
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
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseDiscussListBean;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.CourseLikesCountInterface;
import com.telnovik.spoc.util.Utils;

import java.util.List;

public class CourseDetailsDiscussInfoAdapter extends RecyclerView.Adapter<CourseDetailsDiscussInfoAdapter.ViewHolder> {
  private Context context;
  private List<CourseDiscussListBean.DataBean> dataBeanList;
  private CourseLikesCountInterface countInterface;
  private int course_id;

  public CourseDetailsDiscussInfoAdapter(Context context, List<CourseDiscussListBean.DataBean> dataBeanList, int course_id, CourseLikesCountInterface countInterface) {
    this.context = context;
    this.dataBeanList = dataBeanList;
    this.course_id = course_id;
    this.countInterface = countInterface;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_details_discuss_info_item, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

    CourseDiscussListBean.DataBean dataBean = dataBeanList.get(position);
    if (dataBean != null) {
      holder.tvDiscussInfoContent.setText(dataBean.getContent());
      // The real name is preferred, and the nickname is the fallback when the name is null.
      // user_info must be non-null here, since both branches dereference it.
      if (dataBean.getUser_info().getName() != null) {
        holder.tvDiscussInfoName.setText(dataBean.getUser_info().getName());
      } else {
        holder.tvDiscussInfoName.setText(dataBean.getUser_info().getNickname());
      }

      // created_at is turned into a string by concatenation before Utils.stampToDate formats it; a
      // value of 1600000000, for example, is passed as the text "1600000000".
      String etime = dataBean.getCreated_at() + "";
      String stime = Utils.stampToDate(etime.toString());
      holder.tvDiscussInfoTime.setText(stime);

      holder.tvDiscussInfoHasLikeCount.setText(String.valueOf(dataBean.getLikes_count()));
      // has_like uses 1 for liked; any other value shows the not-liked icon.
      if (dataBean.getHas_like() == 1) {
        Glide.with(context).load(R.drawable.ic_comment_has_like).into(holder.imgDiscussInfoHasLike);
      } else {
        Glide.with(context).load(R.drawable.ic_comment_no_has_like).into(holder.imgDiscussInfoHasLike);
      }
      // The teacher marker is visible only when has_teacher_join is exactly 1, and it is hidden
      // otherwise, so a recycled row never keeps an old marker.
      if (dataBean.getHas_teacher_join() == 1) {//老师评论过
        holder.tvDiscussInfoTeacherIsAdd.setVisibility(View.VISIBLE);
        holder.tv_delete.setText("老师");
      } else {
        holder.tvDiscussInfoTeacherIsAdd.setVisibility(View.GONE);
      }
      // The delete button is shown only when is_self is 1. Its click passes the reply id, not the
      // adapter position, to deleteItemPosition.
      if (dataBean.getIs_self() == 1) {
        //是自己添加的，显示删除功能
        holder.tv_delete.setVisibility(View.VISIBLE);
        holder.tv_delete.setText("删除");
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            countInterface.deleteItemPosition(dataBean.getId());
          }
        });
      } else {
        holder.tv_delete.setVisibility(View.GONE);
      }
      // The like is toggled on the bean before the listener is told. A liked row with 5 likes
      // becomes unliked with 4, and an unliked row with 5 becomes liked with 6. This handler
      // redraws nothing, so the new icon and count appear when the row is next bound.
      holder.imgDiscussInfoHasLike.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (dataBean.getHas_like() == 1) {
            dataBean.setHas_like(0);
            dataBean.setLikes_count(dataBean.getLikes_count() - 1);
          } else {
            dataBean.setHas_like(1);
            dataBean.setLikes_count(dataBean.getLikes_count() + 1);
          }
          //点赞，只需要修改点赞状态即可
          countInterface.hasLikePosition(dataBean.getId());
        }
      });
    }

  }

  @Override
  public int getItemCount() {
    return dataBeanList.size();
  }


  /**
   * The fields are package-private so that the ButterKnife binding class can assign them, and
   * ButterKnife.bind fills them in the constructor.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_discuss_info_name)
    TextView tvDiscussInfoName;
    @BindView(R.id.tv_discuss_info_time)
    TextView tvDiscussInfoTime;
    @BindView(R.id.tv_discuss_info_content)
    TextView tvDiscussInfoContent;
    @BindView(R.id.img_discuss_info_has_like)
    ImageView imgDiscussInfoHasLike;
    @BindView(R.id.tv_discuss_info_has_like_count)
    TextView tvDiscussInfoHasLikeCount;
    @BindView(R.id.tv_discuss_info_teacher_isAdd)
    TextView tvDiscussInfoTeacherIsAdd;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
