/*
 * Shows the picked image paths in a grid and adds one extra footer tile at the end. Image rows
 * report a delete tap by position, and the footer reports a tap so the host can open the picker.
 * The adapter keeps the host's list instance and reads it directly, so the host must notify after
 * each change.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.addcoursedetailsdiscuss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telnovik.spoc.R;

import java.util.List;

public class AddCourseDetailsDiscussImgAdapter extends RecyclerView.Adapter<AddCourseDetailsDiscussImgAdapter.ViewHolder> {

    /**
     * View types: any index below urlList.size() is an image, and the last index is the footer.
     */
    private static final int NORMAL_VIEW = 0;
    private static final int FOOT_VIEW = 1;

    private Context context;
    private List<String> urlList;
    private RemoveImgInterface removeImgInterface;

    public AddCourseDetailsDiscussImgAdapter(Context context, List<String> urlList, RemoveImgInterface removeImgInterface) {
        this.context = context;
        this.urlList = urlList;
        this.removeImgInterface = removeImgInterface;
    }

    @Override
    public AddCourseDetailsDiscussImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == NORMAL_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_course_details_discuss_img_item, parent, false);
        } else {
            // Inflates the footer layout, whose RelativeLayout the ViewHolder looks up by id.
            view = LayoutInflater.from(context).inflate(R.layout.item_footer_layout, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AddCourseDetailsDiscussImgAdapter.ViewHolder holder, int position) {
        if(getItemViewType(position) == NORMAL_VIEW){
            // Glide loads the local path straight into the image view.
            Glide.with(context).load(urlList.get(position)).into(holder.addImg);
            holder.imgDelete.setOnClickListener(view->{
                // Captures the position from bind time. The host calls notifyDataSetChanged after
                // each list change, which rebinds the rows with their new positions.
                removeImgInterface.removeImgPosition(position);
            });
        }else{
            holder.footView.setOnClickListener(view -> {
                removeImgInterface.openPhotoForFoot();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: two images give a count of 3, with positions 0 and 1 as images and 2 as the
        // footer. An empty list gives 1, the footer only.
        return urlList.size()+1;        //+1是添加最后一个
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return FOOT_VIEW;
        }
        return NORMAL_VIEW;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView addImg, imgDelete;
        RelativeLayout footView;

        /**
         * Looks up only the views that exist in the inflated layout for this type; the others stay
         * null.
         */
        ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == NORMAL_VIEW) {
                addImg = itemView.findViewById(R.id.add_img);
                imgDelete = itemView.findViewById(R.id.img_delete);
            } else if (viewType == FOOT_VIEW) {
                footView = itemView.findViewById(R.id.relative_add_file);
            }
        }
    }
}
