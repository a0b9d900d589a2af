/*
 * Binds a list of course groups to a two-level expandable list: each group header shows the group
 * name, a member count, a marker for the user's own group and a task label, and each child row
 * shows one member's name and avatar. Group and child counts are read directly from the list
 * passed in and from each group's user list. The caller keeps that same list, changes it, and must
 * then call notifyDataSetChanged. Tapping a task label opens a dialog with the task text.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsgroup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseOfflineGroupListBean;
import com.telnovik.spoc.util.AlertDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OfflineCourseDetailsGroupAdapter extends BaseExpandableListAdapter {

    private Context context;
    private final LayoutInflater mInflater;
    /**
     * Held by reference, not copied, so rows added by the owning fragment appear after it notifies
     * the adapter.
     */
    private List<CourseOfflineGroupListBean> groupListBeanList;


    public OfflineCourseDetailsGroupAdapter(Context context, List<CourseOfflineGroupListBean> groupListBeanList) {
        this.context = context;
        this.groupListBeanList = groupListBeanList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groupListBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every group has a non-null user list; the group header reads the same list's
        // size for its count.
        return groupListBeanList.get(groupPosition).getUser_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupListBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupListBeanList.get(groupPosition).getUser_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are plain positions, which is consistent with hasStableIds returning
        // false below.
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
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.course_offline_details_group_item, parent, false);
        }

        CourseOfflineGroupListBean courseBean = groupListBeanList.get(groupPosition);

        TextView tvGroupPersonCount = view.findViewById(R.id.tv_group_person_count);
        TextView tvGroupCount = view.findViewById(R.id.tv_group_count);
        TextView tvGroupPersonMyGroup = view.findViewById(R.id.tv_group_person_my_group);
        TextView tvGroupPersonTask = view.findViewById(R.id.tv_group_person_task);
        // On the first bind of a newly inflated view, the label's original colors are saved in its
        // tag. The no-task branch later restores them after an earlier bind of this recycled view
        // switched the label to the highlight color.
        if (tvGroupPersonTask.getTag() == null) {
            tvGroupPersonTask.setTag(tvGroupPersonTask.getTextColors());
        }
        ImageView groupUpDown = view.findViewById(R.id.group_up_down);
        RelativeLayout relativeMyGroup = view.findViewById(R.id.relative_my_group);

        if (isExpanded) {
            groupUpDown.setImageResource(R.drawable.ic_keyboard_arrow_down_gray_24dp);
        } else {
            groupUpDown.setImageResource(R.drawable.ic_keyboard_arrow_up_gray_24dp);
        }

        // For example, a group with 3 users shows "(3人)".
        tvGroupPersonCount.setText("("+courseBean.getUser_list().size()+"人)");
        tvGroupCount.setText(courseBean.getName());
        // Only a value of exactly 1 shows the marker. Any other value hides it, which also clears
        // a marker left on a recycled header.
        if (courseBean.getIs_my_group()==1){
            relativeMyGroup.setVisibility(View.VISIBLE);
        }else {
            relativeMyGroup.setVisibility(View.GONE);
        }

        // Both branches set text, color and listener, so nothing carries over from the group last
        // bound to this view. Setting the listener to null makes the no-task label do nothing when
        // tapped.
        if (courseBean.getTask_info()!=null){
            tvGroupPersonTask.setText("任务要求");
            tvGroupPersonTask.setTextColor(context.getResources().getColor(R.color.course_details_offline_text));
            // The lambda keeps this bind's bean, so the tap opens the task content of the group
            // shown at bind time.
            tvGroupPersonTask.setOnClickListener(v1 -> showTaskDialog(courseBean.getTask_info().getContent()));
        }else {
            tvGroupPersonTask.setText("暂无任务");
            tvGroupPersonTask.setTextColor((ColorStateList) tvGroupPersonTask.getTag());
            tvGroupPersonTask.setOnClickListener(null);
        }

        return view;
    }

    private void showTaskDialog(String content) {
        // Null content shows nothing. Otherwise a non-cancelable dialog opens with one negative
        // button whose own handler is empty.
        if(content!=null){
            new AlertDialog(context).builder()
                    .setCancelable(false)
                    .setMsg(content)
                    .setNegativeButton("知道了", v -> {
                    }).show();
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.course_offline_details_group_child_item, parent, false);
        }

        TextView tvGroupUserName = view.findViewById(R.id.group_user_name);
        CircleImageView ivGroupUserImg = view.findViewById(R.id.group_user_img);

        CourseOfflineGroupListBean.UserListBean userListBean = groupListBeanList.get(groupPosition).getUser_list().get(childPosition);

        // A missing name shows the literal "<null>", so a recycled row never keeps the previous
        // member's name.
        if (userListBean.getName()!=null){
            tvGroupUserName.setText(userListBean.getName());
        }else{
            tvGroupUserName.setText("<null>");
        }
        // Both branches load into the image view, replacing any avatar left from an earlier bind.
        // Avatars with a URL skip Glide's disk cache and show the placeholder while loading.
        if(userListBean.getAvatar()!=null){
            Glide.with(context)
                    .load(userListBean.getAvatar())
                    .placeholder(R.mipmap.ic_user_img_no_url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivGroupUserImg);
        }else {
            Glide.with(context).load(R.mipmap.ic_user_img_no_url).into(ivGroupUserImg);
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Member rows cannot be selected, so tapping a child triggers no selection.
        return false;
    }
}
