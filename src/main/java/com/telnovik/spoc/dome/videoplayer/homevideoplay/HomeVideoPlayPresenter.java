/*
 * Implements the home video presenter, whose getVideoList sends no request, so the view receives
 * nothing from it.
 */
package com.telnovik.spoc.dome.videoplayer.homevideoplay;

import com.telnovik.spoc.mvp.BasePresenterImpl;

public class HomeVideoPlayPresenter extends BasePresenterImpl<HomeVideoPlayContract.View> implements HomeVideoPlayContract.Presenter {

    @Override
    public void getVideoList() {
    }
}
