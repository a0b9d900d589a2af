/*
 * Shows a flat list of assessment entries inside an expandable list by making each entry a group
 * that has no children. Each group row shows the entry's name and its score followed by "分". The
 * constructor keeps the caller's list by reference. A caller that adds items and then calls
 * notifyDataSetChanged sees the new rows without building a new adapter.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsintroduce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseOfflineInfoBean;

import java.util.List;

public class AssessmentAdapter extends BaseExpandableListAdapter {

    private Context context;
    private final LayoutInflater mInflater;
    /**
     * The group count and every row are read from this list on each call, so it must not be null;
     * an empty list draws nothing.
     */
    private List<CourseOfflineInfoBean.AssessmentListBean> assessmentListBeans;

    public AssessmentAdapter(Context context, List<CourseOfflineInfoBean.AssessmentListBean> assessmentListBeans){
        this.context = context;
        this.assessmentListBeans = assessmentListBeans;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getGroupCount() {
        return assessmentListBeans.size();
    }

    /**
     * Every group reports zero children, so expanding a group adds no rows beneath it and child
     * views are not requested.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return assessmentListBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false below.
     */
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

    /**
     * A recycled row is reused and a layout is inflated only when the list has none to give. Both
     * text fields are set on every call so a reused row never keeps an earlier entry's name or
     * score.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.course_offline_details_assessment_item, parent, false);
        }
        CourseOfflineInfoBean.AssessmentListBean assessmentListBean = assessmentListBeans.get(groupPosition);
        TextView assessment_name = (TextView) convertView.findViewById(R.id.assessment_name);
        TextView assessment_score = (TextView) convertView.findViewById(R.id.assessment_score);
        assessment_name.setText(assessmentListBean.getName());
        // String concatenation appends the unit suffix to the score, so a score of 90 is shown as
        // "90分".
        assessment_score.setText(assessmentListBean.getScore() + "分");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.course_offline_details_assessment_item, parent, false);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
