/*
 * Shows an examination's attached files as images, one ImageView per list entry. Each bind loads
 * that entry's url with Glide.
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
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OutlineTestExaminationBean;

import java.util.List;

public class ExaminationFileImgListAdapter extends RecyclerView.Adapter<ExaminationFileImgListAdapter.ViewHolder> {
    private Context context;
    /**
     * Read on every bind and for the item count. Changes show only after the adapter is notified.
     */
    private List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> imgFileList;

    public ExaminationFileImgListAdapter(Context context, List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> imgFileList) {
        this.context = context;
        this.imgFileList = imgFileList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outline_test_adapter_item_img_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OutlineTestExaminationBean.DataBean.ExaminationFileListBean stringBean = imgFileList.get(position);
        // The load request is tied to App.mContext rather than to the row's own context. The
        // placeholder image shows while loading. DiskCacheStrategy.NONE skips Glide's disk cache,
        // so a bind that misses the memory cache fetches the url again.
        Glide.with(App.mContext).load(stringBean.getUrl())
                .placeholder(R.mipmap.ic_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imgItem);
    }

    @Override
    public int getItemCount() {
        return imgFileList.size();
    }

    /**
     * Holds the one image view of a row, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item)
        ImageView imgItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
