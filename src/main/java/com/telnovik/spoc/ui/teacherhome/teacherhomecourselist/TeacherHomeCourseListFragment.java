/*
 * Lists a teacher's courses page by page in the shared course adapter. When the teacher's id is
 * known, initView builds the list over dataBeanList and stores the id in the request map. It then
 * wires refresh to request page 1 and load-more to request the page after the last one received,
 * and starts a refresh. The presenter answers with onCourseListSuccess, which keeps the latest
 * CourseListBean for paging, or with onError, which ends both indicators as failed. The map and
 * list live as long as the fragment and are reused by every request.
 */
package com.telnovik.spoc.ui.teacherhome.teacherhomecourselist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.main.allcourse.CourseListAdapter;
import com.telnovik.spoc.ui.teacherhome.TeacherHomeActivity;
import com.telnovik.spoc.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The courses tab of a teacher's home page: the teacher's courses with pull-to-refresh and
 * paging, in the all-course list's rows, which open the course's details.
 */
public class TeacherHomeCourseListFragment extends MVPBaseFragment<TeacherHomeCourseListContract.View, TeacherHomeCourseListPresenter>
        implements TeacherHomeCourseListContract.View {
    private SmartRefreshLayout refreshLayout;
    private CourseListAdapter courseListAdapter;
    private List<CourseListBean.DataBean> dataBeanList;
    private CourseListBean courseListBean;
    private Map<String, String> map;

    @Override
    protected int getLayoutRes() {
        return R.layout.teacher_home_course_fragment;
    }

    @Override
    public void initView(View view) {
        dataBeanList = new ArrayList<>();
        map = new HashMap<>();
        refreshLayout = view.findViewById(R.id.teacher_home_course_refresh_layout);
        RecyclerView recyclerView = view.findViewById(R.id.teacher_home_course_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter holds this same list object, so later changes only need
        // notifyDataSetChanged.
        courseListAdapter = new CourseListAdapter(dataBeanList, requireContext());
        recyclerView.setAdapter(courseListAdapter);

        // The teacher's id comes from the hosting TeacherHomeActivity, which has loaded the user
        // before it builds its tabs.
        TeacherHomeActivity activity = (TeacherHomeActivity) getActivity();
        // Without an id no listeners are set and no request is made, so the tab stays empty.
        if (activity != null && activity.getTeacherUserId() != null) {
            map.put("user_id", activity.getTeacherUserId());
            refreshLayout.setOnRefreshListener(layout -> {
                map.put("page", "1");
                mPresenter.getCourseList(map);
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                // courseListBean is null until a first page arrives. For example, current_page 2
                // with last_page 3 requests page 3, while 3 of 3 ends paging.
                if (courseListBean != null && courseListBean.getCurrent_page() < courseListBean.getLast_page()) {
                    map.put("page", "" + (courseListBean.getCurrent_page() + 1));
                    mPresenter.getCourseList(map);
                } else {
                    layout.finishLoadMoreWithNoMoreData();
                }
            });
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCourseListSuccess(CourseListBean courseListBean) {
        // A refresh replaces the list and a load-more appends to it.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            dataBeanList.clear();
        }
        // Kept so the next load-more can read current_page and last_page.
        this.courseListBean = courseListBean;
        dataBeanList.addAll(courseListBean.getData());
        courseListAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.s(requireContext(), msg);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
