/*
 * Shows an offline course's outline files, requirement text and assessments, loaded once when the
 * view is built. initView connects both expandable lists to adapters over empty lists, shows a
 * loading dialog and asks the presenter for the course by id. The presenter answers through
 * onCourseOfflineInfoSuccess or onError, and each of these dismisses the dialog. On success the
 * returned lists are appended into the lists the adapters already hold, and every group is
 * expanded. The requirement and assessment sections are hidden when their data is missing.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsintroduce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tu.loadingdialog.LoadingDialog;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseOfflineInfoBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.coursedetails.NestedExpandableListView;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;
import com.telnovik.spoc.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineCourseDetailsIntroduceFragment extends MVPBaseFragment<OfflineCourseDetailsIntroduceContract.View, OfflineCourseDetailsIntroducePresenter>
        implements OfflineCourseDetailsIntroduceContract.View{

    /**
     * Stays 0 when the host activity is absent or reports -1, and 0 is then sent as the requested
     * id.
     */
    private int offline_id;
    private LoadingDialog loadingDialog;
    private FileAdapter fileAdapter;
    private AssessmentAdapter assessmentAdapter;
    private List<CourseOfflineInfoBean.OutlineListBean> outlineListBeanList;
    private List<CourseOfflineInfoBean.AssessmentListBean> assessmentListBeanList;
    private CourseOfflineInfoBean courseOfflineInfoBean;
    private NestedExpandableListView file_expanded_list_view;
    private NestedExpandableListView assessment_expanded_list_view;
    private TextView tv_requirement;
    private LinearLayout linear_assessment;
    private LinearLayout line_requirement;

    @Override
    protected int getLayoutRes() {
        return R.layout.offline_course_details_introduce_fragment;
    }

    @Override
    public void initView(View view) {
        outlineListBeanList = new ArrayList<>();
        assessmentListBeanList = new ArrayList<>();
        // The fragment must be hosted by OfflineCourseDetailsActivity, or this cast throws.
        OfflineCourseDetailsActivity activity = (OfflineCourseDetailsActivity) getActivity();
        if (activity != null) {
            int id = activity.getOffline_id();
            if (id != -1) {
                offline_id =id;
            }
        }
        loadingDialog = DialogUtil.dialogToNoText(requireContext());
        file_expanded_list_view = (NestedExpandableListView) view.findViewById(R.id.expanded_list_view_file);
        tv_requirement = (TextView) view.findViewById(R.id.tv_requirement);
        assessment_expanded_list_view = (NestedExpandableListView) view.findViewById(R.id.expanded_list_view_assessment);
        linear_assessment = (LinearLayout) view.findViewById(R.id.linear_assessment);
        line_requirement = (LinearLayout) view.findViewById(R.id.line_requirement);

        // Returning true consumes group clicks, so users cannot collapse the groups that are
        // expanded after loading.
        file_expanded_list_view.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        assessment_expanded_list_view.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        // Each adapter receives the same list instance that onCourseOfflineInfoSuccess later
        // fills. Assigning new lists to these fields instead of adding to them would leave the
        // adapters showing the old, empty ones.
        fileAdapter = new FileAdapter(requireContext(), outlineListBeanList);
        file_expanded_list_view.setAdapter(fileAdapter);

        assessmentAdapter = new AssessmentAdapter(requireContext(), assessmentListBeanList);
        assessment_expanded_list_view.setAdapter(assessmentAdapter);

        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        // The id is sent as a string under "id"; for example, 42 becomes "42".
        map.put("id", "" + offline_id);
        mPresenter.getCourseOfflineInfoBean(map);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(String msg) {
        loadingDialog.dismiss();
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCourseOfflineInfoSuccess(CourseOfflineInfoBean data) {
        if (data.getOutline_list() != null){
            // Appends to the adapter's list; notifyDataSetChanged must run before the loop so
            // getGroupCount reflects the new chapters. When the outline is missing, this section
            // stays visible but empty.
            outlineListBeanList.addAll(data.getOutline_list());
            fileAdapter.notifyDataSetChanged();
            // All chapters are expanded in code, since group clicks are consumed and users could
            // not open them otherwise.
            for (int i = 0; i < fileAdapter.getGroupCount(); i++) {
                file_expanded_list_view.expandGroup(i);
            }
        }
        if (data.getRequirement() != null){
            tv_requirement.setText(data.getRequirement());
        }else {
            // A missing requirement hides its whole section instead of showing an empty text view.
            line_requirement.setVisibility(View.GONE);
        }
        if (data.getAssessment_list() != null){
            assessmentListBeanList.addAll(data.getAssessment_list());
            assessmentAdapter.notifyDataSetChanged();
            for (int i = 0; i < assessmentAdapter.getGroupCount(); i++) {
                assessment_expanded_list_view.expandGroup(i);
            }
        }else {
            // A missing assessment list hides its section; an empty but non-null list keeps it
            // visible with no rows.
            linear_assessment.setVisibility(View.GONE);
        }
        loadingDialog.dismiss();
    }

}
