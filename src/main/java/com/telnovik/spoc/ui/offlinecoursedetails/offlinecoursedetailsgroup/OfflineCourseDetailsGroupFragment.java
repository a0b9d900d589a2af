/*
 * Shows the groups of one offline course. initView reads the course id from the hosting activity,
 * attaches the adapter to an empty shared list, shows a loading dialog and asks the presenter for
 * the groups. Both callbacks dismiss that dialog. On success the rows are appended to the shared
 * list, groups marked as the user's own are expanded, and the adapter is notified.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsgroup;

import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.tu.loadingdialog.LoadingDialog;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseOfflineGroupListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.coursedetails.NestedExpandableListView;
import com.telnovik.spoc.ui.offlinecoursedetails.OfflineCourseDetailsActivity;
import com.telnovik.spoc.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineCourseDetailsGroupFragment extends MVPBaseFragment<OfflineCourseDetailsGroupContract.View, OfflineCourseDetailsGroupPresenter>
        implements OfflineCourseDetailsGroupContract.View{

    /**
     * Course id sent with the request. It stays 0 when there is no activity or the activity
     * reports -1.
     */
    private int id;
    private LoadingDialog loadingDialog;
    private OfflineCourseDetailsGroupAdapter groupAdapter;
    private List<CourseOfflineGroupListBean> groupListBeanList;
    private NestedExpandableListView groupExpandListView;
    private LinearLayout linearLayout;

    @Override
    protected int getLayoutRes() {
        return R.layout.course_offline_detailes_group_fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(android.view.View view) {
        groupListBeanList = new ArrayList<>();
        loadingDialog = DialogUtil.dialogToNoText(requireContext());

        // The cast requires the host to be OfflineCourseDetailsActivity; any other host throws
        // ClassCastException.
        OfflineCourseDetailsActivity activity = (OfflineCourseDetailsActivity) getActivity();
        if (activity != null) {
            int offline_id = activity.getOffline_id();
            if(offline_id!=-1){
                this.id = offline_id;
            }
        }

        groupExpandListView = view.findViewById(R.id.nested_expand_list_group);
        linearLayout = view.findViewById(R.id.linearLayout);

        groupAdapter = new OfflineCourseDetailsGroupAdapter(requireContext(),groupListBeanList);
        groupExpandListView.setAdapter(groupAdapter);

        loadingDialog.show();
        Map<String,String> map = new HashMap<>();
        // The id is sent as a decimal string, so 12 becomes "12".
        map.put("course_offline_id",id+"");
        mPresenter.getCourseOfflineGroupList(map);

        groupExpandListView.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                Toast.makeText(requireContext(), "hasFocus", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onError(String s) {
        loadingDialog.dismiss();
        if (getContext() != null) {
            Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCourseOfflineGroupListBeanSuccess(List<CourseOfflineGroupListBean> list) {
        // The dialog is dismissed before the null check, so a null result still clears the spinner
        // and leaves the list empty.
        loadingDialog.dismiss();
        if(list!=null){
            groupListBeanList.addAll(list);
            // Index i matches the adapter's group position only because the shared list was empty
            // before addAll.
            for (int i=0;i<list.size();i++){
                if (list.get(i).getIs_my_group()==1){
                    groupExpandListView.expandGroup(i);
                }
            }
        }
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume makes the container focusable, including in touch mode, and moves focus to
        // it.
        linearLayout.setFocusable(true);
        linearLayout.setFocusableInTouchMode(true);
        // 请求焦点
        linearLayout.requestFocus();
        linearLayout.requestFocusFromTouch();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
