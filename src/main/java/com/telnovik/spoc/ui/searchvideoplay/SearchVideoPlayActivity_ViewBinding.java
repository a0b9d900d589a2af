/*
 * Fills each view field of the player activity by finding its id under a root view and casting it
 * to the field's type, and clears them all again in unbind. The one-argument constructor uses the
 * window's decor view as that root, so it only works once the activity's layout is set. unbind may
 * run once; a second call throws.
 */
package com.telnovik.spoc.ui.searchvideoplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.telnovik.spoc.R;
import com.telnovik.spoc.widget.video.VideoLoadingProgressbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchVideoPlayActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null value means bindings were already released.
     */
    private SearchVideoPlayActivity target;

    public SearchVideoPlayActivity_ViewBinding(SearchVideoPlayActivity target) {
        // The decor view is the root that all ids are searched under.
        this(target, target.getWindow().getDecorView());
    }

    public SearchVideoPlayActivity_ViewBinding(SearchVideoPlayActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
        target.enterCourse = Utils.findRequiredViewAsType(source, R.id.enter_course, "field 'enterCourse'", LinearLayout.class);
        target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", LinearLayout.class);
        target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.tx_cloud_video_video, "field 'videoView'", TXCloudVideoView.class);
        // Ids such as textView39 differ from field names; each pairing must match the field's
        // @BindView id.
        target.home_video_player_title = Utils.findRequiredViewAsType(source, R.id.textView39, "field 'home_video_player_title'", TextView.class);
        target.home_video_player_user_name = Utils.findRequiredViewAsType(source, R.id.home_video_player_user_name, "field 'home_video_player_user_name'", TextView.class);
        target.home_video_player_stop = Utils.findRequiredViewAsType(source, R.id.imageView20, "field 'home_video_player_stop'", ImageView.class);
        target.home_video_like = Utils.findRequiredViewAsType(source, R.id.imageView33, "field 'home_video_like'", ImageView.class);
        target.home_video_comment_like_count = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'home_video_comment_like_count'", TextView.class);
        target.home_video_like_count = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'home_video_like_count'", TextView.class);
        target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
        target.loadingProgressbar = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'loadingProgressbar'", VideoLoadingProgressbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progressBar'", ProgressBar.class);
        target.relative_video = Utils.findRequiredViewAsType(source, R.id.relative_video, "field 'relative_video'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SearchVideoPlayActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even a partial unbind is never treated as still bound.
        this.target = null;

        // Releases every view reference; activity code that uses these fields afterwards finds
        // null.
        target.avatar = null;
        target.ivCover = null;
        target.enterCourse = null;
        target.like = null;
        target.comments = null;
        target.share = null;
        target.videoView = null;
        target.home_video_player_title = null;
        target.home_video_player_user_name = null;
        target.home_video_player_stop = null;
        target.home_video_like = null;
        target.home_video_comment_like_count = null;
        target.home_video_like_count = null;
        target.imageBack = null;
        target.loadingProgressbar = null;
        target.progressBar = null;
        target.relative_video = null;
    }
}
