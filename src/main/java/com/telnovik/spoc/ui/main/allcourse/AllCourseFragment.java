/*
 * Shows the full course list with pull-to-refresh, paged load-more and two filters: a status popup
 * menu and a multi-select category grid inside a popup window. Both filters and the pager write
 * into one shared query map. Every filter change ends in autoRefresh, whose refresh listener
 * resets page to 1 and asks the presenter for the list. The presenter answers through
 * onCourseListSuccess or onError, which replace or append rows and close the refresh or load-more
 * state. The category list starts with a local "全部" entry at index 0, and fetched categories are
 * appended after it.
 */
package com.telnovik.spoc.ui.main.allcourse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.android.easyadapter.EasyAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseCateBean;
import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部课程
 */
public class AllCourseFragment extends MVPBaseFragment<AllCourseContract.View, AllCoursePresenter> implements AllCourseContract.View, PopupMenu.OnMenuItemClickListener, MultiSelectedInterface {

    private CourseListAdapter courseListAdapter;//课程列表Adapter
    private RecyclerView courseListRecyclerView;//课程列表RecyclerView
    private CategoryMenuAdapter menuAdapter;//分类菜单Adapter
    private TextView course_status;//课程状态选择
    private LinearLayout selectCourseStatus;//课程状态选择加视图
    private PopupMenu courseStatusMenu;//课程状态Mune
    private LinearLayout selectCourseCategory;//课程分类菜单
    private View popupWindowAnchor;//分类菜单位置锚
    private PopupWindow courseCategoryMenu;//课程分类
    private ImageView keyboard_arrow_down;//课程状态菜单指示
    private TextView tvCourseCateName;//课程分类文案
    private SmartRefreshLayout course_list_RefreshLayout;//下拉刷新控件
    /**
     * Holds the most recent list response; load-more reads its current_page and last_page to
     * choose the next page.
     */
    private CourseListBean courseListBean;//课程列表数据
    /**
     * Same list instance the course adapter was built with, so clearing or appending here followed
     * by notifyDataSetChanged updates the rows.
     */
    private List<CourseListBean.DataBean> dataBeanList;//课程列表信息


    @Override
    protected int getLayoutRes() {
        return R.layout.all_course_fragment;
    }

    /**
     * Shared with the category menu adapter. Index 0 is always the local "全部" entry, so a server
     * category at list index i is grid position i.
     */
    private List<CourseCateBean.DataBean> cateDataBeanList;//课程分类菜单数据

    /**
     * Stays 0 until initView reads the platform short animation time; the mask fades use it.
     */
    private int shortAnimationDuration = 0;//动画时长

