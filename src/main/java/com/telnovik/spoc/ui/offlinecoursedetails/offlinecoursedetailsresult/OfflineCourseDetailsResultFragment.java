/*
 * Hosts the achievement list of one offline course inside OfflineCourseDetailsActivity, from which
 * it reads the course id. It owns the list shared with the adapter, asks the presenter to load on
 * pull-to-refresh, and sends a like request whenever the adapter reports a toggle, showing a
 * loading dialog until the presenter answers. The floating button opens the add-result screen
 * unless a loaded entry belongs to the user's group.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tu.loadingdialog.LoadingDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OfflineAchievementListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult.AddOfflineCourseResultActivity;
import com.telnovik.spoc.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineCourseDetailsResultFragment extends MVPBaseFragment<OfflineCourseDetailsResultContract.View, OfflineCourseDetailsResultPresenter> implements OfflineCourseDetailsResultContract.View, ResultHasLikeInterface {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView resultRecyclerView;
    private List<OfflineAchievementListBean> achievementBeanList;
    private OfflineCourseDetailsResultAdapter resultAdapter;
    private Map<String, String> map;
    private int offline_id;
    private LoadingDialog loadingDialog;
    private FloatingActionButton floatingActionButton;
    /**
     * Set once any loaded entry belongs to the user's group and never set back to false here, so
     * later refreshes do not lift the block on adding a result.
     */
    private boolean flag = false; //每组只能提交一份任务

    @Override
    public void initView(View view) {
        achievementBeanList = new ArrayList<>();
        map = new HashMap<>();
        loadingDialog = DialogUtil.dialogToNoText(requireContext());

        // The host must be an OfflineCourseDetailsActivity or the cast throws; with no activity
        // attached, the course id stays 0 and no course key is added.
        OfflineCourseDetailsActivity offlineCourseDetailsActivity = (OfflineCourseDetailsActivity) getActivity();
        if (offlineCourseDetailsActivity != null) {
            offline_id = offlineCourseDetailsActivity.getOffline_id();
            // An id of -1 leaves the course key out of the request map.
            if (offline_id != -1) {
                map.put("course_offline_id", "" + offline_id);
            }
        }
        refreshLayout = view.findViewById(R.id.course_details_discuss_result_refreshLayout);
        resultRecyclerView = view.findViewById(R.id.course_details_discuss_result_recycler_view);
        floatingActionButton = view.findViewById(R.id.floatingActionButton);
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        resultAdapter = new OfflineCourseDetailsResultAdapter(requireContext(), achievementBeanList, this);
        resultRecyclerView.setAdapter(resultAdapter);

        // The first load comes from this refresh, since the list request is only sent from the
        // refresh listener.
        refreshLayout.autoRefresh();
        // Only pull-to-refresh is used; each response replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reuses the one map built in initView, so every refresh asks for the same course.
                mPresenter.getOfflineAchievementBean(map);
            }
        });

        floatingActionButton.setOnClickListener(view -> {
            // Once the user's group has an entry, the button shows a toast instead of opening the
            // add screen.
            if (flag) {
                Toast.makeText(requireContext(), "每组只能提交一份任务哦!", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(requireContext(), AddOfflineCourseResultActivity.class);
                intent.putExtra("course_offline_id", offline_id);
                requireContext().startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.course_details_discuss_result_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(String msg) {
        // Serves failures of both requests, so it both hides the like dialog and ends any running
        // refresh.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOfflineAchievementListBeanSuccess(List<OfflineAchievementListBean> offlineAchievementListBeans) {
        // Clearing only while a refresh runs makes the response replace the rows rather than
        // append; since loads start only from a refresh, this is the usual path.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            achievementBeanList.clear();
        }

        if (achievementBeanList != null) {
            achievementBeanList.addAll(offlineAchievementListBeans);
        }
        resultAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();

        // Scans only the entries just received, so an earlier true value is never cleared by a
        // later response.
        for (OfflineAchievementListBean bean : offlineAchievementListBeans) {
            if (bean.getGroup_info() != null) {
                if (bean.getGroup_info().getIs_my_group() == 1) {
                    flag = true;
                }
            }
        }
    }

    @Override
    public void onAchievementDiscussLikesLogSuccess(String msg) {
        // The message is unused; the redraw shows the like icon and count that the adapter already
        // changed in the bean.
        loadingDialog.dismiss();
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAchievementId(int achievement_id) {
        // The dialog stays up until onAchievementDiscussLikesLogSuccess or onError dismisses it;
        // the id is sent as a decimal string under "achievement_id".
        loadingDialog.show();
        Map<String, String> hasLikeMap = new HashMap<>();
        hasLikeMap.put("achievement_id", "" + achievement_id);
        mPresenter.updateAchievementDiscussLikesLog(hasLikeMap);
    }
}
