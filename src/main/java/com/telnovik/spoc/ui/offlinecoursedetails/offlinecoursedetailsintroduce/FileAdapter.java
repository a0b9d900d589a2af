/*
 * Lists course outline chapters as groups and each chapter's files as children, with one of three
 * child layouts chosen by file extension. getChildType maps an extension to a view type. The list
 * then only hands getChildView a recycled view inflated for that same type, which lets each branch
 * skip re-inflating. Tapping a child opens WebViewLoadFileActivity with the file's url and name,
 * plus its extension when it has one. The outline list is held by reference; its owner fills it
 * and then calls notifyDataSetChanged.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsintroduce;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseOfflineInfoBean;
import com.telnovik.spoc.ui.coursedetails.webviewloadfile.WebViewLoadFileActivity;
import com.telnovik.spoc.widget.RoundProgressBar;

import java.util.List;

public class FileAdapter extends BaseExpandableListAdapter {

    private Context context;
    private final LayoutInflater mInflater;
    /**
     * Every chapter bean here must return a non-null file list, because child counts, children and
     * child types all read it directly.
     */
    private List<CourseOfflineInfoBean.OutlineListBean> outlineListBeanList;

    public FileAdapter(Context context, List<CourseOfflineInfoBean.OutlineListBean> outlineListBeanList){
        this.context = context;
        this.outlineListBeanList = outlineListBeanList;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getGroupCount() {
        return outlineListBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of that chapter's file list, so a chapter with an empty list
        // shows its title and nothing under it.
        return outlineListBeanList.get(groupPosition).getOutline_file_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return outlineListBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return outlineListBeanList.get(groupPosition).getOutline_file_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.course_outline_adapter_item, parent, false);
        }
        CourseOfflineInfoBean.OutlineListBean outlineListBean = outlineListBeanList.get(groupPosition);
        // Only the chapter name is bound, so a reused group row needs no other reset.
        TextView text_chapter = (TextView)convertView.findViewById(R.id.textView170);
        text_chapter.setText(outlineListBean.getName());

        return convertView;
    }

    /**
     * Looks up the file and its view type, then runs the matching branch. Each branch inflates its
     * own layout only when no recycled view is given, hides the progress ring and sets the file
     * name. It also attaches a click listener that replaces any listener left from the row's
     * earlier binding. Since the three branches do the same binding, a change to the click or
     * label behaviour has to be made in each of them.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Declared final so the click lambdas can capture the file bound to this row.
        final CourseOfflineInfoBean.OutlineListBean.OutlineFileListBean outlineFileListBean = outlineListBeanList
                .get(groupPosition).getOutline_file_list().get(childPosition);
        int type = getChildType(groupPosition, childPosition);
        if (type == 0){
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.course_details_outline_adapter_item_six_child, parent, false);
        }
        TextView file_name = (TextView) convertView.findViewById(R.id.tv_name);
        RoundProgressBar round_progress = (RoundProgressBar) convertView.findViewById(R.id.round_progress);
        // The progress ring in the shared child layout is hidden for every file shown here.
        round_progress.setVisibility(View.GONE);
        file_name.setText(outlineFileListBean.getName());
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewLoadFileActivity.class);
            intent.putExtra("url", outlineFileListBean.getUrl());
            intent.putExtra("name", outlineFileListBean.getName());
            // The "ext" extra is added only when the file has an extension, so the opened activity
            // finds no such key for files without one.
            if (outlineFileListBean.getExt() != null){
                intent.putExtra("ext", outlineFileListBean.getExt());
            }
            context.startActivity(intent);
        });
        }else if (type == 1){
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.course_details_outline_adapter_item_five_child, parent, false);
        }
        TextView file_name = (TextView) convertView.findViewById(R.id.tv_name);
        RoundProgressBar round_progress = (RoundProgressBar) convertView.findViewById(R.id.round_progress);
        round_progress.setVisibility(View.GONE);
        file_name.setText(outlineFileListBean.getName());
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewLoadFileActivity.class);
            intent.putExtra("url", outlineFileListBean.getUrl());
            intent.putExtra("name", outlineFileListBean.getName());
            if (outlineFileListBean.getExt() != null){
                intent.putExtra("ext", outlineFileListBean.getExt());
            }
            context.startActivity(intent);
        });
        }else if (type == 2){
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.course_details_outline_adapter_item_three_child, parent, false);
            }
            TextView file_name = (TextView) convertView.findViewById(R.id.tv_name);
            RoundProgressBar round_progress = (RoundProgressBar) convertView.findViewById(R.id.round_progress);
            round_progress.setVisibility(View.GONE);
            file_name.setText(outlineFileListBean.getName());
            convertView.setOnClickListener(v -> {
                Intent intent = new Intent(context, WebViewLoadFileActivity.class);
                intent.putExtra("url", outlineFileListBean.getUrl());
                intent.putExtra("name", outlineFileListBean.getName());
                if (outlineFileListBean.getExt() != null){
                    intent.putExtra("ext", outlineFileListBean.getExt());
                }
                context.startActivity(intent);
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * This must equal the number of distinct values getChildType can return, which are 0, 1 and 2;
     * a type outside that range would break view recycling.
     */
    @Override
    public int getChildTypeCount() {
        return 3;
    }

    /**
     * Matching is exact and case-sensitive on a string that includes the leading dot. ".mp4" gives
     * 1, and ".pdf", ".docx", ".ppt" or ".excel" give 2. Anything else, such as ".MP4", ".zip" or
     * a null extension, gives 0. This value picks both the layout and the recycled view pool in
     * getChildView.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        CourseOfflineInfoBean.OutlineListBean.OutlineFileListBean outlineFileListBean = outlineListBeanList
                .get(groupPosition).getOutline_file_list().get(childPosition);
        String ext = outlineFileListBean.getExt();
        if (ext != null){
        if (ext.equals(".mp4")) {
            return 1;
        } else if (ext.equals(".pdf") || ext.equals(".docx") || ext.equals(".ppt") || ext.equals(".excel")) {
            return 2;
        } else {
            return 0;
        }
        }else {
            return 0;
        }
    }
}
