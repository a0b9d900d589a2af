/*
 * ExpandableListView shows each outline bean as a group and the beans from its getChildren as that
 * group's rows. Rows are platform list layouts reused through convertView, and only the name is
 * set on each. Ids are plain positions and children are not selectable, so the tree is for display
 * only.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsintro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telnovik.spoc.bean.CourseInfoBean;

import java.util.List;

/**
 * The intro tab's outline tree: chapters as groups, their sections as children, names only.
 */
public class CourseOutLineAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Kept by reference, not copied, and must not be null, since getGroupCount calls size on it.
     * The owner must call notifyDataSetChanged after changing it.
     */
    private List<CourseInfoBean.OutlineListBean> outlineList;

    public CourseOutLineAdapter(Context context, List<CourseInfoBean.OutlineListBean> outlineList) {
        this.context = context;
        this.outlineList = outlineList;
    }

    @Override
    public int getGroupCount() {
        return outlineList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CourseInfoBean.OutlineListBean.ChildrenBean> children = outlineList.get(groupPosition).getChildren();
        // A null child list counts as zero, so a chapter without sections shows as an empty group.
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return outlineList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // There is no null check here. The list view asks only for positions below
        // getChildrenCount, which is 0 for a null child list.
        return outlineList.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first section of every chapter has id 0.
        // hasStableIds returning false matches this.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The cast holds because the root of these platform layouts is a TextView. Group rows use
        // the expandable layout, which leaves room for the expand indicator.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_expandable_list_item_1, parent, false));
        view.setText(outlineList.get(groupPosition).getName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(outlineList.get(groupPosition).getChildren().get(childPosition).getName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // With false, taps on a section do nothing.
        return false;
    }
}
