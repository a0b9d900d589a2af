/*
 * Shows one offline-course achievement with its author, like state, attached files and a paged
 * comment list, and lets the viewer like it, comment, edit or delete it. Start-up takes the id
 * from the intent and asks the presenter for the achievement. The success callback stores it and
 * fills the header and file list. Only after that does it set up the comment list and its refresh
 * and paging listeners, so comments never load before the achievement does. Results come back
 * through the Contract.View callbacks. A like changes the screen before the request is sent, and
 * the likePending flag lets onError roll that change back.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.offlinecoursedetailsresultinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.OfflineAchievementDiscussLogListBean;
import com.telnovik.spoc.bean.OfflineAchievementInfoBean;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsresult.addofflinecourseresult.AddOfflineCourseResultActivity;
import com.telnovik.spoc.util.DialogUtil;
import com.telnovik.spoc.util.Utils;
import com.telnovik.spoc.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineCourseDetailsResultInfoActivity
        extends MVPBaseActivity<OfflineCourseDetailsResultInfoContract.View, OfflineCourseDetailsResultInfoPresenter>
        implements OfflineCourseDetailsResultInfoContract.View, ResultCommentInfoInterface {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img_result_info_avatar)
    CircleImageView imgResultInfoAvatar;
    @BindView(R.id.tv_result_user_name)
    TextView tvResultUserName;
    @BindView(R.id.tv_result_group)
    TextView tvResultGroup;
    @BindView(R.id.tv_result_send_time)
    TextView tvResultSendTime;
    @BindView(R.id.img_has_like)
    ImageView imgHasLike;
    @BindView(R.id.tv_has_like_count)
    TextView tvHasLikeCount;
    @BindView(R.id.tv_result_update)
    TextView tvResultUpdate;
    @BindView(R.id.tv_result_delete)
    TextView tvResultDelete;
    @BindView(R.id.result_info_title)
    TextView resultInfoTitle;
    @BindView(R.id.result_info_content)
    TextView resultInfoContent;
    @BindView(R.id.result_info_recycle_view)
    RecyclerView resultInfoRecycleView;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.result_info_comment_recycle_view)
    RecyclerView resultInfoCommentRecycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.relative_result_group_name)
    RelativeLayout relativeResultGroupName;
    @BindView(R.id.linearLayout_time)
    LinearLayout linearLayoutTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.img_comment)
    ImageView imgComment;
    @BindView(R.id.btn_send)
    Button btnSend;

    /**
     * Defaults to 0 when the intent carries no "offline_achievement_id" extra.
     */
    private int offline_achievement_id;
    /**
     * Request parameters shared by refresh and load-more: refresh writes "page" and
     * "achievement_id", and load-more only overwrites "page", so it relies on refresh having run
     * first.
     */
    private Map<String, String> map;
    private OfflineAchievementInfoBean achievementInfoBean;
    private ResultInfoFileListAdapter fileListAdapter;
    private ResultInfoCommentListAdapter commentListAdapter;
    /**
     * Last page of comments received; its current and last page numbers decide what load-more asks
     * for next.
     */
    private OfflineAchievementDiscussLogListBean discussLogListBean;
    /**
     * Shared by reference with commentListAdapter; changes here must be followed by a notify call
     * on that adapter.
     */
    private List<OfflineAchievementDiscussLogListBean.DataBean> dataBeanList;
    private LoadingDialog loadingDialog;
    /**
     * True from a like tap until that request succeeds, so onError knows to undo the like shown on
     * screen.
     */
    private boolean likePending;

    @Override
    protected int getLayoutRes() {
        return R.layout.offline_course_add_discuss_result_info_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        map = new HashMap<>();
        dataBeanList = new ArrayList<>();
        loadingDialog = DialogUtil.dialogToNoText(this);

        titleBar.setTitleBarBackListener(view -> {
            OfflineCourseDetailsResultInfoActivity.this.finish();
        });

        offline_achievement_id = getIntent().getIntExtra("offline_achievement_id", 0);

        // A local map used only for this one request, separate from the paging map field.
        Map<String, String> map = new HashMap<>();
        map.put("id", offline_achievement_id + "");
        mPresenter.getOfflineAchievementInfoBean(map);

    }

    private void initViewData() {
        // If getName() is null, the nickname is shown instead; if both are null, the name text is
        // left as it was.
        if (achievementInfoBean.getUser_info() != null) {
            OfflineAchievementInfoBean.UserInfoBean userInfoBean = achievementInfoBean.getUser_info();
            Glide.with(OfflineCourseDetailsResultInfoActivity.this)
                    .load(userInfoBean.getAvatar())
                    .placeholder(R.mipmap.ic_user_img_no_url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgResultInfoAvatar);
            if (userInfoBean.getName() != null) {
                tvResultUserName.setText(userInfoBean.getName());
            } else if (userInfoBean.getNickname() != null) {
                tvResultUserName.setText(userInfoBean.getNickname());
            }
        }

        if (achievementInfoBean.getGroup_info() != null) {
            OfflineAchievementInfoBean.GroupInfoBean groupInfoBean = achievementInfoBean.getGroup_info();
            tvResultGroup.setText(groupInfoBean.getName());
        }
        // The update timestamp is passed as a string to Utils.stampToDate for display.
        tvResultSendTime.setText(Utils.stampToDate(String.valueOf(achievementInfoBean.getUpdated_at())));

        if (achievementInfoBean.getHas_like() == 1) {
            Glide.with(this).load(R.drawable.ic_comment_has_like).into(imgHasLike);
        } else {
            Glide.with(this).load(R.drawable.ic_comment_no_has_like).into(imgHasLike);
        }
        tvHasLikeCount.setText(String.valueOf(achievementInfoBean.getLikes_count()));
        tvCommentCount.setText(String.valueOf(achievementInfoBean.getComment_count()));

        // Edit and delete are shown only when the server marks the achievement as the viewer's own
        // (is_self == 1).
        if (achievementInfoBean.getIs_self() == 1) {
            tvResultDelete.setVisibility(View.VISIBLE);
            tvResultUpdate.setVisibility(View.VISIBLE);
        } else {
            tvResultDelete.setVisibility(View.GONE);
            tvResultUpdate.setVisibility(View.GONE);
        }
        resultInfoTitle.setText(achievementInfoBean.getTitle());
        resultInfoContent.setText(achievementInfoBean.getContent());

        // The file list is handed to the adapter by reference; when it is null, no adapter is set
        // and the file list stays empty.
        if (achievementInfoBean.getFile_list() != null) {
            List<OfflineAchievementInfoBean.FileListBean> fileListBeanList = achievementInfoBean.getFile_list();
            resultInfoRecycleView.setLayoutManager(new LinearLayoutManager(this));
            fileListAdapter = new ResultInfoFileListAdapter(this, fileListBeanList);
            resultInfoRecycleView.setAdapter(fileListAdapter);
            fileListAdapter.notifyDataSetChanged();
        }

        // Starts comment loading here rather than in initView, because it needs the achievement to
        // have loaded first.
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        resultInfoCommentRecycleView.setLayoutManager(new LinearLayoutManager(OfflineCourseDetailsResultInfoActivity.this));
        commentListAdapter = new ResultInfoCommentListAdapter(this, dataBeanList, this);
        resultInfoCommentRecycleView.setAdapter(commentListAdapter);
        commentListAdapter.notifyDataSetChanged();

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1; the success callback sees the Refreshing
                // state and clears the old comments.
                map.put("page", "1");
                map.put("achievement_id", offline_achievement_id + "");
                mPresenter.getOfflineAchievementDiscussLogList(map);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (discussLogListBean != null) {
                    // Example: on page 2 of 3 the next request is page 3. On page 3 of 3 the next
                    // page would be 4, which is past the last page, so paging is marked as
                    // finished.
                    int current_page = discussLogListBean.getCurrent_page() + 1;
                    if (current_page <= discussLogListBean.getLast_page()) {
                        map.put("page", "" + current_page);
                        mPresenter.getOfflineAchievementDiscussLogList(map);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onError(String msg) {
        // Stops both spinners and the dialog on any failure, so whichever request failed, the
        // screen does not stay busy.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingDialog.dismiss();
        if (likePending) {
            likePending = false;
            // Undoes the optimistic like. Example: has_like 0 and count 5 became 1 and 6 on tap.
            // Here has_like flips back to 0, and the count then changes by -1 because the new
            // state is 0, giving 5 again. The flip must come before the count update.
            achievementInfoBean.setHas_like(achievementInfoBean.getHas_like() == 1 ? 0 : 1);
            achievementInfoBean.setLikes_count(achievementInfoBean.getLikes_count() + (achievementInfoBean.getHas_like() == 1 ? 1 : -1));
            Glide.with(this).load(achievementInfoBean.getHas_like() == 1 ? R.drawable.ic_comment_has_like : R.drawable.ic_comment_no_has_like).into(imgHasLike);
            tvHasLikeCount.setText(String.valueOf(achievementInfoBean.getLikes_count()));
        }
    }

    @Override
    public void onOfflineAchievementInfoBeanSuccess(OfflineAchievementInfoBean achievementInfoBean) {
        if (achievementInfoBean != null) {
            this.achievementInfoBean = achievementInfoBean;
            initViewData();
        }
    }

    @Override
    public void onAchievementDiscussLogListSuccess(OfflineAchievementDiscussLogListBean discussLogListBean) {
        if (discussLogListBean != null) {
            this.discussLogListBean = discussLogListBean;
            // The list is cleared only for a refresh; a load-more result arrives in another state
            // and is appended to the existing comments.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                dataBeanList.clear();
            }
            if (discussLogListBean.getData() != null) {
                dataBeanList.addAll(discussLogListBean.getData());
                commentListAdapter.notifyDataSetChanged();
            }
        }
        // Stops both indicators no matter which one started the request, even when the response is
        // null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onAchievementLikesLogSuccess(String msg) {
        // The server accepted the like, so the change already on screen is kept and no rollback is
        // needed.
        likePending = false;
        loadingDialog.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAchievementDiscussLikesLogSuccess(String msg) {
        loadingDialog.dismiss();
        commentListAdapter.notifyDataSetChanged();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteAchievementSuccess(String msg) {
        loadingDialog.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdateAchievementSuccess(String msg) {
        loadingDialog.dismiss();
        commentListAdapter.notifyDataSetChanged();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddAchievementDiscussLogSuccess(String msg) {
        // Reloads comments from page 1 so the new comment appears, rather than inserting it
        // locally.
        refreshLayout.autoRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteAchievementDiscussLogSuccess(String msg) {
        loadingDialog.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.tv_result_update, R.id.tv_result_delete, R.id.img_has_like, R.id.img_comment, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_result_update:
                Intent updateIntent = new Intent(this, AddOfflineCourseResultActivity.class);
                // The id goes to the edit screen as a String extra, not an int.
                updateIntent.putExtra("achievement_id", "" + achievementInfoBean.getId());
                startActivity(updateIntent);
                break;

            case R.id.tv_result_delete:
                loadingDialog.show();
                Map<String, String> deleteMap = new HashMap<>();
                deleteMap.put("id", achievementInfoBean.getId() + "");
                mPresenter.deleteAchievement(deleteMap);
                break;

            // The screen shows the new like state and count before the request is sent, and sets
            // likePending so onError can reverse them.
            case R.id.img_has_like:
                if (achievementInfoBean == null) {
                    break;
                }
                loadingDialog.show();
                // Example: has_like 1 with 8 likes becomes has_like 0 with 7 likes and the
                // empty-heart icon; the reverse tap goes from 0 to 1 and adds one.
                if (achievementInfoBean.getHas_like() == 1) {
                    achievementInfoBean.setHas_like(0);
                    achievementInfoBean.setLikes_count(achievementInfoBean.getLikes_count() - 1);
                    Glide.with(this).load(R.drawable.ic_comment_no_has_like).into(imgHasLike);
                } else {
                    achievementInfoBean.setHas_like(1);
                    achievementInfoBean.setLikes_count(achievementInfoBean.getLikes_count() + 1);
                    Glide.with(this).load(R.drawable.ic_comment_has_like).into(imgHasLike);
                }
                tvHasLikeCount.setText(String.valueOf(achievementInfoBean.getLikes_count()));
                Map<String, String> map = new HashMap<>();
                map.put("achievement_id", achievementInfoBean.getId() + "");
                likePending = true;
                mPresenter.updateAchievementLikesLog(map);
                break;

            case R.id.img_comment:
                etContent.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
                }
                break;

            case R.id.btn_send:
                String etString = etContent.getText().toString();
                // The keyboard is hidden and the input cleared whether or not a comment was sent.
                if (etString.isEmpty()) {
                    Toast.makeText(OfflineCourseDetailsResultInfoActivity.this, "请输入评论", Toast.LENGTH_SHORT).show();
                } else if (achievementInfoBean != null) {
                    Map<String, String> addCommentMap = new HashMap<>();
                    addCommentMap.put("achievement_id", achievementInfoBean.getId() + "");
                    addCommentMap.put("content", etString);
                    mPresenter.addAchievementDiscussLog(addCommentMap);
                }
                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
                etContent.setText("");
                break;

            default:
                break;
        }
    }

    @Override
    public void delCommentItem(int position) {
        loadingDialog.show();
        if (position < dataBeanList.size()) {
            // The id is read before the row is removed, because remove shifts the following rows
            // down one index.
            int id = dataBeanList.get(position).getId();
            Map<String, String> map = new HashMap<>();
            map.put("id", id + "");
            mPresenter.deleteAchievementDiscussLog(map);
            // The row is removed locally at once, without waiting for the server; the success
            // callback then only dismisses the dialog and shows the message.
            dataBeanList.remove(position);
            commentListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hasLikeComment(int achievement_discuss_log_id) {
        loadingDialog.show();
        // Only the comment id is sent. When the request succeeds,
        // onAchievementDiscussLikesLogSuccess redraws the whole comment list.
        Map<String, String> map = new HashMap<String, String>();
        map.put("achievement_discuss_log_id", achievement_discuss_log_id + "");
        mPresenter.updateAchievementDiscussLikesLog(map);
    }

    @Override
    public void initData() {

    }
}
