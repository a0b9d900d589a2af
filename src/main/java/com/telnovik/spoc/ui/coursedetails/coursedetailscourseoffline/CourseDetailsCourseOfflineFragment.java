/*
 * Shows a paged list of a course's offline sessions inside the course details screen, reading the
 * course id and join status from the hosting activity. When the join status allows, it asks the
 * presenter for page 1 and then for each following page as the user scrolls to load more. Each
 * result is appended to one list that the adapter also holds. Results from the feedback screen
 * patch the matching item in place, and each resume redraws the list to pick up read flags that
 * the adapter changed.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailscourseoffline;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseOfflineListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetailsCourseOfflineFragment extends MVPBaseFragment<CourseDetailsCourseOfflineContract.View, CourseDetailsCourseOfflinePresenter> implements CourseDetailsCourseOfflineContract.View {

    private RecyclerView course_details_discuss_recycler_view;
    private RelativeLayout relative_no_content;
    private TextView tv_no_content;
    private CourseDetailsActivity activity;
    /**
     * Both stay 0 when there is no host activity, and the join check in initView then treats that
     * as not joined.
     */
    private int course_id;
    private int join_status;
    private CourseDetailsOfflineCourseListAdapter detailsOutlineAdapter;
    private TextView addCourseTv;
    /**
     * Same list instance the adapter renders; it is appended to, patched or cleared here, so the
     * adapter must be notified after each change.
     */
    private List<CourseOfflineListBean.DataBean> dataBeanList;
    private SmartRefreshLayout refreshLayout;
    /**
     * Request parameters reused for every page: course_id is set once, and only page changes
     * between calls.
     */
    private Map<String, String> map;
    /**
     * Latest page response, whose current and last page numbers decide whether load-more asks for
     * another page.
     */
    private CourseOfflineListBean courseOfflineListBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.course_details_discuss_recycler_view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        activity = (CourseDetailsActivity) getActivity();
        if (activity != null) {
            course_id = activity.getCourse_id();
            join_status = activity.getJoin_status();
        }
        relative_no_content = view.findViewById(R.id.relative_no_content);
        tv_no_content = view.findViewById(R.id.tv_no_content);
        addCourseTv = view.findViewById(R.id.textView49);
        refreshLayout = view.findViewById(R.id.course_details_discuss_refreshLayout);
        course_details_discuss_recycler_view = view.findViewById(R.id.course_details_discuss_recycler_view);
        course_details_discuss_recycler_view.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Pull-to-refresh is off, so only load-more drives requests and pages are appended rather
        // than replaced.
        refreshLayout.setEnableRefresh(false);
        // Any join_status other than 2, including 0 when there is no host activity, shows the
        // placeholder and never sets up the list, the request map or the adapter.
        if (join_status != 2) {
            //尚未加入课程或未被审核
            relative_no_content.setVisibility(View.VISIBLE);
            tv_no_content.setText("尚未加入课程或未被审核");
        } else {
            relative_no_content.setVisibility(View.GONE);
            // The loading dialog stays up until onCourseOfflineSuccess or Error dismisses it.
            activity.showDialog();
            dataBeanList = new ArrayList<>();
            map = new HashMap<>();
            map.put("course_id", course_id + "");
            setRefresh();
        }
    }

    private void setRefresh() {
        // The first request always asks for page 1; the listener below builds later page numbers
        // from the previous response.
        map.put("page", "1");
        mPresenter.getCourseOfflineList(map);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a response with current_page 2 and last_page 3, the next call
                // asks for page 3; after page 3, 4 exceeds 3 and the footer switches to no more
                // data. Before any response has arrived, nothing is requested.
                if (courseOfflineListBean != null) {
                    int i = courseOfflineListBean.getCurrent_page() + 1;
                    if (i <= courseOfflineListBean.getLast_page()) {
                        map.put("page", i + "");
                        mPresenter.getCourseOfflineList(map);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // The adapter keeps this same list reference, so later addAll calls show up after
        // notifyDataSetChanged.
        detailsOutlineAdapter = new CourseDetailsOfflineCourseListAdapter(requireContext(), dataBeanList);
        course_details_discuss_recycler_view.setAdapter(detailsOutlineAdapter);
    }

    @Override
    public void onCourseOfflineSuccess(CourseOfflineListBean courseOfflineListBean) {
        activity.dismissDialog();
        if (courseOfflineListBean != null) {
            // Stored first so that the next load-more computes its page number from this response.
            this.courseOfflineListBean = courseOfflineListBean;
            // Clearing happens only during a refresh, which is disabled here, so each page is
            // appended to the ones before it.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                dataBeanList.clear();
            }
            // A page with no entries shows the placeholder message instead of adding items.
            if (courseOfflineListBean.getData().size() == 0) {
                relative_no_content.setVisibility(View.VISIBLE);
                tv_no_content.setText("目前没有线下课信息");
            } else {
                relative_no_content.setVisibility(View.GONE);
                dataBeanList.addAll(courseOfflineListBean.getData());
                detailsOutlineAdapter.notifyDataSetChanged();
                // End the load-more and refresh indicators once the new items are in the list.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 101 and non-null data is applied; a missing
        // score or id reads as 0.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101 && data != null) {
                String comment = data.getStringExtra("comment");
                int score = data.getIntExtra("score", 0);
                int course_offline_id = data.getIntExtra("course_offline_id", 0);
                // Each item with the returned id that has no feedback yet gets a new feedback
                // record built from the result, and only that row is redrawn; items that already
                // hold feedback are left alone.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getId() == course_offline_id && dataBeanList.get(i).getMy_feedback_info() == null) {
                        CourseOfflineListBean.DataBean.MyFeedbackInfoBean myFeedbackInfoBean = new CourseOfflineListBean.DataBean.MyFeedbackInfoBean();
                        myFeedbackInfoBean.setScore(score);
                        myFeedbackInfoBean.setComment(comment);
                        dataBeanList.get(i).setMy_feedback_info(myFeedbackInfoBean);
                        detailsOutlineAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on resume shows the read flags that the adapter set when an item was opened;
        // the adapter is null when the list was never set up.
        if (detailsOutlineAdapter != null) {
            detailsOutlineAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Error(String msg) {
        activity.dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
