/*
 * Shows a paged list of notices, loads pages through MessageCenterPresenter, and opens a
 * destination screen when a notice is tapped. Pull-to-refresh asks for page 1, and load-more asks
 * for the page after the last response's current_page. Both reuse the field map and overwrite its
 * page entry. Responses arrive in onNoticeUserListSuccess, which replaces or appends to
 * noticeList, the same list instance the adapter renders. A tap routes on the notice type,
 * requests the notice detail, and marks the row read locally.
 */
package com.telnovik.spoc.ui.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.NoticeUserInfoBean;
import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.coursedetails.CourseDetailsActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss.CourseDetailsDiscussInfoActivity;
import com.telnovik.spoc.ui.livereplaylist.liveplayer.LivePlayerActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;
import com.telnovik.spoc.ui.searchvideoplay.SearchVideoPlayActivity;
import com.telnovik.spoc.util.AlertDialog;
import com.telnovik.spoc.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCenterActivity extends MVPBaseActivity<MessageCenterContract.View, MessageCenterPresenter>
        implements MessageCenterContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.message_center_recycle_view)
    RecyclerView messageCenterRecycleView;
    @BindView(R.id.message_center_refreshLayout)
    SmartRefreshLayout messageCenterRefreshLayout;

    /**
     * Holds the last page response received, whose current_page and last_page drive load-more. It
     * stays null until the first response arrives, and while it is null load-more stops at once.
     */
    private NoticeUserListBean noticeUserListBean;
    private NoticeListAdapter noticeListAdapter;
    /**
     * Shared by reference with noticeListAdapter, so changes made here show on screen after a
     * notify call without handing the list over again.
     */
    private List<NoticeUserListBean.DataBean> noticeList;
    /**
     * Request parameters reused for every list request. sort is set once in initView, and page is
     * rewritten by each refresh or load-more.
     */
    private Map<String, String> map;

    @Override
    protected int getLayoutRes() {
        return R.layout.message_center_fragment;
    }

    @Override
    public void initView() {
        titleBar.setTitleBarBackListener(v -> {
            finish();
        });
        titleBar.setTitleBarTitle("消息中心");

        map = new HashMap<>();
        map.put("sort", "1");

        noticeList = new ArrayList<>();
        messageCenterRecycleView.setLayoutManager(new LinearLayoutManager(this));
        noticeListAdapter = new NoticeListAdapter(this, noticeList);
        messageCenterRecycleView.setAdapter(noticeListAdapter);

        // initRefreshLayout registers the adapter click listener, so it must run after
        // noticeListAdapter is created above.
        initRefreshLayout();
    }

    @Override
    public void initData() {

    }

    private void initRefreshLayout() {
        messageCenterRefreshLayout.autoRefresh();
        // 刷新
        messageCenterRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, and onNoticeUserListSuccess clears the
                // list because the layout is still in the Refreshing state.
                map.put("page", 1 + "");
                mPresenter.getNoticeUserList(map);
            }
        });
        // 加载更多
        messageCenterRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (noticeUserListBean != null) {
                    // Example: with current_page 2 and last_page 3 the next request asks for page
                    // 3. With current_page 3, pageNum becomes 4, which exceeds last_page, so the
                    // footer is marked as having no more data.
                    int pageNum = noticeUserListBean.getCurrent_page() + 1;
                    if (pageNum <= noticeUserListBean.getLast_page()) {
                        map.put("page", pageNum + "");
                        mPresenter.getNoticeUserList(map);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    // No response has arrived yet, so there is no page count to go on and the
                    // load-more spinner is simply stopped.
                    refreshLayout.finishLoadMore();
                }
            }
        });
        noticeListAdapter.setOnItemClickListener((position) -> {
            NoticeUserListBean.DataBean noticeBean = noticeList.get(position);
            intentActivity(noticeBean);

            // A separate local map is used so that the detail request does not alter the field map
            // holding page and sort.
            Map<String, String> map = new HashMap<>();
            map.put("id", noticeBean.getId() + "");
            mPresenter.getNoticeUserInfo(map);

            //修改状态为已读
            noticeBean.setStatus(1);
            // The read status is set on the local item and redrawn at once, without waiting for
            // the detail request, and the adapter greys titles whose status is 1.
            noticeListAdapter.notifyItemChanged(position);
        });

    }

    /**
     * 跳转到指定页面
     *
     * @param noticeBean
     */
    private void intentActivity(NoticeUserListBean.DataBean noticeBean) {
        Intent intent;
        int type = noticeBean.getType();
        // params is a JSON string parsed with fastjson, and each case below reads the ids it needs
        // from it.
        JSONObject jsonObject = JSONObject.parseObject(noticeBean.getParams());
        switch (type) {
            case 1:
                intent = new Intent(this, CourseDetailsDiscussInfoActivity.class);
                if (jsonObject.containsKey("course_discuss_log_id")) {
                    int id = jsonObject.getInteger("course_discuss_log_id");
                    intent.putExtra("id", id);
                }
                if (jsonObject.containsKey("course_id")) {
                    int course_id = jsonObject.getInteger("course_id");
                    intent.putExtra("course_id", course_id);
                }
                startActivity(intent);
                break;
            // Types 2 to 5 all open CourseDetailsActivity with course_id as id and differ only in
            // currentItem: 0 for type 2, 1 for types 3 and 4, and 2 for type 5. These cases read
            // course_id without a containsKey check, so params is expected to hold it.
            case 2:
                int id2 = jsonObject.getInteger("course_id");
                intent = new Intent(this, CourseDetailsActivity.class);
                intent.putExtra("id", id2);
                intent.putExtra("currentItem", 0);
                startActivity(intent);
                break;
            case 3:
            case 4:
                int courseId = jsonObject.getInteger("course_id");
                intent = new Intent(this, CourseDetailsActivity.class);
                intent.putExtra("id", courseId);
                intent.putExtra("currentItem", 1);
                startActivity(intent);
                break;
            case 5:
                int course_id = jsonObject.getInteger("course_id");
                intent = new Intent(this, CourseDetailsActivity.class);
                intent.putExtra("id", course_id);
                intent.putExtra("currentItem", 2);
                startActivity(intent);
                break;
            case 6:  //直播
                // Only live_status 1 opens the player with live_id. Any other status shows a
                // dialog saying the live session has ended, whose button handler does nothing
                // further.
                if (noticeBean.getLive_status()==1) {
                    int live_id = jsonObject.getInteger("live_id");
                    intent = new Intent(this, LivePlayerActivity.class);
                    intent.putExtra("live_id", live_id);
                    startActivity(intent);
                } else {
                    new AlertDialog(this).builder().setTitle("系统通知").setMsg("直播已经结束了").setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).show();
                }
                break;
            case 11:
            case 12:
                int video_id = jsonObject.getInteger("video_id");
                intent = new Intent(this, SearchVideoPlayActivity.class);
                intent.putExtra("video_id", video_id);
                startActivity(intent);
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                // Offline-course types 7 to 10 need course_offline_id, and without it a toast is
                // shown and no screen opens. course_id is optional.
                if (jsonObject.containsKey("course_offline_id")) {
                    intent = new Intent(this, OfflineCourseDetailsActivity.class);
                    int offline_id = jsonObject.getInteger("course_offline_id");
                    intent.putExtra("id", offline_id);
                    if (jsonObject.containsKey("course_id")) {
                        int offlineId = jsonObject.getInteger("course_id");
                        intent.putExtra("course_id", offlineId);
                    }
                    if (jsonObject.containsKey("test_attendance_id")) {
                        int att_id = jsonObject.getInteger("test_attendance_id");
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.s(this, "线下课信息有误!");
                }
                break;
            // Type 13 opens nothing on tap, apart from the read marking done by the click handler.
            case 13:
                break;
            // Any other type, such as 0 or 14, shows the notice content in a dialog instead of
            // navigating.
            default:
                new AlertDialog(this).builder().setTitle("系统通知").setMsg(noticeBean.getContent()).setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, because it immediately uses titleBar, the
        // RecyclerView and the refresh layout.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The detail response is ignored here, and the read state shown in the list comes from the
     * local status change in the click handler.
     */
    @Override
    public void onNoticeUserInfoSuccess(NoticeUserInfoBean noticeUserInfoBean) {

    }

    @Override
    public void onError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // Both finish calls run because the failed request may have come from either a refresh or
        // a load-more, so whichever spinner is active stops.
        messageCenterRefreshLayout.finishLoadMore();
        messageCenterRefreshLayout.finishRefresh();
    }

    @Override
    public void onNoticeUserListSuccess(NoticeUserListBean userListBean) {
        if (userListBean != null) {
            noticeUserListBean = userListBean;

            // The Refreshing state separates a page-1 reload, which replaces the list, from a
            // load-more, which appends to it.
            if (messageCenterRefreshLayout.getState() == RefreshState.Refreshing) {
                noticeList.clear();
            }
            noticeList.addAll(userListBean.getData());
            noticeListAdapter.notifyDataSetChanged();
            messageCenterRefreshLayout.finishLoadMore();
            messageCenterRefreshLayout.finishRefresh();
        }
    }
}
