/*
 * Shows a discussion's replies in a vertical list. On creation it binds views with ButterKnife,
 * then init attaches a reply adapter and a linear layout manager to the recycler view. The
 * initView and initData hooks are empty, so nothing else fills the list here.
 */
package com.telnovik.spoc.ui.coursedetailsdiscussdetails;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovik.spoc.R;
import com.telnovik.spoc.mvp.MVPBaseActivity;

public class CourseDetailsDiscussDetailsActivity extends MVPBaseActivity<CourseDetailsDiscussDetailsContract.View, CourseDetailsDiscussDetailsPresenter> implements CourseDetailsDiscussDetailsContract.View {
    @BindView(R.id.course_details_talk_details_recycler_view)
    RecyclerView courseDetailsTalkDetailsRecyclerView;


    @Override
    protected int getLayoutRes() {
        return R.layout.course_details_discuss_details_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before init, because init dereferences the recycler view field that
        // ButterKnife fills.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        CourseDetailsDiscussDetailsReplyAdapter adapter=new CourseDetailsDiscussDetailsReplyAdapter(this);
        courseDetailsTalkDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseDetailsTalkDetailsRecyclerView.setAdapter(adapter);

    }

}
