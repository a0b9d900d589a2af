/*
 * Renders notice items as rows with a title and a formatted time, greys the titles of read
 * notices, and reports taps by position to a listener. The list is held by reference, so the owner
 * changes it and calls a notify method rather than passing in a new list.
 */
package com.telnovik.spoc.ui.messagecenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.util.Utils;

import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder> {
    private List<NoticeUserListBean.DataBean> dataBeanList;

    public NoticeListAdapter(Context context, List<NoticeUserListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }


    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notice_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        NoticeUserListBean.DataBean itemData = dataBeanList.get(position);
        holder.tvNoticeTitle.setText(itemData.getTitle());
        // updated_at is turned into a String before Utils.stampToDate formats it.
        holder.tvNoticeTime.setText(Utils.stampToDate(String.valueOf(itemData.getUpdated_at())));
        // Status 1 greys the title, and any other value, including 0, uses black. Both branches
        // set the colour because recycled holders keep the colour of their previous item.
        if (itemData.getStatus()==1) {              //1已读
            holder.tvNoticeTitle.setTextColor(context.getResources().getColor(R.color.actionsheet_gray));
        } else {
            holder.tvNoticeTitle.setTextColor(context.getResources().getColor(R.color.black));
        }
        /*
        *
        *Click Listeners
        */
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, taps are ignored. The reported position is the one captured
            // when this row was bound.
            if (clickListener != null) {
                clickListener.onItemClickListener(position);
            }
        });
    }

    protected OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it changes as soon as the owner adds or clears
        // items.
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.tv_notice_time)
        TextView tvNoticeTime;
        @BindView(R.id.img_next_page)
        ImageView imgNextPage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
