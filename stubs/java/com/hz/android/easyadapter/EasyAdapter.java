/*
 * Stand-in for EasyAdapter (com.hz.android.easyadapter), which no registry serves: a RecyclerView
 * adapter with click, single and multiple selection. Subclasses bind in whenBindViewHolder; the
 * adapter marks each item view selected or not and wires its click to the select mode and the
 * click listener (a subclass may set its own click listeners on the views it binds).
 */
package com.hz.android.easyadapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public abstract class EasyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public enum SelectMode { CLICK, SINGLE_SELECT, MULTI_SELECT }

    public interface OnItemClickListener {
        void onClicked(int position);
    }

    private SelectMode selectMode = SelectMode.CLICK;
    private OnItemClickListener onItemClickListener;
    /** 0 or less: no limit. */
    private int maxSelectedCount;
    private final TreeSet<Integer> selected = new TreeSet<>();

    public abstract void whenBindViewHolder(VH holder, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setSelected(isSelected(position));
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            if (clicked != RecyclerView.NO_POSITION) onItemClicked(clicked);
        });
        whenBindViewHolder(holder, position);
    }

    private void onItemClicked(int position) {
        if (selectMode == SelectMode.SINGLE_SELECT) {
            selected.clear();
            selected.add(position);
            notifyDataSetChanged();
        } else if (selectMode == SelectMode.MULTI_SELECT) {
            if (!selected.remove(position) && (maxSelectedCount <= 0 || selected.size() < maxSelectedCount)) {
                selected.add(position);
            }
            notifyItemChanged(position);
        }
        if (onItemClickListener != null) onItemClickListener.onClicked(position);
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        clearSelected();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setMaxSelectedCount(int maxSelectedCount) {
        this.maxSelectedCount = maxSelectedCount;
    }

    /** The selected positions, in ascending order. */
    public List<Integer> getMultiSelectedPosition() {
        return new ArrayList<>(selected);
    }

    public boolean isSelected(int position) {
        return selected.contains(position);
    }

    public void clearSelected() {
        selected.clear();
        notifyDataSetChanged();
    }

    /** Selects every item in multiple selection (up to the maximum, if one is set). */
    public void selectAll() {
        if (selectMode != SelectMode.MULTI_SELECT) return;
        for (int i = 0; i < getItemCount() && (maxSelectedCount <= 0 || selected.size() < maxSelectedCount); i++) {
            selected.add(i);
        }
        notifyDataSetChanged();
    }
}
