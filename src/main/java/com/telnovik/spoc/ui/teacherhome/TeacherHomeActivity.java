/*
 * Shows a user's home page. onCreate binds the views and asks the presenter for the user's profile
 * with is_extend set to 1. onSuccess stores the returned UserInfoBean and its id, then fills the
 * header, the follow button and the pager. A profile with teacher info gets three pages (video,
 * course, live playback) under the teacher tab bar; any other profile gets one video page under
 * the student tab bar. The follow button changes its own state at once and then sends
 * setSubSubscribe; onError flips it back only if that request was still pending.
 */
package com.telnovik.spoc.ui.teacherhome;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseListBean;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.bean.VideoCompilationBean;
import com.telnovik.spoc.bean.VideoCompilationInfoBean;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.teacherhome.teacherhomecourselist.TeacherHomeCourseListFragment;
import com.telnovik.spoc.ui.teacherhome.teacherhomeliveplayback.TeacherHomeLivePlayBackFragment;
import com.telnovik.spoc.ui.teacherhome.teacherhomevideo.TeacherHomeVideoFragment;
import com.telnovik.spoc.ui.teachersubscribe.TeacherSubscribeActivity;
import com.telnovik.spoc.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract's View, so every presenter result and error comes back through the
 * callbacks below; mPresenter is inherited through MVPBaseActivity.
 */
