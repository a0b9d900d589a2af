/*
 * getItemCount is fixed at 0, so RecyclerView never asks this adapter for a holder or a binding.
 * The blank-View holder and the empty bind exist only to satisfy the abstract methods.
 */
package com.telnovik.spoc.ui.coursedetailsdiscussdetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The reply list of CourseDetailsDiscussDetailsActivity. The screen loads no replies yet, so the
 * list has no rows.
 */
public class CourseDetailsDiscussDetailsReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    public CourseDetailsDiscussDetailsReplyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Rows appear only if this returns a count above zero.
        return 0;
    }
}
