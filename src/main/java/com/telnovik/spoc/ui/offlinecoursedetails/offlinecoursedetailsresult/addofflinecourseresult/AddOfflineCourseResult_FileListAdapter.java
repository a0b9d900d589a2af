/*
 * Shows the files picked for a course result as a list: one row per FileBean with its name, size,
 * a type icon and a delete button. The adapter reads the caller's list in place and never copies
 * it, so the row count follows whatever the caller has added or removed. The caller must then
 * notify the adapter itself. Delete taps are not handled here; the row position is passed to the
 * DeleteResultFileInterface given at construction.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;

import java.util.List;

public class AddOfflineCourseResult_FileListAdapter extends RecyclerView.Adapter<AddOfflineCourseResult_FileListAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference; getItemCount and onBindViewHolder read it directly.
     */
    private List<FileBean> fileBeanList;

    /**
     * File-extension keys that onBindViewHolder matches against FileBean.getPrefix() to pick a row
     * icon.
     */
    private static final String MIME_TYPE_JPG = "jpg";

    public static final String MIME_TYPE_JPEG = "jpeg";
    private static final String MIME_TYPE_PNG = "png";
    private static final String MIME_TYPE_GIF = "gif";
    private static final String MIME_TYPE_BMP = "bmp";
    private static final String MIME_TYPE_WEBP = "webp";

    private static final String MIME_TYPE_MP4 = "mp4";
    private static final String MIME_TYPE_AVI = "avi";
    private static final String MIME_TYPE_3GP = "3gp";
    private static final String MIME_TYPE_MPEG = "mpeg";


    /**
     * Receives the position of a row whose delete icon was tapped.
     */
    private DeleteResultFileInterface deleteResultFileInterface;

    private Context context;

    public AddOfflineCourseResult_FileListAdapter(Context context, List<FileBean> fileBeanList, DeleteResultFileInterface deleteResultFileInterface) {
        this.context = context;
        this.fileBeanList = fileBeanList;
        this.deleteResultFileInterface = deleteResultFileInterface;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_offline_course_result_name)
        TextView tvOfflineCourseResultName;
        @BindView(R.id.relative_file_name)
        RelativeLayout relativeFileName;
        @BindView(R.id.tv_offline_course_result_file_size)
        TextView tvOfflineCourseResultFileSize;
        @BindView(R.id.file_type)
        ImageView fileType;
        @BindView(R.id.img_delete_file)
        ImageView imgDeleteFile;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false as the last argument inflates the row with the parent's layout params but
        // leaves adding it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_offline_course_result_file_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FileBean fileBean = fileBeanList.get(position);
        // A null name or size clears the view's text.
        if (fileBean.getName() != null) {
            String name = fileBean.getName();
            holder.tvOfflineCourseResultName.setText(name);
        } else {
            holder.tvOfflineCourseResultName.setText(null);
        }

        // The listener captures the position value this row was bound with; a fresh one is set on
        // every bind, so recycled rows report their new position.
        holder.imgDeleteFile.setOnClickListener(v -> {
            deleteResultFileInterface.delFileItem(position);
        });

        if (fileBean.getFileSize() != null) {
            String fileSize = fileBean.getFileSize();
            holder.tvOfflineCourseResultFileSize.setText(fileSize);
        } else {
            holder.tvOfflineCourseResultFileSize.setText(null);
        }

        // String switch matching is exact and case-sensitive: "mp4" gets the video icon and "png"
        // gets the image icon. "JPG" or "Mp4" matches no case and falls to the generic file icon.
        switch (fileBean.getPrefix()) {
            case MIME_TYPE_MP4:
            case MIME_TYPE_AVI:
            case MIME_TYPE_3GP:
            case MIME_TYPE_MPEG:
                holder.fileType.setImageDrawable(context.getDrawable(R.drawable.ic_offline_course_result_vedio));
                break;

            case MIME_TYPE_PNG:
            case MIME_TYPE_JPEG:
            case MIME_TYPE_JPG:
            case MIME_TYPE_GIF:
            case MIME_TYPE_BMP:
            case MIME_TYPE_WEBP:
                holder.fileType.setImageDrawable(context.getDrawable(R.drawable.ic_offline_course_result_img));
                break;

            default:
                holder.fileType.setImageDrawable(context.getDrawable(R.drawable.ic_offline_course_result_file));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size, so adding or removing files needs a notify call
        // from the list's owner.
        return fileBeanList.size();
    }
}
