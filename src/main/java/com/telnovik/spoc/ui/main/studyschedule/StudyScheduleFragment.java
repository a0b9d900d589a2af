/*
 * Shows the study schedule: with no stored login token it shows only a login button, otherwise it
 * loads learning statistics once and a paged course list through the presenter. A
 * SmartRefreshLayout drives the paging. Pull-to-refresh requests page 1, and load-more requests
 * the page after the last one received. The status filter picked from an action sheet is kept in
 * status and sent with every request. Responses come back in onCourseUserSuccess or onError, which
 * edit dataBeanList, the list shared with the adapter.
 */
package com.telnovik.spoc.ui.main.studyschedule;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseUserListBean;
import com.telnovik.spoc.bean.LearnLogInfoBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.util.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StudyScheduleFragment extends MVPBaseFragment<StudyScheduleContract.View, StudySchedulePresenter> implements StudyScheduleContract.View {


    private Button btn_study_schedule_login;

    private RecyclerView course_list_recycler_view;
    /**
     * Owned here but also read by the adapter, so every change must be followed by
     * notifyDataSetChanged on studyScheduleAdapter.
     */
    private List<CourseUserListBean.DataBean> dataBeanList;
    private StudyScheduleAdapter studyScheduleAdapter;
    private TextView tv_study_schedule_count;
    private TextView tvLearnToday;
    private TextView tvLearnContinued;
    private TextView tvLearnAllTime;

    private LinearLayout ll_no_login;
    private ConstraintLayout course_cnsL;

    private SmartRefreshLayout course_list_RefreshLayout;
    /**
     * Last successful page response, used to compute the next page. It is null before the first
     * success and after a failed refresh, and load-more then only ends the loading animation.
     */
    private CourseUserListBean courseUserListBean;
    /**
     * Holds null, "0", "1" or "2", as set by courseStatus. is_verify is never assigned in this
     * class, so requests always send it as null.
     */
    private String status;
    private String is_verify;
    private TextView course_status;
    private LinearLayout select_course_status;

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        dataBeanList = new ArrayList<>();
        course_list_recycler_view = view.findViewById(R.id.course_list_recycler_view);
        course_list_RefreshLayout = view.findViewById(R.id.course_list_RefreshLayout);

        ll_no_login = view.findViewById(R.id.ll_no_login);
        btn_study_schedule_login = view.findViewById(R.id.btn_study_schedule_login);

        course_cnsL = view.findViewById(R.id.constraintLayout4);


        tv_study_schedule_count = view.findViewById(R.id.tv_study_schedule_count);
        tvLearnToday = view.findViewById(R.id.textView46);
        tvLearnContinued = view.findViewById(R.id.textView47);
        tvLearnAllTime = view.findViewById(R.id.textView48);

        course_status = view.findViewById(R.id.course_status);
        select_course_status = view.findViewById(R.id.select_course_status);

        //判断是否登录

        if (LoginTokenDao.getToken() == null) {
            ll_no_login.setVisibility(View.VISIBLE);
            course_cnsL.setVisibility(View.GONE);
            btn_study_schedule_login.setOnClickListener(v -> {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                requireActivity().startActivity(intent);
            });
        } else {
            ll_no_login.setVisibility(View.GONE);
            course_cnsL.setVisibility(View.VISIBLE);
            // Listeners and the status selector are attached only when logged in; the adapter is
            // set right after, on the same list the callbacks fill.
            refreshLayout();
            course_list_recycler_view.setLayoutManager(new LinearLayoutManager(requireContext()));
            studyScheduleAdapter = new StudyScheduleAdapter(requireContext(), dataBeanList);
            course_list_recycler_view.setAdapter(studyScheduleAdapter);
        }
    }

    private void refreshLayout() {
        // Statistics are requested once per initView, not on each pull-to-refresh.
        mPresenter.getLearnInfo();
        course_list_RefreshLayout.autoRefresh();
        course_list_RefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getCourseUser(1, status, is_verify);
            }
        });
        course_list_RefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Worked case: current_page 2 and last_page 3 request page 3. With current_page 3
                // and last_page 3, no request is made and the footer reports no more data.
                if (courseUserListBean != null) {
                    int page = courseUserListBean.getCurrent_page() + 1;
                    if (page <= courseUserListBean.getLast_page()) {
                        mPresenter.getCourseUser(page, status, is_verify);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();

                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });


        /*
        选择课程状态
        * */

        select_course_status.setOnClickListener(v->{
            courseStatus();
        });

    }

    /**
     * Each option stores the filter and calls autoRefresh, which leads to onRefresh and a page-1
     * request carrying the new status.
     */
    private void courseStatus() {
        new ActionSheetDialog(requireContext())
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("全部", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    status = null;
                    course_list_RefreshLayout.autoRefresh();
                    course_status.setText("全部");
                })
                .addSheetItem("正在进行", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    status = "1";
                    course_status.setText("正在进行");
                    course_list_RefreshLayout.autoRefresh();
                })
                .addSheetItem("未开始", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    status = "0";
                    course_status.setText("未开始");
                    course_list_RefreshLayout.autoRefresh();
                })
                .addSheetItem("已结束", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    status = "2";
                    course_status.setText("已结束");
                    course_list_RefreshLayout.autoRefresh();
                })
                .show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.study_schedule_fragment;
    }

    @Override
    public void onCourseUserSuccess(CourseUserListBean courseUserListBean) {
        // Refresh state decides replace versus append. A refreshing response clears the shared
        // list first, and a load-more response is appended to it.
        if (course_list_RefreshLayout.getState() == RefreshState.Refreshing) {
            dataBeanList.clear();
        }
        this.courseUserListBean = courseUserListBean;
        // The count shows the size of this response's page, not the accumulated list. For example,
        // after two pages of 10 it shows 10.
        tv_study_schedule_count.setText(String.valueOf(courseUserListBean.getData().size()));
        dataBeanList.addAll(courseUserListBean.getData());
        studyScheduleAdapter.notifyDataSetChanged();
        // Both are finished because this callback serves both the refresh and the load-more
        // gesture, whichever is active.
        course_list_RefreshLayout.finishRefresh();
        course_list_RefreshLayout.finishLoadMore();
    }

    @Override
    public void onLearnInfoSuccess(LearnLogInfoBean bean) {
        if (bean != null) {
            setDataForLearn(bean);
        }
    }

    private void setDataForLearn(LearnLogInfoBean bean) {
        // Integer division truncates, e.g. 150 seconds shows "2分钟" and anything under 60 shows
        // "0分钟".
        int tody_min = bean.getToday_learn_time() / 60;
        tvLearnToday.setText(tody_min + "分钟");
        int continued_day = bean.getContinuous_learn_days();
        tvLearnContinued.setText(continued_day + "天");
        // The total is in seconds, shown in hours.
        double all_hour = bean.getTotal_learn_time() / 3600.0;
        // For example, 5400 seconds gives 1.5 and shows "1.5小时". The default locale may render the
        // decimal separator as a comma.
        tvLearnAllTime.setText(String.format(Locale.getDefault(), "%.1f", all_hour) + "小时");
    }

    @Override
    public void onError(String errorMassage) {
        Log.i("courseUserListBean", "" + errorMassage);
        // A failed refresh empties the list and forgets the page response so load-more cannot
        // request a stale next page. This also runs when the statistics request fails while a
        // refresh is in progress, since both requests report here.
        if (course_list_RefreshLayout.getState() == RefreshState.Refreshing && studyScheduleAdapter != null) {
            dataBeanList.clear();
            courseUserListBean = null;
            tv_study_schedule_count.setText("0");
            studyScheduleAdapter.notifyDataSetChanged();
        }
        course_list_RefreshLayout.finishRefresh();
        course_list_RefreshLayout.finishLoadMore();
    }
}
