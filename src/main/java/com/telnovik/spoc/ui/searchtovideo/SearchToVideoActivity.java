/*
 * Hosts a two-page search screen with a course list on page 0 and a short-video list on page 1 in
 * a ViewPager2, with a TabLayout showing one tab per page. onCreate runs the setup steps in a
 * fixed order: views are looked up first, the pager adapter is built from the two fragment
 * instances, the tabs are attached to the pager, and the keyboard search action is hooked up. A
 * search request goes only to the page the pager currently shows, by calling that fragment's title
 * search method.
 */
package com.telnovik.spoc.ui.searchtovideo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telnovik.spoc.R;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.searchtovideo.searchcourselist.SearchCourseListFragment;
import com.telnovik.spoc.ui.searchtovideo.searchvideolist.SearchVideoListFragment;

public class SearchToVideoActivity extends MVPBaseActivity<SearchToVideoContract.View, SearchToVideoPresenter>
        implements SearchToVideoContract.View{

    /**
     * Tapping this text closes the screen.
     */
    private TextView back_text;
    private  EditText searchEditText;
    private    ViewPager2 search_view_pager;
    private TabLayout search_tab_layout;
    /**
     * These two instances are exactly what the adapter hands to the pager, so the search listener
     * reaches the same fragments the user sees.
     */
    private SearchCourseListFragment courseListFragment;
    private SearchVideoListFragment videoListFragment;


    @Override
    public void initView() {

        search_tab_layout = findViewById(R.id.search_tab_layout);
        search_view_pager = findViewById(R.id.search_view_pager);
        searchEditText = findViewById(R.id.editText5);
        back_text = findViewById(R.id.textView23);
        back_text.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    /**
     * If no fragment is restored under a tag, a fresh one is created. A restored fragment is
     * reused so that search calls reach the fragment the pager actually shows.
     */
    private  void initFragment(){

        // After recreation the pager's fragments come back from saved state under the tags "f0" and "f1".
        Fragment restoredCourse = getSupportFragmentManager().findFragmentByTag("f0");
        Fragment restoredVideo = getSupportFragmentManager().findFragmentByTag("f1");
        courseListFragment = restoredCourse instanceof SearchCourseListFragment
                ? (SearchCourseListFragment) restoredCourse : new SearchCourseListFragment();
        videoListFragment = restoredVideo instanceof SearchVideoListFragment
                ? (SearchVideoListFragment) restoredVideo : new SearchVideoListFragment();

        // Pages are fixed: position 0 is the course list and position 1 is the video list. No
        // other position can be requested, because the item count is 2.
        search_view_pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = courseListFragment;
                        break;

                    case 1:
                        fragment = videoListFragment;
                        break;

                }
                return fragment;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
    }

    /**
     * Must run after initFragment, because TabLayoutMediator.attach needs the pager's adapter to
     * be set already; it creates one tab per adapter item.
     */
    private void initTabLayout() {

        new TabLayoutMediator(search_tab_layout, search_view_pager, (tab, position) -> {
            switch (position) {

                case 0:
                    tab.setText("课程");
                    break;

                case 1:

                    tab.setText("短视频");
                    break;
            }

        }).attach();
    }

    /**
     * Only the search action sends a query, and the target is chosen by the pager's current item.
     * For example, a query typed while page 1 is showing goes to the video list.
     */
    private void search(){

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                int selectedTabPosition = search_tab_layout.getSelectedTabPosition();
                int currentItem = search_view_pager.getCurrentItem();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                     String search_title = v.getText().toString();

                     if (currentItem == 0){
                         courseListFragment.getCourseListForTitle(search_title);
                     }else {
                         videoListFragment.getVideoListForTitle(search_title);
                     }

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binding comes after super.onCreate, so any views it binds already exist.
        ButterKnife.bind(this);

        initView();
        initFragment();
        initTabLayout();
        search();

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.search_fragment;
    }
}
