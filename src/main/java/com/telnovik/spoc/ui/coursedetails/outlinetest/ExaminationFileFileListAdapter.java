/*
 * Lists an examination's attached files by name and opens the tapped file in
 * WebViewLoadFileActivity. Each row is inflated from the file-row layout and bound from the list
 * given to the constructor. A click starts that activity with the file's url and type as the
 * extras "url" and "type".
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OutlineTestExaminationBean;
import com.telnovik.spoc.ui.coursedetails.webviewloadfile.WebViewLoadFileActivity;

import java.util.List;

public class ExaminationFileFileListAdapter extends RecyclerView.Adapter<ExaminationFileFileListAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter reads this list directly for its item count and each bind, so changes to the
     * list show only after the adapter is notified.
     */
    private List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> imgFileList;

    public ExaminationFileFileListAdapter(Context context, List<OutlineTestExaminationBean.DataBean.ExaminationFileListBean> imgFileList) {
        this.context = context;
        this.imgFileList = imgFileList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outline_test_adapter_item_file_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OutlineTestExaminationBean.DataBean.ExaminationFileListBean examinationFileListBean = imgFileList.get(position);
        // A null name is shown as empty text, so a recycled row does not keep the previous file's
        // title.
        if (examinationFileListBean.getName() != null) {
            holder.tvTestItemTitle.setText(examinationFileListBean.getName());
        } else {
            holder.tvTestItemTitle.setText("");
        }
        //文件点击
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, WebViewLoadFileActivity.class);
            intent.putExtra("url", examinationFileListBean.getUrl());
            intent.putExtra("type", examinationFileListBean.getType());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return imgFileList.size();
    }

    /**
     * Holds the icon and title views of one file row, filled by ButterKnife.bind in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.test_item_img)
        ImageView testItemImg;
        @BindView(R.id.tv_test_item_title)
        TextView tvTestItemTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
