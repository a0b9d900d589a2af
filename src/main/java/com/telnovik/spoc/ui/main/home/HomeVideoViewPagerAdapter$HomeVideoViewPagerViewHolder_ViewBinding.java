/*
 * Connects every view field of HomeVideoViewPagerAdapter.HomeVideoViewPagerViewHolder to its view
 * in a video item, then releases those fields on unbind. The constructor looks up each field by
 * resource ID and type, so a layout without one of these IDs fails as soon as the holder is
 * created. unbind must be called at most once. After it runs, every bound field is null, and
 * progressHandler, which this class does not touch, is left as it was.
 */
package com.telnovik.spoc.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.widget.video.VideoLoadingProgressbar;

public class HomeVideoViewPagerAdapter$HomeVideoViewPagerViewHolder_ViewBinding implements Unbinder {
  private HomeVideoViewPagerAdapter.HomeVideoViewPagerViewHolder target;

  public HomeVideoViewPagerAdapter$HomeVideoViewPagerViewHolder_ViewBinding(
      HomeVideoViewPagerAdapter.HomeVideoViewPagerViewHolder target, View source) {
    // target is kept only so that unbind can clear the same holder later.
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not of the requested class; the
    // quoted text names the field in the error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.enterCourse = Utils.findRequiredViewAsType(source, R.id.enter_course, "field 'enterCourse'", LinearLayout.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", LinearLayout.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
    target.relative_video = Utils.findRequiredViewAsType(source, R.id.relative_video, "field 'relative_video'", RelativeLayout.class);
    target.relative_ivCover = Utils.findRequiredViewAsType(source, R.id.relative_ivCover, "field 'relative_ivCover'", RelativeLayout.class);
    // Several IDs differ from their field names, for example videoView2 is bound to videoView. The
    // code here is the only place that pairs them.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView2, "field 'videoView'", VideoView.class);
    target.home_video_player_title = Utils.findRequiredViewAsType(source, R.id.textView39, "field 'home_video_player_title'", TextView.class);
    target.home_video_player_user_name = Utils.findRequiredViewAsType(source, R.id.home_video_player_user_name, "field 'home_video_player_user_name'", TextView.class);
    target.home_video_player_stop = Utils.findRequiredViewAsType(source, R.id.imageView20, "field 'home_video_player_stop'", ImageView.class);
    target.home_video_like = Utils.findRequiredViewAsType(source, R.id.imageView33, "field 'home_video_like'", ImageView.class);
    target.home_video_comment_like_count = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'home_video_comment_like_count'", TextView.class);
    target.home_video_like_count = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'home_video_like_count'", TextView.class);
    target.tv_is_live = Utils.findRequiredViewAsType(source, R.id.textView40, "field 'tv_is_live'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // The loading spinner is the custom VideoLoadingProgressbar type, so the layout must declare
    // that class for pbLoading.
    target.loadingProgressbar = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'loadingProgressbar'", VideoLoadingProgressbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoViewPagerAdapter.HomeVideoViewPagerViewHolder target = this.target;
    // Calling unbind again throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the holder from keeping the view tree alive after unbind.
    target.avatar = null;
    target.ivCover = null;
    target.enterCourse = null;
    target.like = null;
    target.comments = null;
    target.share = null;
    target.relative_video = null;
    target.relative_ivCover = null;
    target.videoView = null;
    target.home_video_player_title = null;
    target.home_video_player_user_name = null;
    target.home_video_player_stop = null;
    target.home_video_like = null;
    target.home_video_comment_like_count = null;
    target.home_video_like_count = null;
    target.tv_is_live = null;
    target.container = null;
    target.loadingProgressbar = null;
    target.progressBar = null;
  }
}
