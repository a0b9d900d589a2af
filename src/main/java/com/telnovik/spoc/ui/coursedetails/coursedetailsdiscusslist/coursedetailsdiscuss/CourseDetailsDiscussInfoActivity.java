/*
 * Shows one course discussion topic with its attached files and a paged list of replies, and lets
 * the user like the topic, reply, and delete the topic or a reply. initView wires two lists to
 * their adapters and starts an automatic refresh. Each refresh asks the presenter for the topic
 * detail and for the first page of replies, and the answers come back through the contract
 * callbacks that fill the lists and the header. Paging state lives in the shared map and in the
 * last list response. When the user leaves by the back button or the title bar, the current like
 * state, like count and reply total go back to the caller as the activity result.
 */
package com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.coursedetailsdiscuss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kevin.floatingeditor.EditorCallback;
import cn.kevin.floatingeditor.EditorHolder;
import cn.kevin.floatingeditor.FloatEditorActivity;
import cn.kevin.floatingeditor.InputCheckRule;

import com.android.tu.loadingdialog.LoadingDialog;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseDiscussInfoBean;
import com.telnovik.spoc.bean.CourseDiscussListBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.CourseLikesCountInterface;
import com.telnovik.spoc.ui.main.home.EventLikeCount;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.ToastUtils;
import com.telnovik.spoc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CourseDetailsDiscussInfoActivity extends MVPBaseActivity<CourseDetailsDiscussInfoContract.View, CourseDetailsDiscussInfoPresenter> implements CourseDetailsDiscussInfoContract.View, CourseLikesCountInterface {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.img_has_like)
    ImageView imgHasLike;
    @BindView(R.id.tv_has_like_count)
    TextView tvHasLikeCount;
    @BindView(R.id.img_comment)
    ImageView imgComment;
    @BindView(R.id.tv_details_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.relative_head)
    RelativeLayout relativeHead;
    @BindView(R.id.course_details_discuss_info_recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.course_details_discuss_info_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_discuss_info_title)
    TextView tvDiscussInfoTitle;
    @BindView(R.id.tv_discuss_info_content)
    TextView tvDiscussInfoContent;
    @BindView(R.id.edit_input_content)
    TextView edit_input_content;//输入评论的控件
    @BindView(R.id.tv_discuss_info_delete)
    TextView tv_discuss_info_delete;//删除主题
    @BindView(R.id.tv_discuss_info_file_recycle_view)
    RecyclerView fileRecycleView;

    /**
     * Shows fileListBeanList in a four-column grid; each detail load refills that list in place,
     * so the adapter keeps the same instance.
     */
    private CourseDetailsDiscussInfoFileAdapter fileAdapter;

    private CourseDiscussInfoBean courseDiscussInfoBean;

    private List<CourseDiscussInfoBean.FileListBean> fileListBeanList;

    private InputCheckRule inputCheckRule;
    /**
     * course_id and pid are put here on refresh and stay, so load-more requests reuse them and
     * change only "page".
     */
    private Map<String, String> map;//用于刷新和加载的参数字典
    private CourseDetailsDiscussInfoAdapter detailsDiscussInfoAdapter;
    /**
     * Latest reply page response; load-more reads current_page and last_page from it, and while it
     * is null load-more just ends.
     */
    private CourseDiscussListBean courseDiscussListBean;

    private List<CourseDiscussListBean.DataBean> dataBeanList;
    private int course_id, id;//课程id和主题id
    private LoadingDialog loadingDialog;
    /**
     * Id of the reply whose deletion is pending, read by onDeleteCourseDiscussItemSuccess to find
     * the entry to drop.
     */
    private int del_id;
    /**
     * Like count shown for the topic. It is reset from the server on each detail load, moved by
     * one on each like click, and returned in the result intent.
     */
    private int nowLikeCount;
    private int nowCommentCount;
    /**
     * Holds the same response as courseDiscussListBean; its total feeds comment_count in the
     * result intent.
     */
    private CourseDiscussListBean discussBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.course_details_discuss_info_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        map = new HashMap<>();
        dataBeanList = new ArrayList<>();
        fileListBeanList = new ArrayList<>();
        // One rule object is passed to every floating editor opened from onClick, so all reply
        // inputs share the same limits.
        inputCheckRule = new InputCheckRule(400, 1);
        loadingDialog = DialogUtil.dialogToNoText(this);

        // The result is set only once the topic detail has loaded; before that the activity
        // finishes without setting one. comment_count is added only after a reply page has
        // arrived.
        titleBar.setTitleBarBackListener(v -> {
            if (courseDiscussInfoBean != null) {
                Intent intent = new Intent();
                intent.putExtra("id", courseDiscussInfoBean.getId());
                intent.putExtra("has_like", courseDiscussInfoBean.getHas_like());
                intent.putExtra("like_count", nowLikeCount);
                if (discussBean != null) {
                    intent.putExtra("comment_count", discussBean.getTotal());
                }
                setResult(RESULT_OK, intent);
            }
            finish();
        });

        // Missing extras default to 0 for the course and 1 for the topic.
        course_id = getIntent().getIntExtra("course_id", 0);//获取课程id
        id = getIntent().getIntExtra("id", 1);//获取是主题id
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        fileRecycleView.setLayoutManager(staggeredGridLayoutManager);
        fileAdapter = new CourseDetailsDiscussInfoFileAdapter(this, fileListBeanList);
        fileRecycleView.setAdapter(fileAdapter);


        setRefresh();//刷新数据
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The activity passes itself as the CourseLikesCountInterface, so reply rows call back
        // into hasLikePosition and deleteItemPosition.
        detailsDiscussInfoAdapter = new CourseDetailsDiscussInfoAdapter(this, dataBeanList, course_id, this);
        recycleView.setAdapter(detailsDiscussInfoAdapter);


    }

    private void setRefresh() {
        refresh.autoRefresh();//进入界面自动刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                Map<String, String> itemMap = new HashMap<>();
                // The detail request uses its own map, keyed only by the topic id and kept apart
                // from the list parameters.
                itemMap.put("id", id + "");
                mPresenter.getCourseDiscussInfoBean(itemMap);

                // Dropping "page" makes the refresh ask for the list without a page parameter, so
                // a later load-more counts on from whatever page that answer reports.
                map.remove("page");
                map.put("course_id", course_id + "");
                map.put("pid", id + "");
                mPresenter.getCourseDiscussBeanList(map);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (courseDiscussListBean != null) {
                    int currentPage = courseDiscussListBean.getCurrent_page();
                    int lastPage = courseDiscussListBean.getLast_page();
                    // For example, current_page 2 and last_page 3 give nextPage 3, which is
                    // requested. With current_page 3, nextPage is 4, past last_page, so the footer
                    // is marked as having no more data.
                    int nextPage = currentPage + 1;
                    if (nextPage <= lastPage) {
                        map.put("page", nextPage + "");
                        mPresenter.getCourseDiscussBeanList(map);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Before any reply page has arrived there is nothing to page from, so the load
                    // ends without a request.
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }

    private void setViewData() {
        tvDiscussInfoTitle.setText(courseDiscussInfoBean.getTitle());
        tvDiscussInfoContent.setText(courseDiscussInfoBean.getContent());
        // created_at is turned into a string before Utils.stampToDate formats it.
        String stamp_date = Utils.stampToDate(courseDiscussInfoBean.getCreated_at() + "");//时间戳转日期格式
        tvCreateTime.setText(stamp_date);
        if (courseDiscussInfoBean.getUser_info() != null) {
            // The display name falls back to the nickname when name is null; with no user info the
            // name view keeps its previous text.
            if (courseDiscussInfoBean.getUser_info().getName() != null) {
                tvUserName.setText(courseDiscussInfoBean.getUser_info().getName());
            } else {
                tvUserName.setText(courseDiscussInfoBean.getUser_info().getNickname());
            }
        }
        if (courseDiscussInfoBean.getHas_like() == 1) {
            Glide.with(this)
                    .load(R.drawable.ic_comment_has_like)
                    .into(imgHasLike);
        } else {
            Glide.with(this)
                    .load(R.drawable.ic_comment_no_has_like)
                    .into(imgHasLike);
        }
        tvHasLikeCount.setText(String.valueOf(courseDiscussInfoBean.getLikes_count()));
        // Reset from the server value so later like clicks adjust the count the server reported.
        nowLikeCount = courseDiscussInfoBean.getLikes_count();
        // The delete action is shown only when is_self is 1; its click sends this topic's id, and
        // onDeleteCourseDiscussInfoSuccess then closes the screen.
        if (courseDiscussInfoBean.getIs_self() == 1) {
            tv_discuss_info_delete.setVisibility(View.VISIBLE);
            tv_discuss_info_delete.setOnClickListener(view -> {
                Map<String, String> map = new HashMap<>();
                map.put("id", courseDiscussInfoBean.getId() + "");
                mPresenter.deleteCourseDiscussInfo(map);
            });
        } else {
            tv_discuss_info_delete.setVisibility(View.GONE);
        }

    }


    @Override
    public void onCourseDiscussSuccess(CourseDiscussListBean courseDiscussListBean) {
        //Успех получения информации об обсуждении курса
        if (refresh.getState() == RefreshState.Refreshing) {
            // Only a pull or automatic refresh replaces the list; a load-more answer arrives in
            // the loading state and is appended below the existing replies.
            dataBeanList.clear();
        }
        discussBean = courseDiscussListBean;
        // The header count and the result comment_count both come from total, the server's figure,
        // not from the number of loaded rows.
        tvCommentCount.setText(String.valueOf(discussBean.getTotal()));
        nowCommentCount = discussBean.getTotal();
        this.courseDiscussListBean = courseDiscussListBean;
        dataBeanList.addAll(courseDiscussListBean.getData());
        detailsDiscussInfoAdapter.notifyDataSetChanged();
        // Both finish calls run so whichever of refresh or load-more is active ends.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onCourseDiscussInfoSuccess(CourseDiscussInfoBean courseDiscussInfoBean) {
        //Успешно получена подробная информация об обсуждении курса
        this.courseDiscussInfoBean = courseDiscussInfoBean;
        // Cleared before refilling so a repeated refresh does not duplicate attachments; a null
        // file_list leaves the grid empty.
        fileListBeanList.clear();
        setViewData();
        if (courseDiscussInfoBean.getFile_list() != null) {
            fileListBeanList.addAll(courseDiscussInfoBean.getFile_list());
        }

        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseDiscussLikesLogSuccess(String message) {
        //Лайк успешен
        loadingDialog.dismiss();
        // Redraws the replies after a like request answers; the rows themselves are not changed
        // here.
        detailsDiscussInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteCourseDiscussItemSuccess(String message) {
        //关于评论Ответить的删除成功
        loadingDialog.dismiss();
        ToastUtils.s(this, message);
        // Scans the loaded replies for entries whose id equals del_id, removes them, and redraws
        // after each removal.
        for (int i = 0; i < dataBeanList.size(); i++) {
            CourseDiscussListBean.DataBean dataBean = dataBeanList.get(i);
            if (dataBean.getId() == del_id) {
                boolean remove = dataBeanList.remove(dataBean);
                if (remove) {
                    detailsDiscussInfoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDeleteCourseDiscussInfoSuccess(String message) {
        //Успешное удаление обсуждения курса
        loadingDialog.dismiss();
        ToastUtils.s(this, message);
        // A sticky EventLikeCount with this topic's id and 0 is posted, so a subscriber that
        // registers later still receives it.
        EventBus.getDefault().postSticky(new EventLikeCount(courseDiscussInfoBean.getId(), 0));
        finish();

    }

    @Override
    public void onAddCourseDiscussLog(String message) {
        //Успешно оставил комментарий
        refresh.autoRefresh();
    }

    @Override
    public void onError(String error) {
        //错误信息
        ToastUtils.s(this, error);
        // Passing false marks the running refresh or load-more as failed; the dialog is dismissed
        // because the topic like request shows it.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
        loadingDialog.dismiss();

    }

    @OnClick({R.id.img_has_like, R.id.img_comment, R.id.edit_input_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_has_like: {//点击лайк
                // The like state is flipped in the UI before the request is sent. `has_like` and
                // `nowLikeCount` are updated so the result intent reports the new state. The click
                // is ignored until the topic detail has loaded.
                if (courseDiscussInfoBean == null) {
                    break;
                }
                if (courseDiscussInfoBean.getHas_like() == 1) {//取消лайк
                    Glide.with(App.mContext)
                            .load(R.drawable.ic_comment_no_has_like)
                            .into(imgHasLike);
                    // With nowLikeCount 5 and has_like 1, the view shows 4 and has_like becomes 0;
                    // clicking again shows 5 and sets it back to 1.
                    tvHasLikeCount.setText(String.valueOf(nowLikeCount - 1));
                    nowLikeCount -= 1;
                    courseDiscussInfoBean.setHas_like(0);
                } else {//添加лайк
                    Glide.with(App.mContext)
                            .load(R.drawable.ic_comment_has_like)
                            .into(imgHasLike);
                    tvHasLikeCount.setText(String.valueOf(nowLikeCount + 1));
                    nowLikeCount += 1;
                    courseDiscussInfoBean.setHas_like(1);
                }
                // The dialog stays up until onCourseDiscussLikesLogSuccess or onError dismisses
                // it.
                loadingDialog.show();
                Map<String, String> map = new HashMap<>();
                map.put("course_discuss_log_id", courseDiscussInfoBean.getId() + "");
                mPresenter.updateCourseDiscussLikes(map);
                break;
            }
            // The comment icon and the reply box open the same floating editor, whose submit goes
            // to comment_editorCallback.
            case R.id.img_comment: {//评论
                FloatEditorActivity.openEditor(this,
                        comment_editorCallback,
                        new EditorHolder(R.layout.fast_reply_floating_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content),
                        inputCheckRule);
                break;
            }
            case R.id.edit_input_content: {//回复输入框
                FloatEditorActivity.openEditor(this,
                        comment_editorCallback,
                        new EditorHolder(R.layout.fast_reply_floating_layout, R.id.tv_cancel, R.id.tv_submit, R.id.et_content),
                        inputCheckRule);
                break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Gives the same result as the title bar's back handler, so both ways out report the same
        // state.
        if (courseDiscussInfoBean != null) {
            Intent intent = new Intent();
            intent.putExtra("id", courseDiscussInfoBean.getId());
            intent.putExtra("has_like", courseDiscussInfoBean.getHas_like());
            intent.putExtra("like_count", nowLikeCount);
            if (discussBean != null) {
                intent.putExtra("comment_count", discussBean.getTotal());
            }
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView, which uses them at once.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 提交评论的回调
     */
    private EditorCallback comment_editorCallback = new EditorCallback() {
        @Override
        public void onSubmit(String content) {
            // The list is reloaded by the refresh in onAddCourseDiscussLog, once the reply is
            // stored; a reload sent with the reply could answer later and cancel that refresh.
            Map<String, String> itemMap = new HashMap<>();
            // content, course_id and pid, this topic's id, make up the reply request.
            itemMap.put("content", content);
            itemMap.put("course_id", course_id + "");
            itemMap.put("pid", id + "");
            mPresenter.addCourseDiscussLogItem(itemMap);
        }

        @Override
        public void onAttached(ViewGroup parent) {
            // The floating layout must contain tv_title; its text is set each time the editor
            // attaches.
            TextView tvTitle = parent.findViewById(R.id.tv_title);
            tvTitle.setText("输入评论");

        }

        @Override
        public void onCancel() {

        }
    };

    /**在内部继续想继续添加лайк*/
    @Override
    public void hasLikePosition(int position) {
        // The value passed in is sent as course_discuss_log_id for a reply; unlike the topic like,
        // no loading dialog is shown and the counts here stay unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("course_discuss_log_id", position + "");
        mPresenter.updateCourseDiscussLikes(map);
    }

    @Override
    public void deleteItemPosition(int position) {
        //向接口提交数据
        del_id = position;
        Map<String, String> map = new HashMap<>();
        map.put("id", position + "");
        mPresenter.deleteCourseDiscussItem(map);

    }
}
