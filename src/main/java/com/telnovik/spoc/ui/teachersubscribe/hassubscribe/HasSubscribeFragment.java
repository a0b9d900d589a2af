/*
 * Shows a paged, pull-to-refresh list of subscribe entries for the user id taken from the host
 * TeacherSubscribeActivity. initView builds the adapter over a list the fragment owns and requests
 * page 1. Refresh requests page 1 again, and load-more asks for the page after the last one
 * received. Results come back through onHasSubscribeList, which replaces the list contents on
 * refresh and appends them otherwise. Button taps in the adapter arrive through onClickSubscribe,
 * which sends the toggle request and shows the activity's dialog until a success or error callback
 * dismisses it.
 */
package com.telnovik.spoc.ui.teachersubscribe.hassubscribe;

import android.view.View;

import androidx.annotation.NonNull;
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

public class HasSubscribeFragment extends MVPBaseFragment<HasSubscribeContract.View, HasSubscribePresenter> implements HasSubscribeContract.View, SubscribeInterface {
    private RecyclerView hasRecyclerView;
    private HasSubscribeAdapter hasSubscribeAdapter;
    private List<SubscribeBean.DataBean> dataBeanList;
    /**
     * This holds the last page response received, and load-more reads its current and last page
     * numbers.
     */
    private SubscribeBean subscribeBean;
    private SmartRefreshLayout hasRefreshLayout;
    private TeacherSubscribeActivity activity;
    private String user_id;


    @Override
    protected int getLayoutRes() {
        return R.layout.has_subscribe_fragment;
    }

    @Override
    public void initView(View inflatedView) {
        // The cast throws if the host is not a TeacherSubscribeActivity, and user_id stays null
        // when no activity is attached.
        activity = (TeacherSubscribeActivity) getActivity();
        if (activity!=null){
             user_id = activity.user_id;
        }
        dataBeanList = new ArrayList<>();
        hasRecyclerView = inflatedView.findViewById(R.id.has_subscribe__RecyclerView);
        hasRefreshLayout = inflatedView.findViewById(R.id.has_subscribe_RefreshLayout);
        hasRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        hasSubscribeAdapter = new HasSubscribeAdapter(requireContext(), dataBeanList,this);
        hasRecyclerView.setAdapter(hasSubscribeAdapter);
        // The second argument, status 1, is the same in every list request in this fragment.
        mPresenter.getHasSubscribeList(1,1,user_id);
        initRefreshLayout();
    }

    @Override
    public void initData() {

    }

    private void initRefreshLayout() {
        hasRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getHasSubscribeList(1,1,user_id);
            }
        });

        hasRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (subscribeBean!=null){
                    // For example, current_page 2 with last_page 3 gives p = 3, which is
                    // requested; with last_page 2 the footer shows no more data instead.
                    int p = subscribeBean.getCurrent_page() + 1;
                    if (p <= subscribeBean.getLast_page()) {
                        mPresenter.getHasSubscribeList(p,1,user_id);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    @Override
    public void onHasSubscribeList(SubscribeBean subscribeBean) {
        this.subscribeBean = subscribeBean;
        // Only a pull-to-refresh clears the list; the initial load and load-more append to it.
        if (hasRefreshLayout.getState() == RefreshState.Refreshing){
            dataBeanList.clear();
        }
        dataBeanList.addAll(subscribeBean.getData());
        hasSubscribeAdapter.notifyDataSetChanged();
        activity.dismissDialog();
        // Both finish calls run so that whichever of refresh or load-more is active gets closed.
        hasRefreshLayout.finishLoadMore();
        hasRefreshLayout.finishRefresh();
    }

    @Override
    public void onSetHasSubscribeSuccess() {
        activity.dismissDialog();
    }

    @Override
    public void Error(String error) {
        ToastUtils.s(requireContext(),error);
        activity.dismissDialog();
        // Passing false marks the active refresh or load-more as failed.
        hasRefreshLayout.finishLoadMore(false);
        hasRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onClickSubscribe(int pos, String userid) {
        Map<String,String> map=new HashMap<>();
        // Only the target user id goes into the request map, and the presenter sends the map as
        // is.
        map.put("subscribe_user_id",userid);
        mPresenter.setHasSubscribe(map);
        activity.showDialog();
    }
}
