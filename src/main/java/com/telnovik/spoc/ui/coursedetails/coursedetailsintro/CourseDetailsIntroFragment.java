/*
 * Shows a course's introduction screen: its brief and target text, a horizontal list of teachers
 * and an outline whose groups are always expanded. initView reads the course id from the host
 * CourseDetailsActivity, sets up both lists, then asks the presenter for the outline list and the
 * course info. Results come back through the view callbacks. Of these, only onCourseInfoSuccess
 * fills the screen, building the teacher adapter, the outline adapter and the text fields from one
 * CourseInfoBean. The callbacks use the views that initView looks up, so initView must run first.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsintro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseInfoBean;
import com.telnovik.spoc.bean.OutlineListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.coursedetails.NestedExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetailsIntroFragment extends MVPBaseFragment<CourseDetailsIntroContract.View,CourseDetailsIntroPresenter> implements CourseDetailsIntroContract.View {

    private List<CourseInfoBean.CourseTeacherListBean> courseTeacherListBeans;
    private RecyclerView teacher_recyclerView;
    private int course_id;
    private TextView course_introduce;
    private TextView course_target;
    private TextView addCourseBtn;
    private NestedExpandableListView course_outline_recyclerView;
    private CourseInfoBean infoBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.course_details_intro;
    }

    @Override
    public void initView(View view) {
        // When the fragment has no host activity, course_id keeps its default 0 and both requests
        // are sent with that id.
        CourseDetailsActivity activity = (CourseDetailsActivity) getActivity();
        if (activity != null) {
            course_id = activity.getCourse_id();
        }
        courseTeacherListBeans = new ArrayList<>();
        teacher_recyclerView = view.findViewById(R.id.cardView);
        course_introduce = view.findViewById(R.id.textView176);
        course_target = view.findViewById(R.id.textView178);
        course_outline_recyclerView = view.findViewById(R.id.rv_course_outline);
        addCourseBtn = view.findViewById(R.id.button21);

        //设置RecyclerView的管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        teacher_recyclerView.setLayoutManager(linearLayoutManager);
        //禁止点击菜单展开列表
        course_outline_recyclerView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        // The outline request takes its parameters as a map with the key "course_id", while the
        // course info request takes the bare id.
        Map<String, Integer> map = new HashMap<>();
        map.put("course_id", course_id);
        mPresenter.getOutLineListBean(map);
        mPresenter.getCourseInfo(course_id);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(String errError) {

    }

    @Override
    public void onOutLineListBeanSuccess(List<OutlineListBean> listBean) {

    }

    /**
     * Must run only after infoBean has been set, as it is in onCourseInfoSuccess.
     */
    private void setDataText(){
        course_introduce.setText(infoBean.getBrief());
        course_target.setText(infoBean.getTarget());
    }


    @Override
    public void onCourseInfoSuccess(CourseInfoBean infoBean) {
        if (infoBean!=null){
            this.infoBean = infoBean;
            List<CourseInfoBean.CourseTeacherListBean> course_teacher_list = infoBean.getCourse_teacher_list();
            // The teachers are appended to the fragment's own list, and the new adapter reads that
            // same list directly.
            courseTeacherListBeans.addAll(course_teacher_list);
            TeacherTeamAdapter teacherTeamAdapter = new TeacherTeamAdapter(courseTeacherListBeans);
            teacher_recyclerView.setAdapter(teacherTeamAdapter);

            List<CourseInfoBean.OutlineListBean> outline_list = infoBean.getOutline_list();

            CourseOutLineAdapter courseOutLineAdapter = new CourseOutLineAdapter(requireContext(), outline_list);
            course_outline_recyclerView.setAdapter(courseOutLineAdapter);
            // Every group the adapter reports is expanded, so the whole outline is visible at
            // once.
            for (int i = 0; i < courseOutLineAdapter.getGroupCount(); i++) {
                course_outline_recyclerView.expandGroup(i);
            }
            setDataText();
        }
    }
}
