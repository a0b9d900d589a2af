/*
 * Shows one course's details screen. On creation it binds views, reads the course id and starting
 * tab from the intent, asks the presenter for the course info, and builds a four-page ViewPager2
 * with matching tabs. When the presenter answers through onCourseInfoSuccess, the header texts,
 * cover image, join button and status label are filled, and the requested tab is selected. Page
 * changes after data arrives show or hide a learning-progress bar. The join button either posts a
 * join request, whose success reloads the course info, or sends a user without a login token to
 * the login screen.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.CourseInfoBean;
import com.telnovik.spoc.modle.base.BaseResultBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.coursedetails.coursedetailscourseoffline.CourseDetailsCourseOfflineFragment;
import com.telnovik.spoc.ui.coursedetails.coursedetailsdiscusslist.CourseDetailsDiscussFragment;
import com.telnovik.spoc.ui.coursedetails.coursedetailsintro.CourseDetailsIntroFragment;
import com.telnovik.spoc.ui.coursedetails.coursedetailsoutline.CourseDetailsOutlineFragment;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.util.AlertDialog;
import com.telnovik.spoc.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CourseDetailsActivity extends MVPBaseActivity<CourseDetailsContract.View, CourseDetailsPresenter> implements CourseDetailsContract.View {
    @BindView(R.id.course_details_info_container)
    ConstraintLayout courseDetailsInfoContainer;
    @BindView(R.id.course_details_tab_Layout)
    TabLayout courseDetailsTabLayout;
    @BindView(R.id.course_details_div)
    View courseDetailsDiv;
    @BindView(R.id.course_details_view_pager)
    ViewPager2 courseDetailsViewPager;
    @BindView(R.id.course_details_tab_view_pager_container)
    ConstraintLayout courseDetailsTabViewPagerContainer;
    @BindView(R.id.tv_add_course)
    TextView addCourseBtn;
    @BindView(R.id.imageView41)
    ImageView back;
    @BindView(R.id.textView159)
    TextView course_name;
    @BindView(R.id.textView161)
    TextView course_cate;
    @BindView(R.id.textView162)
    TextView course_join_count;
    @BindView(R.id.textView165)
    TextView course_class_hours;
    @BindView(R.id.textView167)
    TextView course_class_credit;
    @BindView(R.id.textView163)
    TextView course_start_end_time;
    @BindView(R.id.textView168)
    TextView course_class_status;
    @BindView(R.id.imageView42)
    ImageView background_cover;
    @BindView(R.id.tv_learn_progress)
    ProgressBar tvLearnProgress;
    @BindView(R.id.tv_learn_progress_tips)
    TextView tvLearnProgressTips;
    @BindView(R.id.tv_learn_progress_num)
    TextView tvLearnProgressNum;
    @BindView(R.id.relativeLayout_progressBar)
    RelativeLayout relativeLayoutProgressBar;
    /**
     * Last course info received; stays null until the first successful load, which is why the page
     * callback checks it before touching the progress bar.
     */
    private CourseInfoBean courseInfo;
    private String fileSize;
    /**
     * Tab index requested by the caller through the "currentItem" extra; applied only after course
     * info arrives, in onCourseInfoSuccess.
     */
    private int currentItem = 0;
    /**
     * Copy of the join status from the last updateAddCourseBtn call, exposed through
     * getJoin_status; 0 before any data has loaded.
     */
    private int join_status;
    /**
     * Course id from the "id" extra, -1 when the extra is absent; sent both in the info request
     * and as course_id in the join request.
     */
    private int id;
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", -1);
        currentItem = getIntent().getIntExtra("currentItem", 0);
        // The loading dialog opens before the request; both callbacks this request can reach,
        // onCourseInfoSuccess and onError, dismiss it.
        showDialog();
        mPresenter.getCourseInfo(id);
        back.setOnClickListener(view -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; initView and every later step dereference those views, so
        // binding has to happen first.
        ButterKnife.bind(this);
        initView();
        // The adapter must be on the pager before TabLayoutMediator attaches in initTabLayout,
        // since attach needs the adapter and builds one tab per adapter item.
        initFragment();
        initTabLayout();
        calcViewPagerHeight();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.course_details_fragment;
    }

    /**
     * Writes the header from the loaded course. Only the first category entry is shown; with an
     * empty category list the category view keeps whatever text it already had.
     */
    private void setTextData(CourseInfoBean data){
        course_name.setText(data.getName());
        if (!data.getCourse_cate_list().isEmpty()) {
            CourseInfoBean.CourseCateListBean course_cate_list = data.getCourse_cate_list().get(0);
            course_cate.setText(course_cate_list.getName());
        }
        course_join_count.setText(data.getJoin_count()+"人加入");
        course_class_hours.setText(String.valueOf(data.getClass_hours()));
        course_class_credit.setText(String.valueOf(data.getCredit()));
        course_start_end_time.setText(data.getStart_time()+"~"+data.getEnd_time());

        // The cover loads through the application context with disk caching off, so each load
        // fetches the image again; the placeholder shows until it arrives.
        Glide.with(App.mContext)
                .load(data.getCover())
                .placeholder(R.mipmap.ic_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(background_cover);
        updateAddCourseBtn(data);
    }

    private void updateAddCourseBtn(CourseInfoBean data){
        join_status = data.getJoin_status();
        /*
          0 加入课程
          1 学生已提交申请
          2 已通过
         */
        switch (data.getJoin_status()){
            case 0:
                // Join status 0: a tap sends a join request with course_id when a login token
                // exists, and otherwise asks the user to log in first. The button text is left as
                // it is.
                addCourseBtn.setOnClickListener(view->{
                    if (LoginTokenDao.getToken()!=null){
                        Map<String,Integer> params = new HashMap<>();
                        params.put("course_id",id);
                        mPresenter.addCourseUser(params);
                    }else {
                        showDialogAddCourse();
                    }
                });
                break;
            case 1:
                // Join status 1: the button turns gray, and a tap only shows a toast.
                addCourseBtn.setText("已申请，等待审核");
                addCourseBtn.setBackgroundColor(getResources().getColor(R.color.teacherHomeGray));
                addCourseBtn.setOnClickListener(view->{
                    Toast.makeText(this, "还在审核中", Toast.LENGTH_SHORT).show();
                });
                break;
            case 2:
                // Join status 2: the button is hidden; initLearnPressBar may show the progress bar
                // in its place on tab 1.
                addCourseBtn.setVisibility(View.GONE);
                break;
            // Any other join status leaves the button unchanged.
            default:
        }
        // Course status 0, 1 and 2 map to the not-started, in-progress and ended labels, each with
        // its own background color; other values leave the label untouched.
        switch (data.getStatus()){
            case 0:
                course_class_status.setText("未开始");
                course_class_status.setBackgroundColor(getResources().getColor(R.color.has_subscribe_btn));
                break;
            case 1:
                course_class_status.setText("进行中");
                course_class_status.setBackgroundColor(getResources().getColor(R.color.course_status));
                break;
            case 2:
                course_class_status.setText("已结束");
                course_class_status.setBackgroundColor(getResources().getColor(R.color.teacherHomeGray));
                break;
            default:
        }

    }

    /**
     * Login prompt for users without a token. Confirming opens LoginActivity with next_forward=1
     * and this course's id, and adds this activity to App.activityList; the close button's handler
     * does nothing.
     */
    private void showDialogAddCourse(){
        new AlertDialog(this).builder()
                .setTitle(getString(R.string.course_details_add_tips))
                .setMsg(getString(R.string.course_details_add_tips2))
                .setPositiveButton(getString(R.string.course_details_add_tips_ok), v -> {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("next_forward",1);
                    intent.putExtra("id",id);
                    startActivity(intent);
                    App.activityList.add(this);

                }).setNegativeButton(getString(R.string.course_details_add_tips_close), v -> {

                }).show();
    }

    private void initFragment() {
        // Four pages by position: intro, outline, offline course and discussion, with any position
        // from 3 up falling to the discussion page. The count of 4 must match the four titles set
        // in initTabLayout.
        courseDetailsViewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new CourseDetailsIntroFragment();
                    case 1:
                        return new CourseDetailsOutlineFragment();
                    case 2:
                        return new CourseDetailsCourseOfflineFragment();
                    default:
                        return new CourseDetailsDiscussFragment();
                }
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // The progress bar is recomputed on each page change, but only once course info exists;
        // page changes before the first load are ignored.
        courseDetailsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (courseInfo!=null) {
                    initLearnPressBar();
                }
            }
        });
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        courseDetailsViewPager.setUserInputEnabled(false);
    }


    private void initTabLayout() {
        // Tab titles by position: intro, chapter outline, offline course, discussion; a position
        // outside 0 to 3 would leave its tab untitled.
        new TabLayoutMediator(courseDetailsTabLayout, courseDetailsViewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("课程介绍");
                    break;
                case 1:
                    tab.setText("章节目录");
                    break;
                case 2:
                    tab.setText("线下课");
                    break;
                case 3:
                    tab.setText("讨论区");
                    break;

            }
        }).attach();
    }

    /**
     * 计算 TabLayout 下面承载Fragment容器的高度
     */
    private void calcViewPagerHeight() {
        // Grows the container below the tabs by the join button's layout height and stretches it
        // to the full screen width in pixels. For example, a 100px button and a 900px container
        // give a 1000px container.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams params = addCourseBtn.getLayoutParams();
        ViewGroup.LayoutParams params2 = courseDetailsTabViewPagerContainer.getLayoutParams();
        params2.height = params.height + params2.height;
        params2.width = dm.widthPixels;
        courseDetailsTabViewPagerContainer.setLayoutParams(params2);
    }

    /**
     * Null data only dismisses the dialog. Otherwise the data is kept and the views are filled,
     * then the requested tab is selected. When that changes the page it fires onPageSelected, and
     * with courseInfo now set, initLearnPressBar runs.
     */
    @Override
    public void onCourseInfoSuccess(CourseInfoBean data) {
        dismissDialog();
        if (data!=null){
            this.courseInfo = data;
            setTextData(data);
            courseDetailsViewPager.setCurrentItem(currentItem);
        }
    }
    public void initLearnPressBar(){
        // The progress bar shows only on tab 1, the chapter outline, for a joined course (join
        // status 2), and the join button is hidden there. On every other tab or status the bar is
        // hidden.
        if (courseDetailsViewPager.getCurrentItem()==1&&courseInfo.getJoin_status()==2){
            addCourseBtn.setVisibility(View.GONE);
            relativeLayoutProgressBar.setVisibility(View.VISIBLE);
            int learn_time = courseInfo.getLearn_time();
            // Percent learned is learn_time*100/length, widened to long so the multiplication
            // cannot overflow int; for example 90 and 360 give 25. A length of 0 gives 0 instead
            // of dividing by zero.
            int progress = courseInfo.getLength()!=0?(int) ((long) learn_time*100/courseInfo.getLength()):0;
            tvLearnProgress.setProgress(progress);
            tvLearnProgressNum.setText(progress+"%");
        }else {
            relativeLayoutProgressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Error code "0" means the join went through, so the course info is fetched again to refresh
     * the button and status; any other code shows the server's message.
     */
    @Override
    public void onAddCourseSuccess(BaseResultBean resultBean) {
        dismissDialog();
        if (!resultBean.getError_code().equals("0")){
            ToastUtils.s(this,resultBean.getMessage());
        }else {
            mPresenter.getCourseInfo(id);
        }
    }

    /**
     * Closes the loading dialog and shows the error text from either request as a toast.
     */
    @Override
    public void onError(String msg) {
        dismissDialog();
        ToastUtils.s(this,msg);
        if(msg.equals("该课程尚未发布")){

        }
    }
    /**
     * Lets child pages read the course id from the intent and the join status from the last load.
     */
    public int getCourse_id(){
        return id;
    }
    public int getJoin_status(){
        return join_status;
    }
    public String getLearnProgress(){
        return fileSize;
    }

}
