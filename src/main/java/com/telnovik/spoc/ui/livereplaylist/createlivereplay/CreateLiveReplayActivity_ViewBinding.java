/*
 * Connects each annotated view field of CreateLiveReplayActivity to its view in the layout, and
 * clears those fields again. The constructors look up every id under a root view and fail if one
 * is missing or has the wrong type. unbind nulls all the fields and drops the held activity.
 */
package com.telnovik.spoc.ui.livereplaylist.createlivereplay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;
import com.zs.border.view.BorderTextView;

public class CreateLiveReplayActivity_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind; null afterwards marks the bindings as cleared.
	 */
	private CreateLiveReplayActivity target;

	/**
	 * Uses the window's decor view as the root, so the content layout must already be set.
	 */
	public CreateLiveReplayActivity_ViewBinding(CreateLiveReplayActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public CreateLiveReplayActivity_ViewBinding(CreateLiveReplayActivity target, View source) {
		this.target = target;

		// Every lookup is required: a missing id, or a view of another class, makes it throw with
		// the quoted field name in the message.
		target.etCreateLiveTitle = Utils.findRequiredViewAsType(source, R.id.et_create_live_title, "field 'etCreateLiveTitle'", EditText.class);
		target.etCreateLiveContent = Utils.findRequiredViewAsType(source, R.id.et_create_live_content, "field 'etCreateLiveContent'", EditText.class);
		target.tvCreateStartTime = Utils.findRequiredViewAsType(source, R.id.tv_create_start_time, "field 'tvCreateStartTime'", TextView.class);
		target.tvCreateEndTime = Utils.findRequiredViewAsType(source, R.id.tv_create_end_time, "field 'tvCreateEndTime'", TextView.class);
		target.tvCreateLiveRoom = Utils.findRequiredViewAsType(source, R.id.tv_create_live_room, "field 'tvCreateLiveRoom'", BorderTextView.class);
		target.tvCloseCreateRoom = Utils.findRequiredViewAsType(source, R.id.tv_close_create_live_room, "field 'tvCloseCreateRoom'", BorderTextView.class);
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		target.imageRelativeCover = Utils.findRequiredViewAsType(source, R.id.image_relative_cover, "field 'imageRelativeCover'", RelativeLayout.class);
		target.imgCreateLiveAdd = Utils.findRequiredViewAsType(source, R.id.img_create_live_add, "field 'imgCreateLiveAdd'", ImageView.class);
		target.imgCreateLiveCover = Utils.findRequiredViewAsType(source, R.id.img_create_live_cover, "field 'imgCreateLiveCover'", ImageView.class);
		target.img_remove_cover = Utils.findRequiredViewAsType(source, R.id.img_remove_cover, "field 'img_remove_cover'", ImageView.class);
		target.switch_cam = Utils.findRequiredViewAsType(source, R.id.switch_cam, "field 'switch_cam'", Switch.class);
	}

	@Override
	public void unbind() {
		CreateLiveReplayActivity target = this.target;
		// A second unbind throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etCreateLiveTitle = null;
		target.etCreateLiveContent = null;
		target.tvCreateStartTime = null;
		target.tvCreateEndTime = null;
		target.tvCreateLiveRoom = null;
		target.tvCloseCreateRoom = null;
		target.titleBar = null;
		target.imageRelativeCover = null;
		target.imgCreateLiveAdd = null;
		target.imgCreateLiveCover = null;
		target.img_remove_cover = null;
		target.switch_cam = null;
	}
}
