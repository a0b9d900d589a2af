/*
 * Fragment showing a course's discussion list, fetched page by page through
 * CourseDetailsDiscussPresenter. initView reads course_id and join_status from the host activity,
 * asks for page 1, and sets up load-more, the adapter and the EventBus subscription. Each success
 * appends that page to the shared dataBeanList and keeps the response so the next load-more can
 * compute the following page. Clicking a row or the add button opens a detail or add screen with
 * request code 101 or 102, but only when join_status is 2. Results from those screens either patch
 * one row or reload from page 1. An EventLikeCount event removes the row with the matching id.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseDiscussListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.addcoursedetailsdiscuss.AddCourseDetailsDiscussActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss.CourseDetailsDiscussInfoActivity;
import com.telnovik.spoc.ui.main.home.EventLikeCount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailsDiscussFragment extends MVPBaseFragment<CourseDetailsDiscussContract.View, CourseDetailsDiscussPresenter> implements CourseDetailsDiscussContract.View {
    private RecyclerView offline_course_recycler_view;
    private SmartRefreshLayout offline_course_refreshLayout;
    /**
     * Most recent server response; its current_page and last_page decide what the next load-more
     * asks for.
     */
    private CourseDiscussListBean courseDiscussListBean;
    /**
     * One parameter map reused for every request; only "page" changes after it is first filled.
     */
    private Map<String, String> map;
    /**
     * The same list object the adapter holds, so changes here followed by notify calls update what
     * is shown.
     */
    private List<CourseDiscussListBean.DataBean> dataBeanList;
    private CourseDetailsDiscussAdapter detailsDiscussAdapter;
    private CourseDetailsActivity activity;
    private int course_id;
    /**
     * Copied from the host activity; only the value 2 lets the user open or add a discussion.
     */
    private int join_status;

    private FloatingActionButton floatingActionButton;

    private RelativeLayout relative_no_content;
    private TextView tv_no_content;

    @Override
    protected int getLayoutRes() {
        return R.layout.course_details_offline_course_recycler_view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        map = new HashMap<>();
        dataBeanList = new ArrayList<>();
        // The cast requires the host to be CourseDetailsActivity. If getActivity() is null,
        // course_id and join_status stay 0.
        activity = (CourseDetailsActivity) getActivity();
        if (activity != null) {
            course_id = activity.getCourse_id();
            join_status = activity.getJoin_status();
        }
        offline_course_recycler_view = view.findViewById(R.id.course_details_offline_course_recycler_view);
        offline_course_refreshLayout = view.findViewById(R.id.course_details_offline_course_refreshLayout);
        floatingActionButton = view.findViewById(R.id.floatingActionButton);

        relative_no_content = view.findViewById(R.id.relative_no_content);
        tv_no_content = view.findViewById(R.id.tv_no_content);

        // Pull-to-refresh is turned off, so loading more pages is the only gesture.
        offline_course_refreshLayout.setEnableRefresh(false);

        map.put("course_id", "" + course_id);
        map.put("page", "1");
        // initRefreshLayout must have created the adapter before any response is delivered,
        // because onCourseDiscussSuccess notifies it.
        mPresenter.getCourseDiscussBeanList(map);
        initRefreshLayout();

        // Registers for EventBus events; the matching unregister is in onDestroyView.
        initNet();
    }

    private void initRefreshLayout() {
        offline_course_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (courseDiscussListBean != null) {
                    // The next page is based on the last response. For example, current_page 2 of
                    // last_page 3 requests page 3, while current_page 3 of 3 gives 4, which is
                    // past the end, so no request is made.
                    int current_page = courseDiscussListBean.getCurrent_page() + 1;
                    if (current_page <= courseDiscussListBean.getLast_page()) {
                        map.put("page", "" + current_page);
                        mPresenter.getCourseDiscussBeanList(map);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Before any response has arrived there is nothing to page from, so loading
                    // stops.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        offline_course_recycler_view.setLayoutManager(new LinearLayoutManager(requireContext()));
        detailsDiscussAdapter = new CourseDetailsDiscussAdapter(requireContext(), dataBeanList, course_id);
        offline_course_recycler_view.setAdapter(detailsDiscussAdapter);

        //讨论  列表 item 点击事件
        detailsDiscussAdapter.setOnItemClickListener(position -> {
            // Membership check: unless join_status is 2, the row is not opened and a short toast
            // is shown instead.
            if (join_status == 2){
                //id 讨论id
                int id = dataBeanList.get(position).getId();
                Intent intent = new Intent(requireContext(), CourseDetailsDiscussInfoActivity.class);
                intent.putExtra("course_id", course_id);
                intent.putExtra("id", id);
                // Request code 101 sends the result into the branch that updates a single row.
                startActivityForResult(intent, 101);
            }else {
                Toast.makeText(requireContext(),"请加入课程后发表",Toast.LENGTH_SHORT).show();
            }

        });

        //点击添加
        floatingActionButton.setOnClickListener(v -> {
            if (join_status == 2){
                Intent intent = new Intent(requireContext(), AddCourseDetailsDiscussActivity.class);
                intent.putExtra("course_id", course_id);
                // Request code 102 is handled by the else branch of onActivityResult, which can
                // reload the list.
                startActivityForResult(intent, 102);
            }else {
                Toast.makeText(requireContext(),"请加入课程后发表",Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the register call in initView, so events stop once the view
        // is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public void onCourseDiscussSuccess(CourseDiscussListBean courseDiscussListBean) {
        // The list is cleared only while a refresh gesture is running; load-more responses are
        // appended to what is already there.
        if (offline_course_refreshLayout.getState() == RefreshState.Refreshing) {
            dataBeanList.clear();
        }
        if (courseDiscussListBean != null) {
            this.courseDiscussListBean = courseDiscussListBean;
            // A page with no items shows the no-content panel and leaves the list unchanged;
            // otherwise the items are appended and the whole adapter is redrawn.
            if (courseDiscussListBean.getData().size() == 0) {
                relative_no_content.setVisibility(View.VISIBLE);
                tv_no_content.setText("目前没有讨论信息");
            }else {
                relative_no_content.setVisibility(View.GONE);
                dataBeanList.addAll(courseDiscussListBean.getData());
                detailsDiscussAdapter.notifyDataSetChanged();
            }

        }
        // Both indicators are finished so that whichever one is running stops, whatever kind of
        // request produced this response.
        offline_course_refreshLayout.finishLoadMore();
        offline_course_refreshLayout.finishRefresh();
    }


    @Override
    public void onError(String message) {
        // On failure the list is left as it was; only the loading indicators are stopped so the
        // gesture can be tried again.
        offline_course_refreshLayout.finishLoadMore();
        offline_course_refreshLayout.finishRefresh();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                if (data != null) {
                    int has_like = data.getIntExtra("has_like", 0);
                    int like_count = data.getIntExtra("like_count", 1);
                    // The row is found by discussion id rather than by position, because the list
                    // may have changed while the detail screen was open.
                    int pos_id = data.getIntExtra("id", 0);

                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (dataBeanList.get(i).getId() == pos_id){
                            dataBeanList.get(i).setHas_like(has_like);
                            // The count is missing when the replies had not loaded; the row keeps its own.
                            dataBeanList.get(i).setComment_count(data.getIntExtra("comment_count", dataBeanList.get(i).getComment_count()));
                            dataBeanList.get(i).setLikes_count(like_count);
                            detailsDiscussAdapter.notifyItemChanged(i);
                        }

                    }
                }
            } else {
                // Any other request code, in practice 102, reloads only when the caller set
                // isRefresh to 1. The list is cleared first so the page-1 response fills an empty
                // list.
                if (data != null) {
                    int is_refresh = data.getIntExtra("isRefresh", 0);
                    if (is_refresh == 1) {
                        dataBeanList.clear();
                        detailsDiscussAdapter.notifyDataSetChanged();
                        map.put("page", "1");
                        mPresenter.getCourseDiscussBeanList(map);
                    }
                }
            }

        }
    }

    private void initNet() {
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(EventLikeCount likeCount) {
        stateChangedUI(likeCount);
    }

    /**
     * Removes the first row whose id equals the event id, if there is one.
     */
    private void stateChangedUI(EventLikeCount count) {
        for (CourseDiscussListBean.DataBean dataBean : dataBeanList) {
            if (dataBean.getId() ==  count.getId()){
                boolean remove = dataBeanList.remove(dataBean);
                if (remove){
                    detailsDiscussAdapter.notifyDataSetChanged();
                }
                // stop iterating: the list was just modified
                break;
            }
        }
    }
}
