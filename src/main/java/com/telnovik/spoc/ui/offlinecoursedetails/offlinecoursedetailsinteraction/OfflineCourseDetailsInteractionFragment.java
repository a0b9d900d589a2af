/*
 * Shows a paged list of classroom-interaction notices for one offline course. initView reads the
 * course id from the hosting activity and builds one shared parameter map with var_id and type. It
 * then wires the RecyclerView to an adapter over dataBeanList and starts an automatic refresh. A
 * refresh asks the presenter for page 1, and a load-more asks for the page after the last
 * response's current_page, up to last_page. Results come back through onNoticeUserListSuccess or
 * onError, and both of these end the refresh and load-more indicators.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.NoticeUserListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程详情-课堂互动Fragment--线下课程界面
 */
public class OfflineCourseDetailsInteractionFragment extends MVPBaseFragment<OfflineCourseDetailsInteractionContract.View, OfflineCourseDetailsInteractionPresenter>
        implements OfflineCourseDetailsInteractionContract.View {

    private RecyclerView interactive_recycler_view;
    private SmartRefreshLayout interactive_refreshLayout;

    /**
     * Latest response from the presenter; load-more reads its current_page and last_page to pick
     * the next page. It is null until the first response arrives.
     */
    private NoticeUserListBean noticeUserListBean;
    private List<NoticeUserListBean.DataBean> dataBeanList;
    /**
     * Request parameters shared by every request; only the "page" entry changes between calls.
     */
    private Map<String, String> map;

    private OfflineCourseDetailsInteractionAdapter interactionAdapter;

    /**
     * Stays 0 unless the host activity supplies an id other than -1.
     */
    private int offlineId;

    @Override
    protected int getLayoutRes() {
        return R.layout.offline_course_classroom_interactive;
    }

    @Override
    public void initView(View rootView) {
        dataBeanList = new ArrayList<>();

        if (getActivity() != null) {
            // The cast assumes the host is OfflineCourseDetailsActivity; -1 means no id was given.
            int offline_id = ((OfflineCourseDetailsActivity) getActivity()).getOffline_id();
            if (offline_id != -1) {
                offlineId = offline_id;
            }
        }

        /**
         * 获取通知-消息列表
         * type：消息类型
         * 分页参数：page
         * 线下课程id:var_id
         *
         */
        //发送参数
        map = new HashMap<>();
        // Sent as text, so an id of 12 goes out as "12".
        map.put("var_id", "" + offlineId);
        // The three notice types travel together as one comma-separated value.
        map.put("type", "7,8,9");

        interactive_recycler_view = (RecyclerView) rootView.findViewById(R.id.interactive_recycler_view);
        interactive_refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.interactive_refreshLayout);

        //recycler_view
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        interactive_recycler_view.setLayoutManager(layoutManager);

        // The adapter holds this same list instance, so later clear and addAll calls followed by
        // notifyDataSetChanged show up in the view.
        interactionAdapter = new OfflineCourseDetailsInteractionAdapter(requireContext(), dataBeanList,offlineId);

        interactive_recycler_view.setAdapter(interactionAdapter);
        initRefreshLayout();

    }


    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        interactive_refreshLayout.autoRefresh();
        interactive_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                map.put("page", "" + 1);
                mPresenter.getNoticeUserListBean(map);

            }
        });
        interactive_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (noticeUserListBean != null) {

                    // For example, current_page 2 and last_page 3 request page 3, while
                    // current_page 3 gives 4, which is past 3, so loading stops.
                    int currentPage = noticeUserListBean.getCurrent_page() + 1;
                    if (currentPage <= noticeUserListBean.getLast_page()) {
                        map.put("page", "" + currentPage);
                        mPresenter.getNoticeUserListBean(map);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                } else {
                    // Before any response has arrived there is no page information, so load-more
                    // ends at once.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        // Both are finished with false to mark a failure, whichever of the two was running.
        interactive_refreshLayout.finishRefresh(false);
        interactive_refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onNoticeUserListSuccess(NoticeUserListBean noticeUserListBean) {
        this.noticeUserListBean = noticeUserListBean;

        // Only a pull-to-refresh result replaces the list; a load-more result is appended to what
        // is already shown.
        if (interactive_refreshLayout.getState() == RefreshState.Refreshing) {
            dataBeanList.clear();
        }
        // A null response adds nothing, but the adapter still hears of a cleared list, and both
        // indicators are still finished below.
        if (noticeUserListBean != null) {
            dataBeanList.addAll(noticeUserListBean.getData());
        }
        interactionAdapter.notifyDataSetChanged();
        // Both indicators are finished without checking which operation started the request.
        interactive_refreshLayout.finishRefresh();
        interactive_refreshLayout.finishLoadMore();

    }
}