    @Override
    public void initView(android.view.View view) {
        //获取系统默认动画时长
        shortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        course_status = view.findViewById(R.id.course_status);
        selectCourseCategory = view.findViewById(R.id.select_course_category);
        popupWindowAnchor = view.findViewById(R.id.popup_window_anchor);
        keyboard_arrow_down = view.findViewById(R.id.imageView25);
        course_list_RefreshLayout = view.findViewById(R.id.course_list_RefreshLayout);
        tvCourseCateName = view.findViewById(R.id.textView25);

        course_list_RefreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        course_list_RefreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));

        dataBeanList = new ArrayList<>();

        // Seeds the "全部" entry before any categories arrive, so fetched categories start at index
        // 1 and the submit handler can drop position 0.
        cateDataBeanList = new ArrayList<>();
        CourseCateBean.DataBean dataBean = new CourseCateBean.DataBean();
        dataBean.setName("全部");
        cateDataBeanList.add(dataBean);

        // Must run before autoRefresh: it creates the query map and registers the refresh listener
        // that the automatic refresh triggers.
        refreshLayout();

        course_list_RefreshLayout.autoRefresh();


        initCourseRecyclerView(view);
        initStatusMenu(view);
        initCategoryMenu(view);
    }

    /**
     * Query parameters shared by every list request: is_get_all_children, page, and the optional
     * status and course_cate_id filters. Each handler overwrites or removes keys in place rather
     * than building a new map.
     */
    private Map<String, String> map;

    /**
     * Also starts the category request. Its result may arrive before initCategoryMenu has built
     * the adapter, which is why onSuccess checks menuAdapter for null.
     */
    private void refreshLayout() {
        mPresenter.getCourseCateList();
        map = new HashMap<>();
        map.put("is_get_all_children", "1");
        course_list_RefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 with whatever filters are currently in the
                // map.
                map.put("page", "1");
                mPresenter.getCourseList(map);
            }
        });
        course_list_RefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any list has loaded there is nothing to page from, so load-more just
                // ends. Example: current_page 2 and last_page 3 requests page "3"; current_page 3
                // computes 4 > 3 and marks no more data.
                if (courseListBean != null) {
                    int currentPage = courseListBean.getCurrent_page();
                    int newCurrentPage = currentPage + 1;
                    if (newCurrentPage <= courseListBean.getLast_page()) {
                        map.put("page", "" + newCurrentPage);
                        mPresenter.getCourseList(map);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // Keeps the list scrollable and tappable while a refresh runs.
        course_list_RefreshLayout.setDisableContentWhenRefresh(false);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Maps each status menu item to the server's status code: 进行中 is "1", 未开始 is "0", 已结束 is
        // "2". 全部 removes the key so no status filter is sent.
        switch (menuItem.getItemId()) {
            case R.id.course_status_all:
                course_status.setText("全部");
                map.remove("status");
                break;
            case R.id.course_status_processing:
                course_status.setText("进行中");
                map.put("status", "1");
                break;
            case R.id.course_status_not_started:
                course_status.setText("未开始");
                map.put("status", "0");
                break;
            case R.id.course_status_competed:
                course_status.setText("已结束");
                map.put("status", "2");
                break;
            default:
                break;
        }
        // Reloads from page 1 with the new status.
        course_list_RefreshLayout.autoRefresh();
        return false;
    }

    @Override
    public void initData() {

    }


    private void initCourseRecyclerView(android.view.View view) {
        courseListRecyclerView = view.findViewById(R.id.course_list_recycler_view);
        courseListRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        courseListRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        courseListAdapter = new CourseListAdapter(dataBeanList, requireContext());
        courseListRecyclerView.setAdapter(courseListAdapter);
    }

    private boolean statusMenuIsShow = false;

    /**
     * 初始化课程状态选择菜单
     *
     * @param view 父视图控件区
     */
    private void initStatusMenu(android.view.View view) {
        selectCourseStatus = view.findViewById(R.id.select_course_status);
        // The popup is anchored to the status selector row.
        courseStatusMenu = new PopupMenu(requireContext(), selectCourseStatus);
        courseStatusMenu.inflate(R.menu.course_status_menu);
        // The dismiss listener runs however the menu closes, whether by item click or outside tap,
        // so the arrow always returns to pointing down.
        courseStatusMenu.setOnDismissListener(menu -> {
            statusMenuIsShow = false;
            keyboard_arrow_down.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_gray_24dp));
        });
        selectCourseStatus.setOnClickListener(view1 -> {
            keyboard_arrow_down.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_gray_24dp));
            statusMenuIsShow = true;
            courseStatusMenu.show();
        });

        courseStatusMenu.setOnMenuItemClickListener(this);
    }

    /**
     * 初始化课程分类选择菜单
     *
     * @param view 父视图控件区
     */
    private void initCategoryMenu(android.view.View view) {

        //分类菜单视图
        android.view.View popupView = LayoutInflater.from(requireContext()).inflate(R.layout.course_category_menu, null);
        //设置PopupWindow
        courseCategoryMenu = new PopupWindow(requireContext());
        courseCategoryMenu.setContentView(popupView);

        // Full width and as tall as its content, shown directly below the anchor view.
        courseCategoryMenu.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        courseCategoryMenu.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);


        courseCategoryMenu.setOutsideTouchable(true);//外部触摸关闭
        courseCategoryMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //PopupWindow子部件
        RecyclerView recyclerView = popupView.findViewById(R.id.course_category_menu_RecyclerView);
        Button submit = popupView.findViewById(R.id.course_category_submit);
        //PopupWindow子部件设置
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false);
        // Four category cells per row.
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Gets this fragment as its MultiSelectedInterface, so taps on the "全部" cell come back to
        // multiSelected.
        menuAdapter = new CategoryMenuAdapter(requireContext(), cateDataBeanList, this);
        menuAdapter.setSelectMode(EasyAdapter.SelectMode.MULTI_SELECT);
        recyclerView.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();

        // courseMark is a dimming overlay in the fragment layout, shown behind the open category
        // popup.
        LinearLayout courseMark = view.findViewById(R.id.course_mark);
        menuAdapter.setMaxSelectedCount(0);

        //PopupWindow关闭时隐藏遮罩
        courseCategoryMenu.setOnDismissListener(() -> courseMark.setVisibility(android.view.View.GONE));

        // The selector toggles the popup. Closing fades the mask out and then hides it; opening
        // shows the popup below popupWindowAnchor and fades the mask in from transparent.
        selectCourseCategory.setOnClickListener(view1 -> {
            if (courseCategoryMenu.isShowing()) {
                courseCategoryMenu.dismiss();
                courseMark.animate()
                        .alpha(0f)
                        .setDuration(shortAnimationDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                courseMark.setVisibility(android.view.View.GONE);
                            }
                        });
            } else {
                courseCategoryMenu.showAsDropDown(popupWindowAnchor);
                courseMark.setVisibility(android.view.View.VISIBLE);
                courseMark.setAlpha(0f);
                courseMark.animate().setDuration(shortAnimationDuration).alpha(1f).setListener(null);
            }
        });


        submit.setOnClickListener(view1 -> {
            // The removal below uses Integer.valueOf(0) so it removes the value 0, not the element
            // at index 0.
            List<Integer> integers = menuAdapter.getMultiSelectedPosition();
            // The "全部" entry has no id of its own, so it is left out of the filter.
            integers.remove(Integer.valueOf(0));
            // Zero real categories clears the filter. One sets its id and shows its name. Several
            // are joined with commas and the trailing comma is cut off, for example ids 7 and 9
            // give "7,9,", which is trimmed to "7,9".
            if (integers.size() == 0) {
                tvCourseCateName.setText("全部课程");
                map.remove("course_cate_id");
            } else if (integers.size() == 1) {
                int i = integers.get(0);
                CourseCateBean.DataBean dataBean = cateDataBeanList.get(i);
                String name = dataBean.getName();
                tvCourseCateName.setText(name);
                map.put("course_cate_id", dataBean.getId() + "");
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < integers.size(); i++) {
                    CourseCateBean.DataBean dataBean = cateDataBeanList.get(integers.get(i));
                    stringBuffer.append(dataBean.getId());
                    stringBuffer.append(",");
                }
                String trim = stringBuffer.substring(0, stringBuffer.length() - 1);
                map.put("course_cate_id", trim);
                tvCourseCateName.setText("多选");
            }
            // Reloads from page 1 with the new category filter, then closes the popup.
            course_list_RefreshLayout.autoRefresh();
            courseCategoryMenu.dismiss();
        });

    }

    /**
     * Called only from the "全部" cell. If position 0 is reported selected, every selection is
     * cleared; otherwise every item is selected.
     */
    @Override
    public void multiSelected(int position) {
        if (menuAdapter.isSelected(0)) {
            menuAdapter.clearSelected();
        } else {
            menuAdapter.selectAll();
        }
    }

    /**
     * Appends to the list that already holds "全部", so the server entries follow it at index 1
     * onward.
     */
    @Override
    public void onSuccess(CourseCateBean courseCateBean) {
        cateDataBeanList.addAll(courseCateBean.getData());
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the response for the next load-more page calculation.
     */
    @Override
    public void onCourseListSuccess(CourseListBean allCourseListBean) {
        courseListBean = allCourseListBean;
        // Old rows are dropped only when this answer belongs to a pull-to-refresh; during
        // load-more the state differs, so new rows are appended after the existing ones.
        RefreshState state = course_list_RefreshLayout.getState();
        if (state == RefreshState.Refreshing) {
            dataBeanList.clear();
        }
        dataBeanList.addAll(allCourseListBean.getData());
        courseListAdapter.notifyDataSetChanged();
        // Both finish calls are made because the response does not record whether it came from a
        // refresh or a load-more.
        course_list_RefreshLayout.finishRefresh();
        course_list_RefreshLayout.finishLoadMore();
    }

    /**
     * Shows the message and ends both refresh and load-more with the failure flag, so the header
     * and footer stop spinning.
     */
    @Override
    public void onError(String message) {
        ToastUtils.s(requireContext(), message);
        course_list_RefreshLayout.finishRefresh(false);
        course_list_RefreshLayout.finishLoadMore(false);
    }

}
