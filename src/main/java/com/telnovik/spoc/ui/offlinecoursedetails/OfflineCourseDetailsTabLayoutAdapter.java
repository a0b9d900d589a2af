/*
 * RecyclerView adapter that gives each position its own view type and layout. getItemViewType
 * returns the position. onCreateViewHolder inflates one of four section layouts for types 0 to 3
 * and a generic item layout for any other type. Each holder class only runs ButterKnife.bind on
 * its view and declares no fields of its own.
 */
package com.telnovik.spoc.ui.offlinecoursedetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telnovik.spoc.R;

public class OfflineCourseDetailsTabLayoutAdapter extends RecyclerView.Adapter {
    private Context context;

    public OfflineCourseDetailsTabLayoutAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemViewType(int position) {
        // With the position as the type, no two positions share a type, so a recycled holder is
        // reused only at its own position. Example: position 2 yields type 2 and the discuss
        // layout.
        return position;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Types 0 to 3 pick the interactive, intro, discuss and task layouts in that order; any
        // type from 4 upward falls to the generic item layout.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_course_classroom_interactive, parent, false);
                return new InteractiveViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_course_intro, parent, false);
                return new IntroViewHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_course_discuss, parent, false);
                return new DiscussViewHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_course_task, parent, false);
                return new TaskViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_course_tablayout_item, parent, false);
                return new DefaultViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Holder for the task layout; with no annotated fields, ButterKnife.bind has nothing to assign
     * here.
     */
    static class TaskViewHolder extends RecyclerView.ViewHolder {
        TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the generic item layout, used for every view type above 3.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class DiscussViewHolder extends RecyclerView.ViewHolder {
        public DiscussViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class IntroViewHolder extends RecyclerView.ViewHolder {
        public IntroViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class InteractiveViewHolder extends RecyclerView.ViewHolder {
        public InteractiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
