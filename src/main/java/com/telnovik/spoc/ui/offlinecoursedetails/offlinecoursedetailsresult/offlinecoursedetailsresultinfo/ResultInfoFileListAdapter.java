/*
 * Lists the files attached to an offline course result, showing each file's name, formatted size
 * and an icon chosen from its extension. The extension is the text after the last dot in the name.
 * It is matched exactly against ten lowercase extensions and turned into a number, and that number
 * picks a video icon, an image icon or a generic file icon. The row layout's delete icon is hidden
 * on every bind, so this list only displays files.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo;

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
import com.telnovik.spoc.bean.OfflineAchievementInfoBean;
import com.telnovik.spoc.util.FileSizeUtil;

import java.util.List;

public class ResultInfoFileListAdapter extends RecyclerView.Adapter<ResultInfoFileListAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference, so getItemCount and binding read the caller's current list.
     */
    private List<OfflineAchievementInfoBean.FileListBean> fileListBeanList;

    /**
     * Despite the MIME_TYPE names, these are bare lowercase file extensions compared with the
     * name's suffix; a suffix such as "MP4" matches none and gets the generic icon.
     */
    private static final String MIME_TYPE_3GP = "3gp";
    private static final String MIME_TYPE_AVI = "avi";
    private static final String MIME_TYPE_MPEG = "mpeg";
    private static final String MIME_TYPE_MP4 = "mp4";
    private static final String MIME_TYPE_PNG = "png";
    public static final String MIME_TYPE_JPEG = "jpeg";
    private static final String MIME_TYPE_JPG = "jpg";
    private static final String MIME_TYPE_BMP = "bmp";
    private static final String MIME_TYPE_GIF = "gif";
    private static final String MIME_TYPE_WEBP = "webp";

    public ResultInfoFileListAdapter(Context context, List<OfflineAchievementInfoBean.FileListBean> fileListBeanList) {
        this.context = context;
        this.fileListBeanList = fileListBeanList;
    }
    @NonNull
    @Override
    public ResultInfoFileListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_offline_course_result_file_list_item, parent, false);
        return new ResultInfoFileListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The inflated layout includes a delete icon, and it is hidden on every bind, so a
        // recycled row never shows it.
        holder.imgDeleteFile.setVisibility(View.GONE);
        OfflineAchievementInfoBean.FileListBean fileListBean = fileListBeanList.get(position);
        // A null name sets null text, which shows the name view empty.
        if (fileListBean.getName() != null) {
            holder.tvOfflineCourseResultName.setText(fileListBean.getName());
        } else {
            holder.tvOfflineCourseResultName.setText(null);
        }
        // A null name counts as having no extension. When there is no dot, lastIndexOf returns -1
        // and substring(0) keeps the whole name. For example, "report.final.png" gives "png",
        // while "notes" stays "notes" and falls to the default case.
        String file_type = fileListBean.getName() != null ? fileListBean.getName() : "";
        file_type = file_type.substring(file_type.lastIndexOf(".") + 1);

        // FileSizeUtil.FormetFileSize turns the raw size from the bean into the text shown under
        // the name.
        String fileSize = FileSizeUtil.FormetFileSize(fileListBean.getSize());
        holder.tvOfflineCourseResultFileSize.setText(fileSize);
        // The switch below always overwrites this 0. Video extensions become 0 to 3, image
        // extensions 4 to 9, and anything else -1.
        int file_type_int = 0;
        switch (file_type) {
            case MIME_TYPE_3GP:
                file_type_int = 0;
                break;
            case MIME_TYPE_MP4:
                file_type_int = 1;
                break;
            case MIME_TYPE_MPEG:
                file_type_int = 2;
                break;
            case MIME_TYPE_AVI:
                file_type_int = 3;
                break;
            case MIME_TYPE_PNG:
                file_type_int = 4;
                break;
            case MIME_TYPE_JPEG:
                file_type_int = 5;
                break;
            case MIME_TYPE_JPG:
                file_type_int = 6;
                break;
            case MIME_TYPE_BMP:
                file_type_int = 7;
                break;
            case MIME_TYPE_GIF:
                file_type_int = 8;
                break;
            case MIME_TYPE_WEBP:
                file_type_int = 9;
                break;
            default:
                file_type_int = -1;
                break;
        }


        // 根据文件类型匹配相应图标
        switch (file_type_int) {
            // Cases without a break fall through to their group's setImageDrawable call. For
            // example, 2 (mpeg) runs the video icon line and then breaks, and 8 (gif) runs the
            // image icon line.
            case 0:
                // 3gp
            case 1:
                // mp4
            case 2:
                // mpeg
            case 3:
                // avi
                holder.fileType.setImageDrawable(context.getDrawable(R.drawable.ic_offline_course_result_vedio));
                break;
            case 4:
                // png
            case 5:
                // jpeg
            case 6:
                // jpg
            case 7:
                // bmp
            case 8:
                // gif
            case 9:
                // webp
                holder.fileType.setImageDrawable(context.getDrawable(R.drawable.ic_offline_course_result_img));
                break;
            // -1, from an unknown or missing extension, shows the generic file icon.
            default:
                holder.fileType.setImageDrawable(context.getDrawable(R.drawable.ic_offline_course_result_file));
                break;
        }


    }

    @Override
    public int getItemCount() {
        return fileListBeanList.size();
    }

    /**
     * The view fields are filled once by ButterKnife.bind in the constructor; each id must exist
     * in the row layout or binding throws.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.file_type)
        ImageView fileType;
        @BindView(R.id.tv_offline_course_result_name)
        TextView tvOfflineCourseResultName;
        @BindView(R.id.relative_file_name)
        RelativeLayout relativeFileName;
        @BindView(R.id.tv_offline_course_result_file_size)
        TextView tvOfflineCourseResultFileSize;
        @BindView(R.id.img_delete_file)
        ImageView imgDeleteFile;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
