/*
 * Shows the comments of one video in a window docked to the bottom at two-thirds of the screen
 * height, and lets the user post a new comment. Views and the adapter share `videoCommentList`.
 * Presenter callbacks append each fetched page to that list and keep the latest response in
 * `commentBean`. Pull-to-refresh and posting both clear the list and ask again for page 1.
 * Load-more uses `commentBean` to request the next page or to signal the end. Each successful
 * fetch updates the total and posts it as a sticky `EventLikeCount` with the video id.
 */
package com.telnovik.spoc.ui.main.homevideocomments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoCommentBean;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.main.home.EventLikeCount;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeVideoCommentsActivity extends MVPBaseActivity<HomeVideoCommentsContract.View, HomeVideoCommentsPresenter> implements HomeVideoCommentsContract.View {

    @BindView(R.id.close_home_comments)
    ImageView closeHomeCommentsDialog;

    @BindView(R.id.comments_list_recycler_view)
    RecyclerView commentsListRecyclerView;

    @BindView(R.id.editText3)
    EditText comment_content;

    @BindView(R.id.button5)
    Button submit_comment;

    @BindView(R.id.textView14)
    TextView comment_count;

    @BindView(R.id.comment_list_refreshLayout)
    SmartRefreshLayout commentListRefreshLayout;


    private HomeCommentAdapter commentAdapter;

    /**
     * The same instance is handed to the adapter, so every change here is followed by
     * `notifyDataSetChanged`.
     */
    private List<VideoCommentBean.DataBean> videoCommentList;

    /**
     * Taken from the intent extra `"video_id"` and set to 0 when the extra is absent.
     */
    private int video_id;

    /**
     * Stays null until the first successful fetch, and load-more checks for that.
     */
    private VideoCommentBean commentBean;


    @Override
    protected int getLayoutRes() {
        return R.layout.home_comments_dialog;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before `initView`, which uses them at once.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        //获取传入的 视频id
        video_id=getIntent().getIntExtra("video_id",0);

       WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
       layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
       // Integer math, for example 1920 px high gives 1920*2/3 = 1280 px.
       layoutParams.height=getResources().getDisplayMetrics().heightPixels*2/3;
        getWindow().setGravity(Gravity.BOTTOM);
        // Attributes are written back after editing, since the changed copy takes effect only
        // through `setAttributes`.
        getWindow().setAttributes(layoutParams);


        videoCommentList=new ArrayList<>();

        commentsListRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        commentAdapter=new HomeCommentAdapter(videoCommentList,this);

        commentsListRecyclerView.setAdapter(commentAdapter);


        //获取评论列表数据
        mPresenter.getVideoCommentList(video_id,1);
        // The progress dialog is closed again in `onVideoCommentSuccess` or `onError`.
        showDialog();

        submit_comment.setOnClickListener(v -> addCommentContent());

        closeHomeCommentsDialog.setOnClickListener(v -> {
            finish();
        });

        refreshData();
    }

    private void refreshData() {
        commentListRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        commentListRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        commentListRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Success handling appends rather than replaces, so clearing first keeps page 1
                // from being listed twice.
                videoCommentList.clear();
                commentAdapter.notifyDataSetChanged();
                mPresenter.getVideoCommentList(video_id,1);
                // The refresh indicator is closed right away, not when the response arrives.
                refreshLayout.finishRefresh();
            }
        });


        commentListRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if(commentBean!=null){
                    // For example, with `current_page` 2 and `last_page` 3 page 3 is requested.
                    // With `current_page` 3 the next page 4 exceeds 3, so no-more-data is shown.
                    int currentPage=commentBean.getCurrent_page()+1;
                    if(commentBean!=null&&commentBean.getLast_page()>=currentPage){
                        mPresenter.getVideoCommentList(video_id,currentPage);
                        layout.finishLoadMore();
                    }else {
                        layout.finishLoadMoreWithNoMoreData();//全部加载完成

                    }

                }else{
                    // Before any response there is no paging data, so the indicator is simply
                    // closed.
                    layout.finishLoadMore();
                }

            }
        });
    }




    //获取评论的列表
    @Override
    public void onVideoCommentSuccess(VideoCommentBean videoCommentBean) {
        // Both indicators are closed here because this callback serves refresh, load-more and
        // first load alike.
        commentListRefreshLayout.finishLoadMore();
        commentListRefreshLayout.finishRefresh();
        commentBean=videoCommentBean;
        // Appends the page, so after a clear this rebuilds the list from page 1 and later pages
        // extend it.
        videoCommentList.addAll(videoCommentBean.getData());
        commentAdapter.notifyDataSetChanged();
        dismissDialog();
        comment_count.setText(String.valueOf(videoCommentBean.getTotal()));

        // A sticky post is kept by `EventBus`, so a subscriber that registers later still receives
        // the latest count.
        EventBus.getDefault().postSticky(new EventLikeCount(video_id,videoCommentBean.getTotal()));



    }

    @Override
    public void onError(String errorMsg) {
       dismissDialog();
       Toast.makeText(this,errorMsg,Toast.LENGTH_SHORT).show();
       // Passing false marks the load or refresh as failed, not finished.
       commentListRefreshLayout.finishLoadMore(false);
       commentListRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onAddVideoCommentSuccess(String msg) {
        dismissDialog();

        //重新加载数据
        videoCommentList.clear();
        commentAdapter.notifyDataSetChanged();
        comment_content.getText().clear();

        mPresenter.getVideoCommentList(video_id,1);


    }


    //添加 视频评论
    private void addCommentContent() {
        showDialog();
        // The text is sent as typed, and nothing here stops empty input.
        String commentContent=comment_content.getText().toString();

        mPresenter.addVideoComment(video_id,commentContent);
    }


}