public class TeacherHomeActivity extends MVPBaseActivity<TeacherHomeContract.View, TeacherHomePresenter> implements TeacherHomeContract.View{
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.textView20)
    TextView tv_personal_introduction;
    @BindView(R.id.imageView16)
    ImageView back;
    @BindView(R.id.textView19)
    TextView userName;
    @BindView(R.id.textView18)
    TextView has_subscribe_count;
    @BindView(R.id.textView109)
    TextView be_subscribe_count;
    @BindView(R.id.button)
    TextView tv_has_subscribe;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout_has_subscribe;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout_be_subscribe;
    @BindView(R.id.teacher_home_view_pager)
    ViewPager2 teacherHomeViewPager;

    @BindView(R.id.teacher_home_tabLayout)
    TabLayout teacherHomeTabLayout;

    @BindView(R.id.student_home_tabLayout)
    TabLayout student_home_tabLayout;

    /**
     * Follow state shown on the button: 0 means not followed and any other value means followed;
     * initView seeds it from the profile and clicks toggle it locally.
     */
    private int has_subscribe = 0;

    /**
     * True while a subscribe request started from the button has not yet answered.
     */
    private boolean subscribePending = false;

    /**
     * Id taken from the loaded profile rather than from the intent extra; it is null until
     * onSuccess runs.
     */
    private String user_id;

    private UserInfoBean userInfoBean;

    private TeacherHomeLivePlayBackFragment livePlayBackFragment;

    private TeacherHomeVideoFragment videoFragment;

    private TeacherHomeCourseListFragment courseListFragment;

    private Fragment[] fragments;

    /**
     * Each of these lists holds the data field of the matching presenter response and is replaced
     * on every callback.
     */
    private List<VideoListBean.DataBean> videoForIdList;

    private List<CourseListBean.DataBean> courseForIdList;

    private List<VideoCompilationBean.DataBean> dataBeanList;

    private List<LivePlayBackListBean.DataBean> livePlayBackList;

    @Override
    protected int getLayoutRes() {
        return R.layout.teacher_home_fragment;
    }

    /**
     * Needs userInfoBean set by onSuccess, since every step reads it; the pager is built before
     * the tabs because TabLayoutMediator.attach requires the pager to have an adapter already.
     */
    @Override
    public void initView(){
        // An is_self of 1 marks the viewer's own page, where the follow button is hidden.
        if (userInfoBean.getIs_self() == 1) {
            tv_has_subscribe.setVisibility(View.GONE);
        } else {
            tv_has_subscribe.setVisibility(View.VISIBLE);
        }
        // The real name wins; the nickname is used only when name is null, so an empty name still
        // shows as blank.
        if (userInfoBean.getName() != null) {
            userName.setText(userInfoBean.getName());

        } else {
            userName.setText(userInfoBean.getNickname());
        }

        // With DiskCacheStrategy.NONE the avatar is neither read from nor written to Glide's disk
        // cache; the placeholder shows until the image loads.
        Glide.with(App.mContext).load(userInfoBean.getAvatar()).placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageHead);
        // A null signature leaves whatever text the layout already holds.
        if (userInfoBean.getSignature() != null) {
            tv_personal_introduction.setText(userInfoBean.getSignature());
        }

        has_subscribe_count.setText(String.valueOf(userInfoBean.getHas_subscribe_count()));
        be_subscribe_count.setText(String.valueOf(userInfoBean.getBe_subscribe_count()));

        // The click toggle in onClick starts from this server value.
        has_subscribe = userInfoBean.getHas_subscribe();

        if (has_subscribe == 0) {
            tv_has_subscribe.setText("+关注");
            tv_has_subscribe.setBackgroundColor(getResources().getColor(R.color.has_subscribe));
        } else {
            tv_has_subscribe.setText("取消关注");
            tv_has_subscribe.setBackgroundColor(getResources().getColor(R.color.teacherHomeGray));
        }
        // Presence of teacher_info picks the layout; initFragment and initTabLayout repeat the
        // same check, so the visible tab bar is the one attached to the pager.
        if (userInfoBean.getTeacher_info() != null) {
            student_home_tabLayout.setVisibility(View.GONE);
            teacherHomeTabLayout.setVisibility(View.VISIBLE);
        } else {
            student_home_tabLayout.setVisibility(View.VISIBLE);
            teacherHomeTabLayout.setVisibility(View.GONE);
        }
        initFragment();

        initTabLayout();
    }

    @OnClick({R.id.imageView16, R.id.button, R.id.linearLayout3, R.id.linearLayout4})
    public void onClick(View view) {
        int vid = view.getId();
        switch (vid) {
            case R.id.imageView16:
                finish();
                break;

            case R.id.button:
                // The button changes before the server answers. For example, with has_subscribe 0
                // the label becomes the unfollow text, the grey color is set and the value becomes
                // 1; if the request then fails, onError restores it through revertSubscribe.
                if (has_subscribe == 0) {
                    tv_has_subscribe.setText("取消关注");
                    tv_has_subscribe.setBackgroundColor(getResources().getColor(R.color.teacherHomeGray));
                    has_subscribe = 1;
                } else {
                    tv_has_subscribe.setText("+关注");
                    tv_has_subscribe.setBackgroundColor(getResources().getColor(R.color.has_subscribe));
                    has_subscribe = 0;
                }
                // The same call with only the user id is sent for both follow and unfollow; the
                // flag tells onError that a failure may belong to this toggle.
                showDialog();
                subscribePending = true;
                mPresenter.setSubSubscribe(user_id);
                break;

            case R.id.linearLayout4:
            // Both counters open the same list page; the counts passed come from the profile as
            // first loaded, so a follow toggle made here is not reflected in them.
            case R.id.linearLayout3:
                Intent intent = new Intent(this, TeacherSubscribeActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("has_subscribe_count", userInfoBean.getHas_subscribe_count());
                intent.putExtra("be_subscribe_count", userInfoBean.getBe_subscribe_count());
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Creates all three fragments on every call, though the non-teacher adapter only hands out the
     * video fragment; createFragment returns these held instances instead of new ones.
     */
    private void initFragment() {

        videoFragment = new TeacherHomeVideoFragment();
        courseListFragment = new TeacherHomeCourseListFragment();
        TeacherHomeLivePlayBackFragment livePlayBackFragment = new TeacherHomeLivePlayBackFragment();
        this.livePlayBackFragment = livePlayBackFragment;
        fragments = new Fragment[]{videoFragment, courseListFragment, livePlayBackFragment};
        if (userInfoBean.getTeacher_info() != null) {
            teacherHomeViewPager.setAdapter(new FragmentStateAdapter(TeacherHomeActivity.this) {
                @Override
                public int getItemCount() {
                    // Position 0 maps to video, 1 to course, and any other position to live
                    // playback.
                    return 3;
                }

                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    switch (position) {
                        case 0:
                            return videoFragment;
                        case 1:
                            return courseListFragment;
                        default:
                            return livePlayBackFragment;
                    }
                }
            });
        } else {
            teacherHomeViewPager.setAdapter(new FragmentStateAdapter(TeacherHomeActivity.this) {
                @Override
                public int getItemCount() {
                    return 1;
                }

                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return videoFragment;
                }
            });
        }
        // Keeps one neighbouring page alive on each side; with swiping disabled on the next line,
        // pages change only when a tab is tapped.
        teacherHomeViewPager.setOffscreenPageLimit(1);
        //禁止左右滑动
        teacherHomeViewPager.setUserInputEnabled(false);
    }

    @Override
    public void initData() {
        Log.i("initData", "initData");
    }

    /**
     * The labels here must follow the position order used by createFragment, because the mediator
     * builds one tab for each page the adapter reports.
     */
    private void initTabLayout() {

        if (userInfoBean.getTeacher_info() != null) {
            new TabLayoutMediator(teacherHomeTabLayout, teacherHomeViewPager, (tab, position) -> {
                switch (position) {
                    case 0:
                        tab.setText("视频");
                        break;
                    case 1:
                        tab.setText("课程");
                        break;
                    case 2:
                        tab.setText("直播回放");
                        break;
                    default:
                        break;
                }
            }).attach();
        } else {
            new TabLayoutMediator(student_home_tabLayout, teacherHomeViewPager, (tab, position) -> {
                if (position == 0) {
                    tab.setText("视频");
                }
            }).attach();
        }
    }

    /**
     * Views are bound before the request goes out so the callbacks can use them; the loading
     * dialog stays up until onSuccess or onError dismisses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initRequest();
        showDialog();
    }

    /**
     * Without a user_id extra, the map carries only is_extend, so no id is sent.
     */
    private void initRequest() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("user_id");

        Map<String, String> map = new HashMap<>();
        if (id != null) {
            map.put("id", id);
        }
        map.put("is_extend", "1");
        mPresenter.getUserInfo(map);
    }

    /**
     * Replaces the stored profile and id and then redraws everything; another call builds new
     * fragments and adapters.
     */
    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        user_id = userInfoBean.getId();
        initView();
        dismissDialog();
    }

    /**
     * Sends three requests for the given user: the video list, the course list, and live playback
     * page 1 with a null title and is_sign 1. Each result arrives through its own callback below.
     */
    private void getVideoListAndCourseListId(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", id);
        mPresenter.getVideoListForId(map);

        Map<String, String> map2 = new HashMap<>();
        map2.put("user_id", id);
        mPresenter.getCourseList(map2);

        mPresenter.getLivePlayBackList(1, null, id, 1);
    }

    @Override
    public void onVideoCompilationListSuccess(VideoCompilationBean videoCompilationBean) {
        dataBeanList = new ArrayList<>();
        dataBeanList = videoCompilationBean.getData();
    }

    @Override
    public void onVideoCompilationInfoSuccess(VideoCompilationInfoBean videoCompilationInfoBean){
    }

    @Override
    public void onVideoListForId(VideoListBean videoListForIdBean) {
        videoForIdList = new ArrayList<>();
        videoForIdList = videoListForIdBean.getData();
    }
    @Override
    public void onCourseListSuccess(CourseListBean courseListBean) {
        courseForIdList = new ArrayList<>();
        courseForIdList = courseListBean.getData();
    }

    @Override
    public void onLivePlayBackListSuccess(LivePlayBackListBean livePlayBackListBean) {
        livePlayBackList = new ArrayList<>();
        livePlayBackList = livePlayBackListBean.getData();
    }

    @Override
    public void setSubSubscribeSuccess() {
        subscribePending = false;
        dismissDialog();
    }

    /**
     * Undoes the toggle made in onClick. For example, a failed follow left has_subscribe at 1;
     * this sets it to 0 and restores the follow label and color.
     */
    private void revertSubscribe() {
        has_subscribe = has_subscribe == 0 ? 1 : 0;
        tv_has_subscribe.setText(has_subscribe == 0 ? "+关注" : "取消关注");
        tv_has_subscribe.setBackgroundColor(getResources().getColor(has_subscribe == 0 ? R.color.has_subscribe : R.color.teacherHomeGray));
    }

    /**
     * Returns the id from the loaded profile, or null before onSuccess.
     */
    public String getTeacherUserId() {
        return user_id;
    }

    /**
     * Every presenter failure lands here, so the pending flag keeps a failure of another request
     * from flipping the button. The flag is cleared before reverting, so one toggle is undone at
     * most once.
     */
    @Override
    public void onError(String e) {
        ToastUtils.s(this, e);
        if (subscribePending) {
            subscribePending = false;
            revertSubscribe();
        }
        dismissDialog();
    }
}
