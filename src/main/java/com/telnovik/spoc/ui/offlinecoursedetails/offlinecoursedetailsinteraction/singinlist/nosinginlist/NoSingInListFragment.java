/*
 * Shows a paged, pull-to-refresh list of the course's rows with is_sign_in sent as 0. It reuses
 * the already_sign_in layout and view ids. initView builds a shared query map from the host
 * activity's course id and starts a refresh. The refresh and load-more listeners put a page number
 * into that map and call the presenter. onSignInListSuccess or onError then update the row list,
 * the adapter, the empty-state text and the pending animation.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist.nosinginlist;

import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.SignInListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist.SignInListAdapter;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsinteraction.singinlist.SingInListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoSingInListFragment extends MVPBaseFragment<NoSingInListContract.View, NoSingInListPresenter> implements NoSingInListContract.View {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private int course_offline_id;
    private Map<String, String> map;
    /**
     * The adapter holds this exact list, so rows are cleared and added in place and the list is
     * never reassigned.
     */
    private List<SignInListBean.DataBean> dataBeanList;
    private SignInListAdapter signInListAdapter;
    private TextView tv_no_data;
    /**
     * Latest response, which load-more reads for paging; it is null until a request succeeds.
     */
    private SignInListBean signInListBean;

    @Override
    public void initView(android.view.View view) {
        map = new HashMap<>();
        dataBeanList = new ArrayList<>();
        refreshLayout = view.findViewById(R.id.already_sign_in_refreshLayout);
        recyclerView = view.findViewById(R.id.already_sign_in_recycle_view);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        // getActivity returns null when the fragment is detached; the map then lacks course id and
        // is_sign_in, and requests carry only the page.
        SingInListActivity signInListActivity = (SingInListActivity) getActivity();
        if (signInListActivity != null) {
            course_offline_id = signInListActivity.getCourse_offline_id();
            map.put("course_offline_id", course_offline_id + "");
            map.put("is_sign_in", "0");
        }
        // Triggers the first load; the page 1 request is made by the refresh listener that
        // initRefresh attaches.
        refreshLayout.autoRefresh();
        initRefresh();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.already_sign_in_list_fragment;
    }


    @Override
    public void initData() {

    }

    private void initRefresh() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        signInListAdapter = new SignInListAdapter(requireContext(), dataBeanList);
        recyclerView.setAdapter(signInListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets the shared map to page 1, overwriting whatever page load-more
                // left there.
                map.put("page", "1");
                mPresenter.getSignInList(map);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing has loaded yet, so there is no page count; the load-more is ended as
                // failed.
                if (signInListBean == null) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // For example, current_page 1 with last_page 2 requests page 2; once current_page
                // reaches 2, index 3 exceeds last_page and the footer shows no more data.
                int index = signInListBean.getCurrent_page() + 1;
                if (index <= signInListBean.getLast_page()) {
                    map.put("page", index + "");
                    mPresenter.getSignInList(map);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 请求失败
     * @param msg 错误信息
     */
    @Override
    public void onError(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
        // Both animations are closed because the failing request could have come from either
        // gesture.
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSignInListSuccess(SignInListBean signInListBean) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            // Clearing only on refresh lets a load-more reply append below the rows already shown.
            dataBeanList.clear();
        }
        this.signInListBean = signInListBean;
        // An empty page with no rows already loaded shows the no-data text and hides the whole
        // list.
        if (signInListBean.getData().size() == 0 && dataBeanList.isEmpty()) {
            tv_no_data.setVisibility(android.view.View.VISIBLE);
            refreshLayout.setVisibility(android.view.View.GONE);
        } else {
            tv_no_data.setVisibility(android.view.View.GONE);
            refreshLayout.setVisibility(android.view.View.VISIBLE);
            dataBeanList.addAll(signInListBean.getData());
            signInListAdapter.notifyDataSetChanged();
        }
        // Both finishers run because this method does not know which gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
