/*
 * Shows answer-option attachment images, one ImageView per FileListBean, each loaded from its URL
 * by Glide with a placeholder while loading and the disk cache turned off. Rows are inflated from
 * the parent's context, while Glide requests use the context given to the constructor.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.content.Context;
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
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OutlineTestExaminationBean;

import java.util.ArrayList;
import java.util.List;

public class OutlineTestAdapterItemImgAdapter extends RecyclerView.Adapter<OutlineTestAdapterItemImgAdapter.ViewHolder> {

    private Context context;
    private List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean.FileListBean> fileListBeanList;

    public OutlineTestAdapterItemImgAdapter(Context context, List<OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean.FileListBean> fileListBeanList) {
        this.context = context;
        // A null list is replaced by an empty one, so getItemCount returns 0.
        if (fileListBeanList != null) {
            this.fileListBeanList = fileListBeanList;
        } else {
            this.fileListBeanList = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outline_test_adapter_item_img_adapter_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OutlineTestExaminationBean.DataBean.ExaminationAnswerListBean.FileListBean fileListBean = fileListBeanList.get(position);

        //使用Glide来加载
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_img_no_url)// 正在加载中的图片
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // With DiskCacheStrategy.NONE, an image bound again is fetched again unless Glide still
        // holds it in memory. A recycled row shows the placeholder until the new image arrives.
        Glide.with(context)
                .load(fileListBean.getUrl())
                .apply(options).into(holder.imgItem);
    }

    @Override
    public int getItemCount() {
        return fileListBeanList.size();
    }

    /**
     * ButterKnife fills imgItem in the constructor, once per holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item)
        ImageView imgItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
