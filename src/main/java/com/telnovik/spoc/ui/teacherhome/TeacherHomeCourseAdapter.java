/*
 * Shows course rows in a RecyclerView by inflating teacher_home_course_item for each row. Nothing
 * is bound to the rows, so every row looks exactly as the layout defines it.
 */
package com.telnovik.spoc.ui.teacherhome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;

public class TeacherHomeCourseAdapter extends RecyclerView.Adapter<TeacherHomeCourseAdapter.ViewHolder> {

    @NonNull
    @Override
    public TeacherHomeCourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_home_course_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherHomeCourseAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 20 and does not depend on any data, so RecyclerView shows 20
        // identical rows.
        return 20;
    }


    /**
     * Its constructor binds imageView49 through ButterKnife, once for each inflated row.
     */
    static class ViewHolder  extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView49)
        ImageView imageView49;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
