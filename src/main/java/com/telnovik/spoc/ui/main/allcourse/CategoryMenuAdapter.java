/*
 * Lists course categories as grid cells for the category popup. The list it holds is the same
 * instance the fragment appends fetched categories to, so notifyDataSetChanged there is enough to
 * show them. Each cell shows its category name. Only the cell at position 0 ("全部") gets its own
 * click listener, which passes the tap to the MultiSelectedInterface. Selection state itself lives
 * in EasyAdapter.
 */
package com.telnovik.spoc.ui.main.allcourse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.forward.androids.views.STextView;

import com.hz.android.easyadapter.EasyAdapter;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseCateBean;

import java.util.List;

/**
 * 全部课程课程分类列表适配器
 */
public class CategoryMenuAdapter extends EasyAdapter<CategoryMenuAdapter.ViewHolder> {
    private Context context;
    private List<CourseCateBean.DataBean> dataBeanList;
    private MultiSelectedInterface selectedInterface;

    public CategoryMenuAdapter(Context context, List<CourseCateBean.DataBean> dataBeanList, MultiSelectedInterface multiSelectedInterface) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.selectedInterface = multiSelectedInterface;
    }

    /**
     * Stores the position as the cell's tag, sets the category name, and adds the forwarding click
     * listener only for position 0.
     */
    @Override
    public void whenBindViewHolder(ViewHolder holder, int position) {
        holder.txtItem.setTag(position);
        holder.txtItem.setText(dataBeanList.get(position).getName());
        if (position == 0) {
            holder.txtItem.setOnClickListener((view) -> {
                selectedInterface.multiSelected(position);
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_menu_adapter_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts the local "全部" entry plus every fetched category.
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_item)
        STextView txtItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
