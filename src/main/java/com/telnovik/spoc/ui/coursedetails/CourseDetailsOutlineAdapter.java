/*
 * RecyclerView adapter that shows a fixed 15 rows, each inflated from
 * course_details_recycler_view_item with no data bound to it.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovik.spoc.R;

public class CourseDetailsOutlineAdapter extends RecyclerView.Adapter<CourseDetailsOutlineAdapter.ViewHolder> {
    private Context context;

    CourseDetailsOutlineAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_details_recycler_view_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    /**
     * The count is fixed and tied to no data, so the list always shows 15 identical rows.
     */
    @Override
    public int getItemCount() {
        return 15;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
