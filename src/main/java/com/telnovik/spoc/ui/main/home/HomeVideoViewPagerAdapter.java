/*
 * Binds each entry of a video list to a full-item page. The page gets a Glide-loaded cover and
 * avatar, VideoView playback of the entry's URL, clickable @mention labels, a live badge, and
 * comment and like counts. Most buttons open an activity if LoginTokenDao has a token and open
 * LoginActivity if it does not. Each holder owns a Handler that polls the playback position every
 * 500 ms to drive its progress bar. Attach and detach restart or cancel that polling and keep
 * attachedHolders current. stopVideo, visibleIvCover and startVideo act on the shared videoView,
 * ivCover and img_stop fields. Those fields point at the last bound holder, or at the playing
 * holder that stopVideo found.
 */
package com.telnovik.spoc.ui.main.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.rtmp.TXVodPlayer;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.ui.livereplaylist.liveplayer.LivePlayerActivity;
import com.telnovik.spoc.ui.login.LoginActivity;
import com.telnovik.spoc.ui.main.homevideocomments.HomeVideoCommentsActivity;
import com.telnovik.spoc.ui.teacherhome.TeacherHomeActivity;
import com.telnovik.spoc.widget.video.VideoLoadingProgressbar;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoViewPagerAdapter extends RecyclerView.Adapter<HomeVideoViewPagerAdapter.HomeVideoViewPagerViewHolder> {

    /**
     * Used for Glide requests, resources, drawables and every startActivity call.
     */
    private Context mContext;
    private String[] mData = {"a", "b", "c", "d", "e", "f", "g", "a", "b", "c", "d", "e", "f", "g"};
    private NavController navController;
    private TXVodPlayer mVodPlayer;

    /**
     * videoView, ivCover and img_stop point at the views of the last bound holder, or of the
     * playing holder that stopVideo paused. stopVideo, startVideo and visibleIvCover act on them.
     */
    private VideoView videoView;
    private ImageView ivCover, img_stop;
    /**
     * Contains exactly the holders that are attached to the window right now. stopVideo scans it
     * to find the one that is playing.
     */
    private final List<HomeVideoViewPagerViewHolder> attachedHolders = new ArrayList<>();

    /**
     * Holds only the handler created most recently; each holder keeps its own in progressHandler.
     */
    private Handler mHandler;
    /**
     * Message code for one progress-polling tick.
     */
    private static final int VIDEO_PROGRESS = 100;
    /**
     * The caller's list, held by reference. Like clicks change its entries in place, and
     * getItemCount reads its size.
     */
    private List<VideoListBean.DataBean> videoInfoList;

    /**
     * Receives stopVideoView on every bind, plus like and share clicks with the entry's ID and
     * bind position.
     */
    private HomeListRefreshInterface listRefreshInterface;
    private int adapterPosition;

    public HomeVideoViewPagerAdapter(Context mContext, List<VideoListBean.DataBean> videoInfoList, HomeListRefreshInterface listRefreshInterface) {
        this.mContext = mContext;
        this.listRefreshInterface = listRefreshInterface;
        this.videoInfoList = videoInfoList;
    }

    @NonNull
    @Override
    public HomeVideoViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        /*只负责加载布局文件到RecyclerView上*/
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_video_view_pager_item, parent, false);
        /*传递到ViewHolder*/
        return new HomeVideoViewPagerViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull HomeVideoViewPagerViewHolder holder, int position) {
        // Binding points the shared fields at this holder, so startVideo and visibleIvCover then
        // act on the most recently bound item.
        this.adapterPosition = position;
        videoView = holder.videoView;
        img_stop = holder.home_video_player_stop;
        ivCover = holder.ivCover;

        VideoListBean.DataBean userinfo = videoInfoList.get(position);
        // The holder's VideoView is handed to the listener before it is loaded with the new entry.
        listRefreshInterface.stopVideoView(holder.videoView);

        // Every entry must have a non-null user_info, because its ID, avatar, name and live info
        // are read from it without a check.
        String user_id = userinfo.getUser_info().getId();

        // The cover uses Glide's default caching. The avatar skips the disk cache and shows a
        // placeholder until it loads.
        Glide.with(mContext).load(userinfo.getCover()).into(holder.ivCover);
        Glide.with(mContext).load(userinfo.getUser_info().getAvatar())
                .placeholder(R.mipmap.ic_user_img_no_url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.avatar);

        /*视频*/
        if (userinfo.getUrl() != null) {
            // A fully transparent background (ARGB 0x00000000) lets the video surface show
            // through. Entries with a null URL skip playback setup entirely.
            holder.videoView.setBackgroundColor(0x00000000);
            /*调用播放视频的方法*/
            initNetVideo(userinfo.getUrl(), holder);
        }

        /*@用户名*/
        // Removes mention views left by an earlier item on this reused holder before adding
        // new ones.
        holder.container.removeAllViews();
        // A null mention list adds no labels. A mention with a null name still adds an empty label
        // that can be clicked.
        if (userinfo.getAt_user_list() != null) {
            int size = userinfo.getAt_user_list().size();
            for (int i = 0; i < size; i++) {
                TextView tv = new TextView(mContext);
                if (userinfo.getAt_user_list().get(i).getName() != null) {
                    tv.setText("@" + userinfo.getAt_user_list().get(i).getName());
                }
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
                // The loop index is copied into an effectively final local so the click lambda can
                // capture it.
                int finalI = i;
                tv.setOnClickListener(view -> {
                    // The mention is looked up again at click time. A null entry opens the teacher
                    // page with a null user_id extra.
                    VideoListBean.DataBean.AtUserListBean user = userinfo.getAt_user_list().get(finalI);
                    String user_id1 = null;
                    if (user != null) {
                        user_id1 = user.getId();
                    }
                    Intent intent = new Intent(mContext, TeacherHomeActivity.class);
                    intent.putExtra("user_id", user_id1);
                    mContext.startActivity(intent);
                });
                holder.container.addView(tv);
            }
        }

        /*视频title*/
        holder.home_video_player_title.setText(userinfo.getTitle());

        /*视频作者*/
        holder.home_video_player_user_name.setText("@" + userinfo.getUser_info().getName());

        /*视频直播*/
        if (userinfo.getUser_info().getLive_info() != null) {
            // The badge is shown only when live_info is non-null. The GONE branch clears a badge
            // left over from a reused holder's earlier item.
            holder.tv_is_live.setVisibility(View.VISIBLE);

            // The live badge click reads the live ID only after the token check passes.
            holder.tv_is_live.setOnClickListener(v -> {
                if (LoginTokenDao.getToken() != null){
                    Intent intent = new Intent(mContext, LivePlayerActivity.class);
                    intent.putExtra("live_id", userinfo.getUser_info().getLive_info().getId());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.tv_is_live.setVisibility(View.GONE);
        }

        /*评论数,喜欢点赞量*/
        holder.home_video_comment_like_count.setText(userinfo.getComment_count() + "");
        // Appending "" makes the count a string; setText(int) would treat the number as a resource
        // ID.
        holder.home_video_like_count.setText(userinfo.getLikes_count() + "");

        /*评论*/
        holder.comments.setOnClickListener( v -> {
            // Comments open with the entry's video ID and need a token, as the other buttons do.
            if (LoginTokenDao.getToken() != null) {
                Intent intent = new Intent(mContext, HomeVideoCommentsActivity.class);
                intent.putExtra("video_id", userinfo.getId());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            }
        });

        /*@****老师*/
        holder.home_video_player_user_name.setOnClickListener(view -> {
            // user_id was read at bind time. The extra is added only when it is non-null.
            if (LoginTokenDao.getToken() != null){
                Intent intent = new Intent(mContext, TeacherHomeActivity.class);
                if (user_id != null) {
                    intent.putExtra("user_id", user_id);
                }
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            }
        });

        /*关注*/
        holder.enterCourse.setOnClickListener(view -> {
            // This button pauses the holder's video before opening the teacher page.
            if (LoginTokenDao.getToken() != null){
                if (holder.videoView.isPlaying()) {
                    holder.videoView.pause();
                }
                Intent intent = new Intent(mContext, TeacherHomeActivity.class);
                if (user_id != null) {
                    intent.putExtra("user_id", user_id);
                }
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            }
        });

        /*是否点赞*/
        switch (userinfo.getHas_like()){
            // A has_like of 0 shows the white icon and 1 shows the red one. Any other value leaves
            // the icon from the holder's earlier item.
            case 0:
                holder.home_video_like.setImageDrawable(mContext.getDrawable(R.drawable.ic_thumb_up_white_48dp));
                break;
            case 1:
                holder.home_video_like.setImageDrawable(mContext.getDrawable(R.drawable.ic_baseline_thumb_up_48dp_red));
                break;
        }

        holder.like.setOnClickListener(v -> {
            if (LoginTokenDao.getToken() != null) {
                // The like click updates the screen at once after telling the listener, then
                // writes the result back into the entry so a rebind shows it. For example,
                // likes_count 12 with has_like 0 becomes 13 and 1, and a second click returns it
                // to 12 and 0.
                switch (userinfo.getHas_like()) {
                    case 0:
                        listRefreshInterface.onClickVideoLike(userinfo.getId(), position);
                        /*点赞*/
                        holder.home_video_like.setImageDrawable(mContext.getDrawable(R.drawable.ic_baseline_thumb_up_48dp_red));
                        int like_count = userinfo.getLikes_count() + 1;
                        holder.home_video_like_count.setText(String.valueOf(like_count));
                        // position is the bind-time index. This write reaches the same object as
                        // userinfo only while the list is unchanged since binding.
                        videoInfoList.get(position).setHas_like(1);
                        userinfo.setLikes_count(like_count);
                        break;
                    case 1:
                        listRefreshInterface.onClickVideoLike(userinfo.getId(), position);
                        /*取消点赞*/
                        holder.home_video_like.setImageDrawable(mContext.getDrawable(R.drawable.ic_thumb_up_white_48dp));
                        int like_count1 = userinfo.getLikes_count() - 1;
                        holder.home_video_like_count.setText(String.valueOf(like_count1));
                        videoInfoList.get(position).setHas_like(0);
                        userinfo.setLikes_count(like_count1);
                        break;
                }
            } else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            }
        });

        /*分享*/
        holder.share.setOnClickListener(v -> {
            // Sharing does not check for a login token.
            listRefreshInterface.shareApp(userinfo.getId(), position);
        });

    }

    @Override
    public int getItemCount() {
        // The item count tracks the live size of the list, so the caller must notify after
        // changing it.
        return videoInfoList.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull HomeVideoViewPagerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The holder is registered for stopVideo. Polling restarts here because the tick loop
        // stops rescheduling itself once its view is detached.
        attachedHolders.add(holder);
        if (holder.progressHandler != null) {
            holder.progressHandler.sendEmptyMessage(VIDEO_PROGRESS);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull HomeVideoViewPagerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Removing the pending tick stops polling while the page is off screen.
        attachedHolders.remove(holder);
        if (holder.progressHandler != null) {
            holder.progressHandler.removeMessages(VIDEO_PROGRESS);
        }
    }

    /*播放视频*/
    @SuppressLint("ClickableViewAccessibility")
    private void initNetVideo(String path, HomeVideoViewPagerViewHolder holder) {
        /*显示封面*/
        holder.ivCover.setVisibility(View.VISIBLE);
        // The cover and the loading spinner stay visible until preparation, buffering or the first
        // positive position hides them.
        holder.loadingProgressbar.setVisibility(View.VISIBLE);
        /*创建handler*/
        initHandler(holder);

        /*播放视频*/
        holder.videoView.setVideoURI(Uri.parse(path));
        // start is called right after the URI is set. VideoView begins playback once the media is
        // prepared.
        holder.videoView.start();

        // Tapping the video area toggles playback. The stop icon is visible exactly while paused
        // by this tap, and resuming also hides the cover.
        holder.relative_video.setOnClickListener(view -> {
            if (holder.videoView.isPlaying()) {
                holder.videoView.pause();
                holder.home_video_player_stop.setVisibility(View.VISIBLE);
            } else {
                holder.videoView.start();
                holder.home_video_player_stop.setVisibility(View.GONE);
                holder.ivCover.setVisibility(View.GONE);
            }
        });

        // getDuration is in milliseconds, like getCurrentPosition, so the bar maps one to one. For
        // a 60000 ms video, position 30000 fills half the bar.
        holder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                /*得到视频的总时长*/
                int duration = holder.videoView.getDuration();

                /*设置progressbar的最大值最大值*/
                holder.progressBar.setMax(duration);

              // Preparation hides the stop icon and spinner, then sends the first tick that starts
              // polling.
              holder.home_video_player_stop.setVisibility(View.GONE);
                holder.loadingProgressbar.setVisibility(View.GONE);
                // Uses this holder's own handler, created by initHandler.
                holder.progressHandler.sendEmptyMessage(VIDEO_PROGRESS);
            }
        });

        // On completion the stop icon is shown and the cover stays hidden, so the last frame
        // remains under the icon.
        holder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                holder.home_video_player_stop.setVisibility(View.VISIBLE);
                holder.ivCover.setVisibility(View.GONE);
                holder.loadingProgressbar.setVisibility(View.GONE);
            }
        });

        holder.videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {

                // The cover is hidden when buffering ends.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    /*缓冲结束*/
                    holder.ivCover.setVisibility(View.GONE);
                }

                // The cover is also hidden when extra carries that same code.
                if (extra == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    holder.ivCover.setVisibility(View.GONE);
                }
                // Returning false reports the info event as not handled.
                return false;
            }
        });
    }

    /*暂停视频播放*/
    public void stopVideo() {
        // Every attached holder is checked, and the last one found playing replaces the shared
        // fields. If none is playing, the fields keep pointing at the last bound holder.
        for (HomeVideoViewPagerViewHolder h : attachedHolders) {
            if (h.videoView.isPlaying()) {
                videoView = h.videoView;
                ivCover = h.ivCover;
                img_stop = h.home_video_player_stop;
            }
        }
        // Before any bind the fields are null and the call does nothing.
        if (videoView != null) {
            /*显示暂停按钮*/
            img_stop.setVisibility(View.VISIBLE);
            /*显示封面*/
            ivCover.setVisibility(View.VISIBLE);
            videoView.pause();
        }
    }

    /*视频暂停并显示封面*/
    public void visibleIvCover() {
        // ivCover, img_stop and videoView are always assigned together, so checking two of them
        // covers videoView as well.
        if (ivCover != null && img_stop != null){
            videoView.pause();
            ivCover.setVisibility(View.VISIBLE);
            /*显示开始按钮*/
            img_stop.setVisibility(View.VISIBLE);
        }
    }

    /*开始播放视频*/
    public void startVideo() {
        // This resumes whichever holder the shared fields point at, and does nothing before the
        // first bind.
        if (videoView != null) {
            /*隐藏暂停按钮*/
            img_stop.setVisibility(View.GONE);
            /*隐藏封面*/
            ivCover.setVisibility(View.GONE);
            videoView.start();
        }
    }

    /*加载handler*/
    @SuppressLint("HandlerLeak")
    private void initHandler(HomeVideoViewPagerViewHolder holder) {
        // Clearing the old handler first leaves a single poll loop per holder when it is rebound
        // to a new URL.
        if (holder.progressHandler != null) {
            holder.progressHandler.removeCallbacksAndMessages(null);
        }
        // The no-argument Handler binds to the current thread's Looper, which is the main thread
        // during binding, so the tick can touch views.
        mHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                // Each tick reads the position, hides the cover once playback has moved past 0,
                // and updates the bar.
                if (msg.what == VIDEO_PROGRESS) {
                    int currentPosition = holder.videoView.getCurrentPosition();
                    if (currentPosition > 0) {
                        holder.ivCover.setVisibility(View.GONE);
                    }

                    /*设置当前值*/
                    holder.progressBar.setProgress(currentPosition);
                    // Any pending duplicate is dropped before rescheduling, so sends from both
                    // onPrepared and attach still leave one tick queued.
                    this.removeMessages(VIDEO_PROGRESS);
                    /*0.5秒后再获取视频播放的进度*/
                    if (holder.itemView.isAttachedToWindow()) {
                        // At 500 ms per tick the bar updates twice a second. Rescheduling stops
                        // when the item view is detached.
                        sendEmptyMessageDelayed(VIDEO_PROGRESS, 500L);
                    }
                }
            }
        };
        // Stored on the holder so that attach, detach and the next bind can reach this handler.
        holder.progressHandler = mHandler;

    }

    /**
     * A single video page. ButterKnife.bind fills the annotated fields from the item view.
     * progressHandler stays null until an entry with a URL is bound.
     */
    static class HomeVideoViewPagerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.enter_course)
        LinearLayout enterCourse;
        @BindView(R.id.like)
        LinearLayout like;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.share)
        LinearLayout share;
        @BindView(R.id.relative_video)
        RelativeLayout relative_video;
        @BindView(R.id.relative_ivCover)
        RelativeLayout relative_ivCover;
        @BindView(R.id.videoView2)
        VideoView videoView;
        @BindView(R.id.textView39)
        TextView home_video_player_title;
        @BindView(R.id.home_video_player_user_name)
        TextView home_video_player_user_name;
        @BindView(R.id.imageView20)
        ImageView home_video_player_stop;
        @BindView(R.id.imageView33)
        ImageView home_video_like;
        @BindView(R.id.textView26)
        TextView home_video_comment_like_count;
        @BindView(R.id.textView34)
        TextView home_video_like_count;
        @BindView(R.id.textView40)
        TextView tv_is_live;
        @BindView(R.id.container)
        LinearLayout container;
        @BindView(R.id.pbLoading)
        VideoLoadingProgressbar loadingProgressbar;
        @BindView(R.id.progress_horizontal)
        ProgressBar progressBar;
        Handler progressHandler;

        public HomeVideoViewPagerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
