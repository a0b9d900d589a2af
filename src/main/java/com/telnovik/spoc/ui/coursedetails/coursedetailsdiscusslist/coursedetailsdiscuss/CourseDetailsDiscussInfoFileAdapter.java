/*
 * Shows the attachments of a discussion reply as images, one row per FileListBean, each loaded
 * from its URL with Glide. Tapping an image opens EnlargeImageDetailActivity. It passes the URL
 * and the thumbnail's on-screen position and size as extras.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luchongbin.enlarge.myenlarge.EnlargeImageDetailActivity;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseDiscussInfoBean;

import java.util.List;

public class CourseDetailsDiscussInfoFileAdapter extends RecyclerView.Adapter<CourseDetailsDiscussInfoFileAdapter.ViewHolder> {
  private Context context;
  private List<CourseDiscussInfoBean.FileListBean> fileListBeanList;

  public CourseDetailsDiscussInfoFileAdapter(Context context, List<CourseDiscussInfoBean.FileListBean> fileListBeanList) {
    this.context = context;
    this.fileListBeanList = fileListBeanList;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_details_discuss_info_file_item, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The placeholder shows until the image arrives. The disk cache is skipped, so a rebind
    // fetches the URL again unless Glide's memory cache still holds it.
    RequestOptions requestOptions = new RequestOptions()
        .placeholder(R.mipmap.outline_test_item_img_tips1)//占位符
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        ;
    Glide.with(context).load(fileListBeanList.get(position).getUrl())
        .apply(requestOptions)
        .into(holder.imgFile);

    // Position and size are read when the image is tapped, not when it is bound, so they reflect
    // the layout and scroll at that moment.
    holder.imgFile.setOnClickListener(view -> {
      Intent intent = new Intent(context, EnlargeImageDetailActivity.class);
      intent.putExtra("imageUrl", fileListBeanList.get(position).getUrl());
      // getLocationOnScreen writes x to index 0 and y to index 1, in pixels from the screen's
      // top-left corner. Width and height are in pixels too.
      int[] location = new int[2];//注意，像素问题
      holder.imgFile.getLocationOnScreen(location);
      intent.putExtra("locationX", location[0]);
      intent.putExtra("locationY", location[1]);
      intent.putExtra("width", holder.imgFile.getWidth());
      intent.putExtra("height", holder.imgFile.getHeight());
      context.startActivity(intent);
    });
  }

  @Override
  public int getItemCount() {
    return fileListBeanList.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_file)
    ImageView imgFile;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
