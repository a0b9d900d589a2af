/*
 * Hosts the paged subscribe list for the user id taken from the TeacherSubscribeActivity. initView
 * builds the adapter on a shared list, asks the presenter for page 1 and shows the activity's
 * dialog. Pull-to-refresh reloads page 1, and load-more asks for the next page until last_page is
 * reached. Pages arrive in onHasSubscribeList, which appends them, or replaces the list during a
 * refresh. A row's button click becomes a subscribe request through onClickSubscribe, with the
 * dialog shown until success or error.
 */
package com.telnovik.spoc.ui.teachersubscribe.besubscribe;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.SubscribeBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.teachersubscribe.SubscribeInterface;
import com.telnovik.spoc.ui.teachersubscribe.TeacherSubscribeActivity;
import com.telnovik.spoc.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeSubscribeFragment extends MVPBaseFragment<BeSubscribeContract.View, BeSubscribePresenter> implements BeSubscribeContract.View, SubscribeInterface {

    /**
     * The most recent page response. Its current and last page numbers drive load-more, and it
     * stays null until the first response arrives.
     */
    private SubscribeBean subscribeBean;
    private List<SubscribeBean.DataBean> dataBeanList;
    private BeSubscribeAdapter beSubscribeAdapter;
    private TeacherSubscribeActivity activity;

    private RecyclerView beRecyclerView;
    private SmartRefreshLayout beRefreshLayout;
    private String user_id;

    @Override
    protected int getLayoutRes() {
        return R.layout.be_subscribe_fragment;
    }

    @Override
    public void initView(View rootView) {
        // The cast requires the host to be a TeacherSubscribeActivity. The dialog calls later in
        // this class all go through this reference.
        activity = (TeacherSubscribeActivity) getActivity();
        if (activity != null) {
            user_id = activity.user_id;
        }

        dataBeanList = new ArrayList<>();
        beRecyclerView = rootView.findViewById(R.id.be_subscribe__RecyclerView);
        beRefreshLayout = rootView.findViewById(R.id.be_subscribe_RefreshLayout);
        beRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        beSubscribeAdapter = new BeSubscribeAdapter(requireContext(), dataBeanList, this);
        beRecyclerView.setAdapter(beSubscribeAdapter);
        // The first page is requested before the refresh listeners are set. last_page is sent as 0
        // on every list request from this class.
        mPresenter.getBeSubscribeList(1, 0, user_id);
        activity.showDialog();
        initRefreshLayout();
    }

    @Override
    public void initData() {

    }

    private void initRefreshLayout() {
        beRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getBeSubscribeList(1, 0, user_id);
            }
        });
        beRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (subscribeBean != null) {
                    // For example, current page 2 of last page 3 requests page 3. At page 3 of 3,
                    // the footer ends with no more data.
                    int nextPage = subscribeBean.getCurrent_page() + 1;
                    if (nextPage <= subscribeBean.getLast_page()) {
                        mPresenter.getBeSubscribeList(nextPage, 0, user_id);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void onHasSubscribeList(SubscribeBean subscribeBean) {
        this.subscribeBean = subscribeBean;
        // Only a pull-to-refresh clears the list first. The initial load and load-more both append
        // to it.
        if (beRefreshLayout.getState() == RefreshState.Refreshing) {
            dataBeanList.clear();
        }
        dataBeanList.addAll(subscribeBean.getData());
        beSubscribeAdapter.notifyDataSetChanged();
        activity.dismissDialog();
        // Both finish calls run on every response, so whichever gesture is active gets closed.
        beRefreshLayout.finishLoadMore();
        beRefreshLayout.finishRefresh();
    }

    @Override
    public void onSetBeSubscribeSuccess() {
        activity.dismissDialog();
    }

    @Override
    public void Error(String msg) {
        ToastUtils.s(requireContext(), msg);
        activity.dismissDialog();
        // Passing false marks the refresh or load-more as failed.
        beRefreshLayout.finishLoadMore(false);
        beRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onClickSubscribe(int posion, String user_id) {
        Map<String, String> body = new HashMap<>();
        body.put("subscribe_user_id", user_id);
        mPresenter.setBeSubscribe(body);
        activity.showDialog();
    }

}
