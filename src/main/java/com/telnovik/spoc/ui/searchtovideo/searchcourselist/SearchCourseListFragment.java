/*
 * Shows paged course search results in a RecyclerView inside a SmartRefreshLayout. It keeps one
 * map of query parameters that every request reuses. A refresh sets page to 1. Loading more asks
 * for the next page until the last page from the previous response is reached. A title search
 * stores the name filter in the map and starts a refresh. Results come back through
 * onSearchCourseSuccess: a refresh replaces the list, while a load-more adds to it. Both results
 * and errors end the refresh and load-more indicators.
 */
package com.telnovik.spoc.ui.searchtovideo.searchcourselist;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchCourseListFragment extends MVPBaseFragment<SearchCourseListContract.View, SearchCourseListPresenter>
        implements SearchCourseListContract.View {

    private RecyclerView searchCourseRecyclerView;


    private SearchCourseAdapter searchCourseAdapter;


    /**
     * Shared with the adapter; every change to it is followed by notifyDataSetChanged.
     */
    private List<CourseListBean.DataBean> searchDataBeanList;
    /**
     * Persists across requests, so the name filter set by a search also applies to later refreshes
     * and pages.
     */
    private Map<String, String> map;

    private SmartRefreshLayout searchCourseSmartRefreshLayout;

    /**
     * The most recent response. Its page numbers drive load-more.
     */
    private CourseListBean courseListBean;

    private String title;


    @Override
    protected int getLayoutRes() {
        return R.layout.search_course_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(android.view.View view) {

        searchDataBeanList = new ArrayList<>();
        map = new HashMap<>();
        map.put("is_get_all_children", "1");
        searchCourseRecyclerView = view.findViewById(R.id.search_course_recyclerView);
        searchCourseRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        searchCourseSmartRefreshLayout = view.findViewById(R.id.search_course_smart_refreshLayout);
        if (searchCourseSmartRefreshLayout != null) {
            searchCourseSmartRefreshLayout.setEnableLoadMore(true);
            searchCourseSmartRefreshLayout.setEnableRefresh(true);
            // Starts the first load with no name filter, through the refresh listener below.
            searchCourseSmartRefreshLayout.autoRefresh();
            searchCourseSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A refresh always starts over from the first page.
                    map.put("page", "1");

                    mPresenter.getCourseListForMap(map);
                }
            });

            searchCourseSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                    if (courseListBean != null) {

                        int lastPage = courseListBean.getLast_page();
                        int currentPage = courseListBean.getCurrent_page();
                        int pagePlusOne = currentPage + 1;

                        // For example, with current page 3 and last page 3, 4 > 3, so no request
                        // is made and load-more is marked finished with no more data.
                        if (pagePlusOne > lastPage) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            map.put("page", "" + pagePlusOne);
                            mPresenter.getCourseListForMap(map);
                        }
                    } else {

                        // Before any response has arrived there is no paging info, so the
                        // indicator is simply stopped.
                        refreshLayout.finishLoadMore();
                    }

                }
            });


        }

        searchCourseAdapter = new SearchCourseAdapter(requireContext(), searchDataBeanList);
        searchCourseRecyclerView.setAdapter(searchCourseAdapter);


    }

    @Override
    public void onSearchCourseSuccess(CourseListBean courseListBean) {

        // The list is cleared only for a refresh, so page 1 replaces old rows while later pages
        // are appended.
        if (searchCourseSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            searchDataBeanList.clear();
        }

        this.courseListBean = courseListBean;

        searchDataBeanList.addAll(courseListBean.getData());
        searchCourseAdapter.notifyDataSetChanged();
        searchCourseSmartRefreshLayout.finishLoadMore(true);
        searchCourseSmartRefreshLayout.finishRefresh(true);

    }

    @Override
    public void Error(String error) {
        ToastUtils.s(requireContext(), error);

        // Both indicators are marked failed, whichever operation was running.
        searchCourseSmartRefreshLayout.finishRefresh(false);
        searchCourseSmartRefreshLayout.finishLoadMore(false);
    }

    /**
     * Called by the host activity when a search is submitted. It needs initView to have run, since
     * it uses the map and the refresh layout. Page reset to 1 comes from the refresh listener.
     */
    public  void getCourseListForTitle(String searchTitle){

          title= searchTitle;
          map.put("name",title);

          searchCourseSmartRefreshLayout.autoRefresh();

    }
}
