/*
 * Lists video compilations in a RecyclerView. Each row shows the title of its entry. A tap on a
 * row opens TeacherCollectionActivity with that entry's id under the extra "id". The list is held
 * by reference, so after the caller changes it, it must call the adapter's notify methods for the
 * rows to update.
 */
package com.telnovik.spoc.ui.teacherhome;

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
import com.telnovik.spoc.bean.VideoCompilationBean;
import com.telnovik.spoc.ui.teachercollection.TeacherCollectionActivity;

import java.util.List;

public class TeacherHomeCollectionAdapter extends RecyclerView.Adapter<TeacherHomeCollectionAdapter.ViewHolder> {
    private List<VideoCompilationBean.DataBean> dataBeanList;

    private Context context;

    /**
     * The context passed here starts the detail activity, so it has to be one able to start
     * activities.
     */
    TeacherHomeCollectionAdapter(List<VideoCompilationBean.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public TeacherHomeCollectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_home_collection_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherHomeCollectionAdapter.ViewHolder holder, int position) {
        holder.textView76.setText(dataBeanList.get(position).getTitle());

        // A new listener replaces the old one on each bind, so a recycled row opens the entry it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, TeacherCollectionActivity.class);
            intent.putExtra("id", dataBeanList.get(position).getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no rows.
        return dataBeanList.size();
    }

    /**
     * ButterKnife fills the holder's fields in its constructor, once for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView76)
        TextView textView76;

        @BindView(R.id.imageView51)
        ImageView imageView51;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
