/*
 * Lists a teacher's video compilations by title, and tapping a row opens the compilation screen
 * with that row's id under compilation_id. The adapter keeps the list passed to it and reads it on
 * every bind and count, so the caller changes that list and then notifies the adapter.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomevideo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.VideoCompilationBean;
import com.telnovik.spoc.ui.teachercollection.TeacherCollectionActivity;

import java.util.List;

public class TeacherHomeFragmentVideoCollectionAdapter extends RecyclerView.Adapter<TeacherHomeFragmentVideoCollectionAdapter.ViewHolder> {

    private List<VideoCompilationBean.DataBean> dataBeanList;
    private Context context;

    /**
     * Unlike the other adapters here, this constructor is package-private and takes the list
     * before the context.
     */
    TeacherHomeFragmentVideoCollectionAdapter(List<VideoCompilationBean.DataBean> list, Context context) {
        this.dataBeanList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_home_collection_item, parent, false);
        ViewHolder holder = new ViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView76.setText(dataBeanList.get(position).getTitle());
        // The listener is replaced on every bind, so a recycled row opens the compilation for the
        // position it was last bound to.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, TeacherCollectionActivity.class);
            intent.putExtra("compilation_id", dataBeanList.get(position).getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView76)
        TextView textView76;
        @BindView(R.id.imageView51)
        ImageView imageView51;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
