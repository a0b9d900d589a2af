/*
 * Binds HomeVideoPlayContract.View to HomeVideoPlayPresenter through MVPBaseActivity. Its layout,
 * view setup, data loading and video callback perform no work, so a received video list changes
 * nothing.
 */
package com.telnovik.spoc.dome.videoplayer.homevideoplay;

import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.mvp.MVPBaseActivity;

public class HomeVideoPlayActivity extends MVPBaseActivity<HomeVideoPlayContract.View, HomeVideoPlayPresenter> implements
        HomeVideoPlayContract.View {

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccess(VideoListBean videoListBean) {

    }
}
