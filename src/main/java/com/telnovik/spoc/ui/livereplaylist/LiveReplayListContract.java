package com.telnovik.spoc.ui.livereplaylist;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnovik.spoc.bean.LivePlayBackListBean;
import com.telnovik.spoc.mvp.BasePresenter;
import com.telnovik.spoc.mvp.BaseView;

import java.util.Map;

/**
 * Ties the replay list screen to its presenter.
 */
public class LiveReplayListContract {
    /**
     * List and delete failures share onError. onDeleteSuccess carries no position, so the view
     * must track which row it removed.
     */
    interface View extends BaseView {
        /**
         * 请求回放列表成功
         *
         * @param data 返回数据
         */
        void onLiveReplayList(LivePlayBackListBean data);

        /**
         * 请求回放列表错误
         *
         * @param error 错误信息
         */
        void onError(String error);

        /**
         * 删除成功
         *
         * @param message 返回信息
         */
        void onDeleteSuccess(String message);
    }
    /**
     * deleteLiveReplay takes the room id, not the list position.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 下拉刷新
         *
         * @param liveReplayRefreshLayout 刷新控件
         */
        void refreshLayout(SmartRefreshLayout liveReplayRefreshLayout);


        /**
         * 获取直播列表
         *
         * @param map 参数
         */
        void getLiveReplayList(Map<String, String> map);


        /**
         * 删除直播
         *
         * @param id 回放id
         */
        void deleteLiveReplay(int id);
    }
}
