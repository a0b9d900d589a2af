/*
 * Draws the teacher search results as rows with an avatar and a name. The constructor keeps the
 * list it is given rather than copying it, so getItemCount and each bind read the activity's
 * current contents. Changes to that list show once the caller notifies the adapter.
 */
package com.telnovik.spoc.ui.postvideomomentatteacher;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hz.android.easyadapter.EasyAdapter;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.UserForTeacherListBean;

import java.util.List;

/**
 * @describe 视频动态-》@视教师
 */
public class PostVideoMomentAtTeacherAdapter extends EasyAdapter<PostVideoMomentAtTeacherAdapter.ViewHolder> {

  private Context mContext;
  private List<UserForTeacherListBean.DataBean> teacherInfoList;

  public PostVideoMomentAtTeacherAdapter(Context mContext, List<UserForTeacherListBean.DataBean> teacherInfoList) {
    this.teacherInfoList = teacherInfoList;
    this.mContext = mContext;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
    // passed so the layout parameters of the item layout apply.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.post_video_moment_at_teacher_item, viewGroup, false);
    return new PostVideoMomentAtTeacherAdapter.ViewHolder(view);
  }

  @Override
  public void whenBindViewHolder(ViewHolder viewHolder, int i) {
    UserForTeacherListBean.DataBean teacherData = teacherInfoList.get(i);
    // The placeholder shows while the avatar loads. Disk caching is off, so the image is not kept
    // on disk between loads.
    Glide.with(mContext)
        .load(teacherData.getAvatar())
        .placeholder(R.mipmap.ic_user_img_no_url)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(viewHolder.avatar);
    // Text is set for a non-empty name. Otherwise the holder's text is cleared.
    if(!teacherData.getName().isEmpty()){
      viewHolder.name.setText(teacherData.getName());
    } else {
      viewHolder.name.setText("");
    }
  }

  @Override
  public int getItemCount() {
    // The count follows the shared list, so it is 0 before the first search.
    return teacherInfoList.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imageView82)
    ImageView avatar; //头像
    @BindView(R.id.textView156)
    TextView name; //用户名
    /**
     * Binds avatar and name to views inside this row's view.
     */
    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
