/*
 * Plays one video full screen with its author, title, comment count and like count, and offers
 * like, comments, author page and share actions. The video data comes one of two ways: a list item
 * passed in the intent is shown and played at once, or else the presenter fetches it by id and
 * onSuccess renders it. Both paths create the player, fill the views and attach a like handler
 * that flips the liked flag and count on screen before asking the presenter to log the change. A
 * loading dialog stays up until a presenter callback dismisses it. Each action that needs a login
 * reads the token at tap time and opens the login screen when there is none.
 */
package com.telnovik.spoc.ui.searchvideoplay;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.permissionx.guolindev.PermissionX;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoInfoBean;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.main.homevideocomments.HomeVideoCommentsActivity;
import com.telnovik.spoc.ui.teacherhome.TeacherHomeActivity;
import com.telnovik.spoc.util.ToastUtils;
import com.telnovik.spoc.widget.video.VideoLoadingProgressbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class SearchVideoPlayActivity extends MVPBaseActivity<SearchVideoPlayContract.View, SearchVideoPlayPresenter> implements SearchVideoPlayContract.View {
    /**
     * Read from the intent and 0 when the extra is missing; both the fetch and every like log use
     * it.
     */
    private int video_id;
    /**
     * Holds the last fetched result, including null, as passed to onSuccess.
     */
    private VideoInfoBean infoBean;
    /**
     * Author id passed on to the teacher page; while null, that page is opened without the extra.
     */
    private String user_id;
    @BindView(R.id.avatar)
    CircleImageView avatar;                                     //头像
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.enter_course)
    LinearLayout enterCourse;                                   //进入课程
    @BindView(R.id.like)
    LinearLayout like;                                          //喜欢
    @BindView(R.id.comments)
    LinearLayout comments;                                      //评论
    @BindView(R.id.share)
    LinearLayout share;                                         //分享
    @BindView(R.id.tx_cloud_video_video)
    TXCloudVideoView videoView;
    @BindView(R.id.textView39)
    TextView home_video_player_title;                           //标题
    @BindView(R.id.home_video_player_user_name)
    TextView home_video_player_user_name;                       //用户昵称
    @BindView(R.id.imageView20)
    ImageView home_video_player_stop;                           //暂停
    @BindView(R.id.imageView33)
    ImageView home_video_like;                                  //喜欢
    @BindView(R.id.textView26)
    TextView home_video_comment_like_count;                     //评论数量
    @BindView(R.id.textView34)
    TextView home_video_like_count;                             //喜欢数量
    @BindView(R.id.image_back)
    ImageView imageBack;                                        //返回
    @BindView(R.id.pbLoading)
    VideoLoadingProgressbar loadingProgressbar;                 //播放加载动画
    @BindView(R.id.progress_horizontal)
    ProgressBar progressBar;                                    //播放进度条
    @BindView(R.id.relative_video)
    RelativeLayout relative_video;                              //视频展示区域
    /**
     * Created only once data is shown, so it stays null if neither load path finishes; onStop and
     * onDestroy check for that.
     */
    private TXVodPlayer mVodPlayer;
    private ShareAction mShareAction;
    private UMShareListener mShareListener;

    @Override
    public void initView() {
        App.activityList.add(this);
        // Keeps the screen on while this window is visible, so playback is not cut off by the
        // display timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        video_id = getIntent().getIntExtra("video_id", 0);
        // A list item in the intent skips the network fetch; without one, the id is loaded through
        // the presenter.
        VideoListBean.DataBean data= (VideoListBean.DataBean) getIntent().getSerializableExtra("data");
        if (data!=null)
            setData_noToken(data);
        else {
            mPresenter.getVideoForId(video_id);
            // The dialog is closed by onSuccess or onError, whichever the fetch ends in.
            showDialog();
        }
        comments.setOnClickListener(view -> {
            // The token is read on each tap rather than once, so a login made after this screen
            // opened takes effect on the next tap.
            String token = LoginTokenDao.getToken();
            if (token != null) {
                Intent intent = new Intent(this, HomeVideoCommentsActivity.class);
                intent.putExtra("video_id", video_id);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        home_video_player_user_name.setOnClickListener(view -> {
            String token = LoginTokenDao.getToken();
            if (token != null) {
                Intent intent = new Intent(this, TeacherHomeActivity.class);
                if (user_id != null) intent.putExtra("user_id", user_id);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        // Opens the same teacher page with the same extra as a tap on the author name.
        enterCourse.setOnClickListener(view -> {
            String token = LoginTokenDao.getToken();
            if (token != null) {
                Intent intent = new Intent(this, TeacherHomeActivity.class);
                if (user_id != null) intent.putExtra("user_id", user_id);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        // Built before the share tap can happen, so mShareAction exists when the permission
        // callback opens the board.
        initShare();
        share.setOnClickListener(view -> {
            String token = LoginTokenDao.getToken();
            if (token != null) {
                // The share board opens only from the permission callback, after every requested
                // permission is granted.
                initPermissions();
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        imageBack.setOnClickListener(view -> {
            finish();
        });
    }
    /**
     * Like handler for fetched data; the bean is updated in place, so the next tap sees the new
     * flag and count.
     */
    private void onClickLike(VideoInfoBean infoBean){
        like.setOnClickListener(view -> {
        String token = LoginTokenDao.getToken();
        if (token != null) {
            int has_like = infoBean.getHas_like();
            // The flag decides the direction: with has_like 0 and 5 likes, a tap shows the red
            // icon and 6 and stores 1; the next tap goes back to 5 and 0. Other flag values change
            // nothing on screen but still reach the presenter below.
            switch (has_like) {
                case 0:
                    home_video_like.setImageDrawable(getDrawable(R.drawable.ic_baseline_thumb_up_48dp_red));
                    int likes_count = infoBean.getLikes_count() + 1;
                    home_video_like_count.setText(String.valueOf(likes_count));
                    infoBean.setHas_like(1);
                    infoBean.setLikes_count(likes_count);
                    break;
                case 1:
                    home_video_like.setImageDrawable(getDrawable(R.drawable.ic_thumb_up_white_48dp));
                    likes_count = infoBean.getLikes_count() - 1;
                    home_video_like_count.setText(String.valueOf(likes_count));
                    infoBean.setHas_like(0);
                    infoBean.setLikes_count(likes_count);

                    break;
            }
            // The server is told after the local change; onUpdateSuccess or onError closes the
            // dialog opened next.
            mPresenter.updateVideoLikesLog(video_id);
            showDialog();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    });
}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which sets listeners on the bound views.
        ButterKnife.bind(this);
        initView();
    }

//设置视频
    private void initVideo(String cover, String url) {
        // The spinner and cover show until the playback-start event hides both.
        loadingProgressbar.setVisibility(View.VISIBLE);
        Glide.with(this).load(cover).into(ivCover);
        // A new player is made for each call and bound to the cloud video view before playback
        // starts.
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setRenderMode(1);
        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.startPlay(url);
        // Each event code is checked on its own, so the matching handlers below run for that code.
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                //显示容器控件
                if (event == 2007)
                    loadingProgressbar.setVisibility(View.VISIBLE);
                //隐藏容器控件
                if (event == 2014)
                    loadingProgressbar.setVisibility(View.GONE);
                //视频播放开始
                if (event == 2004) {
                    loadingProgressbar.setVisibility(View.GONE);
                    ivCover.setVisibility(View.GONE);
                    home_video_player_stop.setVisibility(View.GONE);
                }
                //视频播放进度
                if (event == 2005) {
                    // Both values are in milliseconds and feed the bar directly, e.g. 15000 of
                    // 60000 fills a quarter of it.
                    int duration = param.getInt("EVT_PLAY_DURATION_MS");
                    int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                    progressBar.setMax(duration);
                    progressBar.setProgress(progress);
                }
                //视频播放结束
                if (event == 2006) {
                    home_video_player_stop.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {
            }
        });
        //点击视频区域
        relative_video.setOnClickListener(view -> {
            // A tap toggles playback, and the stop icon is shown while paused and hidden while
            // playing.
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
                home_video_player_stop.setVisibility(View.VISIBLE);
            } else {
                mVodPlayer.resume();
                home_video_player_stop.setVisibility(View.GONE);
            }
        });
    }
//设置视频数据未登录
    private void setData_noToken(VideoListBean.DataBean dataBean) {
        // Set first so the author and course taps can pass it on.
        user_id = dataBean.getUser_info().getId();          //用户id
        //设置视频
        initVideo_noToken(dataBean.getCover(), dataBean.getUrl());
        //设置头像
        Glide.with(this).load(dataBean.getUser_info().getAvatar()).placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(avatar);
        //设置视频名称
        home_video_player_title.setText(dataBean.getTitle());
        //设置用户昵称
        home_video_player_user_name.setText("@" + dataBean.getUser_info().getName());
        //设置评论数量
        home_video_comment_like_count.setText(dataBean.getComment_count() + "");
        //设置喜欢数量
        home_video_like_count.setText(dataBean.getLikes_count() + "");
        // Only 0 and 1 change the icon; any other value keeps the one from the layout.
        int has_like = dataBean.getHas_like();
        switch (has_like) {
            case 0:
                home_video_like.setImageDrawable(getDrawable(R.drawable.ic_thumb_up_white_48dp));
                break;
            case 1:
                home_video_like.setImageDrawable(getDrawable(R.drawable.ic_baseline_thumb_up_48dp_red));
                break;
        }
        // Works like onClickLike, but also posts the new state for this item's id so other screens
        // can sync it. A sticky post keeps the latest such event for subscribers that register
        // later.
        like.setOnClickListener(view -> {
            String token = LoginTokenDao.getToken();
            if (token != null) {
                int has_like1 = dataBean.getHas_like();
                switch (has_like1) {
                    case 0:
                        home_video_like.setImageDrawable(getDrawable(R.drawable.ic_baseline_thumb_up_48dp_red));
                        int likes_count = dataBean.getLikes_count() + 1;
                        home_video_like_count.setText(String.valueOf(likes_count));
                        //更新数据
                        dataBean.setHas_like(1);
                        dataBean.setLikes_count(likes_count);
                        //发送EventBus消息
                        EventBus.getDefault().postSticky(new EventLikeUpdate(dataBean.getId(),1));
                        break;
                    case 1:
                        home_video_like.setImageDrawable(getDrawable(R.drawable.ic_thumb_up_white_48dp));
                        likes_count = dataBean.getLikes_count() - 1;
                        home_video_like_count.setText(String.valueOf(likes_count));
                        //更新数据
                        dataBean.setHas_like(0);
                        dataBean.setLikes_count(likes_count);
                        //发送EventBus消息
                        EventBus.getDefault().postSticky(new EventLikeUpdate(dataBean.getId(),0));
                        break;
                }
                // The log uses video_id from the intent, not the item's own id.
                mPresenter.updateVideoLikesLog(video_id);
                showDialog();
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
    }

    //设置视频未登录
    private void initVideo_noToken(String cover, String url) {
        loadingProgressbar.setVisibility(View.VISIBLE);
        Glide.with(this).load(cover).into(ivCover);
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setRenderMode(1);
        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.startPlay(url);
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                //显示容器控件
                if (event == 2007)
                    loadingProgressbar.setVisibility(View.VISIBLE);
                //隐藏容器控件
                if (event == 2014)
                    loadingProgressbar.setVisibility(View.GONE);
                //视频播放开始
                if (event == 2004) {
                    loadingProgressbar.setVisibility(View.GONE);
                    ivCover.setVisibility(View.GONE);
                    home_video_player_stop.setVisibility(View.GONE);
                }
                //视频播放进度
                if (event == 2005) {
                    int duration = param.getInt("EVT_PLAY_DURATION_MS");
                    int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                    progressBar.setMax(duration);
                    progressBar.setProgress(progress);
                }
                //视频播放结束
                if (event == 2006) {
                    home_video_player_stop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {
            }
        });
        //点击视频区域
        relative_video.setOnClickListener(view -> {
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
                home_video_player_stop.setVisibility(View.VISIBLE);
            } else {
                mVodPlayer.resume();
                home_video_player_stop.setVisibility(View.GONE);
            }
        });
    }
    //设置视频数据已登录
    private void setData(VideoInfoBean infoBean) {
        //设置视频
        initVideo(infoBean.getCover(), infoBean.getUrl());
        //设置头像
        Glide.with(this).load(infoBean.getUser_info().getAvatar()).placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(avatar);
        //设置视频名称
        home_video_player_title.setText(infoBean.getTitle());
        //设置用户昵称
        home_video_player_user_name.setText("@" + infoBean.getUser_info().getName());
        //设置评论数量
        home_video_comment_like_count.setText(infoBean.getComment_count() + "");
        //设置喜欢数量
        home_video_like_count.setText(infoBean.getLikes_count() + "");
        int has_like = infoBean.getHas_like();
        switch (has_like) {
            case 0:
                home_video_like.setImageDrawable(getDrawable(R.drawable.ic_thumb_up_white_48dp));
                break;
            case 1:
                home_video_like.setImageDrawable(getDrawable(R.drawable.ic_baseline_thumb_up_48dp_red));
                break;
        }
        // Attaches the like handler bound to this same bean.
        onClickLike(infoBean);
    }

    @Override
    public void onSuccess(VideoInfoBean infoBean) {
        this.infoBean = infoBean;
        if (infoBean != null) {
            // Set before rendering so author taps pass the id.
            user_id = infoBean.getUser_info().getId();
            setData(infoBean);
        }
        // Runs even for a null result, so the dialog opened in initView always closes.
        dismissDialog();
    }


    @Override
    public void onError(String msg) {
        dismissDialog();
        // Shows the presenter's message, after closing whichever dialog a fetch or like opened.
        ToastUtils.s(this, msg);
    }

    @Override
    public void onUpdateSuccess() {
        // Closes the dialog opened by a like tap.
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVodPlayer != null) {
            // The player is stopped before its view is torn down.
            mVodPlayer.stopPlay(true);
            videoView.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mVodPlayer != null) {
            // Shows the stop icon on pause so the screen matches the paused state, and a later tap
            // on the video resumes play.
            mVodPlayer.pause();
            home_video_player_stop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_video_view_pager_item2;
    }

    @Override
    public void initData() {

    }

    /**
     * The board lists four platforms; picking one checks that the needed app is installed, then
     * shares a fixed web page, title, description and logo, not this video's data.
     */
    private void initShare() {
        mShareListener = new SearchVideoPlayActivity.CustomShareListener(this);
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Both options on this line need the same app, e.g. picking the second
                        // still checks for the first's app and stops with a toast if it is absent.
                        if ((share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) && !UMShareAPI.get(SearchVideoPlayActivity.this).isInstall(SearchVideoPlayActivity.this, SHARE_MEDIA.QQ)) {
                            Toast.makeText(SearchVideoPlayActivity.this, " 分享失败啦，请确认正确安装了QQ", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if ((share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) && !UMShareAPI.get(SearchVideoPlayActivity.this).isInstall(SearchVideoPlayActivity.this, SHARE_MEDIA.WEIXIN)) {
                            Toast.makeText(SearchVideoPlayActivity.this, " 分享失败啦，请确认正确安装了微信", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        UMWeb web = new UMWeb("https://app.example/agreement/about.html");
                        web.setTitle("欢迎使用示例学堂");    //标题
                        web.setDescription("欢迎使用示例学堂");    //描述
                        UMImage image = new UMImage(SearchVideoPlayActivity.this, R.mipmap.share_logo);
                        web.setThumb(image);
                        // A new share is built per pick, reporting to the shared listener.
                        new ShareAction(SearchVideoPlayActivity.this).withMedia(web).setPlatform(share_media).setCallback(mShareListener).share();
                    }
                });
    }
    //分享
    private static class CustomShareListener implements UMShareListener {
        private WeakReference<Activity> mContext;

        private CustomShareListener(Activity activity) {
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success toasts show only for platforms outside this list.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mContext.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Same exclusion list as onResult, applied to failure toasts.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mContext.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Unlike the two callbacks above, a cancel toasts for every platform.
            Toast.makeText(mContext.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }
    //分享权限申请
    private void initPermissions() {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {

                })
                .onForwardToSettings((scope, deniedList) -> {
                    // The prompt text is the first tip string followed by the denied permissions.
                    String message = getString(R.string.permissions_tips1) + deniedList;
                    scope.showForwardToSettingsDialog(deniedList, message, getString(R.string.permissions_tips2));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        ShareBoardConfig config = new ShareBoardConfig();
                        // Menu items are drawn with no background shape.
                        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
                        mShareAction.open(config);
                    }
                });
    }
}
