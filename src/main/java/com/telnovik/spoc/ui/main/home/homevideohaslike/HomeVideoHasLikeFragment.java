/*
 * Shows a vertically paged list of videos filtered by is_recommend=1 and sort=1, with
 * pull-to-refresh and load-more. initView builds the request map, attaches the refresh listeners,
 * shows the activity's loading dialog and asks the presenter for the first page. Replies arrive in
 * onSuccess or onError, which fill dataBeanList, the list the adapter reads, and close every
 * loading indicator. The adapter calls back into this fragment for like and share taps. Likes go
 * to the presenter, and shares open a share board once permissions are granted. An EventBus
 * subscription, registered in initView and removed in onDestroy, copies counts from EventLikeCount
 * events into the listed items.
 */
package com.telnovik.spoc.ui.main.home.homevideohaslike;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.Video.VideoListBean;
import com.telnovik.spoc.mvp.MVPBaseFragment;
import com.telnovik.spoc.ui.main.MainActivity;
import com.telnovik.spoc.ui.main.home.EventLikeCount;
import com.telnovik.spoc.ui.main.home.HomeListRefreshInterface;
import com.telnovik.spoc.ui.main.home.HomeVideoViewPagerAdapter;
import com.telnovik.spoc.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeVideoHasLikeFragment extends MVPBaseFragment<HomeVideoHasLikeContract.View, HomeVideoHasLikePresenter> implements HomeVideoHasLikeContract.View, HomeListRefreshInterface {

    private ViewPager2 home_video_has_like_list;
    private HomeVideoViewPagerAdapter videoViewPagerAdapter;
    private MainActivity activity;
    private List<VideoListBean.DataBean> dataBeanList;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView home_has_like_video_list;
    private VideoListBean videoListBean;
    /**
     * Request parameters reused by every call. Refresh and load-more overwrite only "page", so the
     * two filter keys stay the same on every page.
     */
    private Map<String,String> map;
    private UMShareListener mShareListener;
    private ShareAction mShareAction;

    /*********************************友盟*******************************/
    private static class CustomShareListener implements UMShareListener {

        /**
         * Held weakly, so a pending share callback does not keep the activity reachable. get() can
         * return null once the activity is gone.
         */
        private WeakReference<Activity> mContext;

        private CustomShareListener(Activity activity) {
            mContext = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A success toast appears only for platforms outside this exclusion list. onError uses
            // the same list.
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
            // Returns without a toast if the activity has already been collected.
            Activity activity = mContext.get();
            if (activity == null) return;
            Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    private VideoView videoView;

    @Override
    protected int getLayoutRes() {
        return R.layout.home_tab_layout_item;
    }

    @Override
    public void initView(View view) {

        dataBeanList = new ArrayList<>();
        map = new HashMap<>();
        map.put("is_recommend","1");
        map.put("sort","1");

        activity = (MainActivity) getActivity();
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.home_page_RefreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));

        home_video_has_like_list = view.findViewById(R.id.home_video_list);

        // ViewPager2's first child is its internal RecyclerView. With prefetch off and a view
        // cache of 0, neighbouring pages are not bound ahead of time or kept once they scroll off
        // screen.
        RecyclerView recyclerView = (RecyclerView) home_video_has_like_list.getChildAt(0);
        recyclerView.getLayoutManager().setItemPrefetchEnabled(false);
        recyclerView.setItemViewCacheSize(0);

        // The adapter holds this same list instance, and onSuccess mutates it in place before
        // notifying. The fragment is passed in as the callback for like, share and stopVideoView.
        videoViewPagerAdapter = new HomeVideoViewPagerAdapter(requireContext(),dataBeanList,this);

        home_video_has_like_list.setAdapter(videoViewPagerAdapter);

        // onSuccess or onError dismisses this dialog when the first request returns.
        if (activity != null) activity.showDialog();

        // The listeners are attached before the first request is made.
        refreshData();
        mPresenter.getVideoList(map);

        initShare();
        initNet();

    }

    @Override
    public void initData() {

    }

    private void refreshData(){
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh restarts at page 1. Because the layout is still in the Refreshing state when
            // the reply arrives, onSuccess clears the old items first.
            map.put("page","1");
            mPresenter.getVideoList(map);
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: current_page 2 and last_page 3 request page 3. Once at page 3, 3+1 > 3,
                // so the footer shows no more data. Before any page has loaded, the footer just
                // stops.
                if (videoListBean != null){
                    int currentPage = videoListBean.getCurrent_page();
                    currentPage++;
                    int lastPage = videoListBean.getLast_page();
                    if (currentPage <= lastPage){
                        map.put("page",currentPage + "");
                        mPresenter.getVideoList(map);
                    }else {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    refreshlayout.finishLoadMore();
                }
            }
        });

        if (refreshLayout != null){
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all pages on resume, which also shows counts changed by stateChangedUI while
        // away.
        if (videoViewPagerAdapter != null)videoViewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initNet, which runs from initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * This method and the next two delegate to the adapter and do nothing before initView has
     * created it.
     */
    public void stopVideo() {
        if (videoViewPagerAdapter != null)videoViewPagerAdapter.stopVideo();
    }

    public void startVideo() {
        if (videoViewPagerAdapter != null)videoViewPagerAdapter.startVideo();
    }

    public void imgVisibility() {
        if (videoViewPagerAdapter != null)videoViewPagerAdapter.visibleIvCover();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSuccess(VideoListBean bean) {
        activity.dismissDialog();
        // Only a pull-to-refresh reply replaces the items. The first load and load-more append, so
        // the first load fills the empty list.
        if (refreshLayout.getState() == RefreshState.Refreshing) dataBeanList.clear();
        // Kept so load-more can read current_page and last_page from the latest reply.
        this.videoListBean = bean;
        List<VideoListBean.DataBean> data = bean.getData();
        dataBeanList.addAll(data);
        videoViewPagerAdapter.notifyDataSetChanged();

        // Both are finished whichever action started the request, so no spinner stays open.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String str) {
        // The list and videoListBean stay unchanged, so the next load-more computes and requests
        // the same page again.
        ToastUtils.s(requireContext(),str);
        activity.dismissDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onVideoLikeSuccess() {

    }

    @Override
    public void stopVideoView(VideoView video) {

    }

    public VideoView getVideoView() {
        if (videoView != null)return  videoView;
        return null;
    }

    @Override
    public void onClickVideoLike(int id, int pos) {
        // Only the id goes to the presenter. The list is not updated here, and the reply reaches
        // onVideoLikeSuccess.
        mPresenter.setVideoLikes(id);
    }

    @Override
    public void shareApp(int id,int type) {
        // The share board opens only after the permission check. The shared content is fixed in
        // initShare and does not use id or type.
        initPermissions();
    }


    private void initShare() {

        // One listener reports the result of every share started from the board.
        mShareListener = new HomeVideoHasLikeFragment.CustomShareListener(getActivity());

        mShareAction = new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // QQ and QZONE both require the QQ app, and WEIXIN and WEIXIN_CIRCLE both require
                // the WEIXIN app. If the app is not installed, a toast is shown and nothing is
                // shared.
                if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                    if (!UMShareAPI.get(requireContext()).isInstall(requireActivity(), SHARE_MEDIA.QQ)) {
                        Toast.makeText(requireContext(), " 分享失败啦，请确认正确安装了QQ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    if (!UMShareAPI.get(requireContext()).isInstall(requireActivity(), SHARE_MEDIA.WEIXIN)) {
                        Toast.makeText(requireContext(), " 分享失败啦，请确认正确安装了微信", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Every platform gets the same web page, title, description and thumbnail.
                UMWeb web = new UMWeb("https://app.example/agreement/about.html");
                web.setTitle("欢迎使用温学");//标题
                web.setDescription("欢迎使用温学");//描述

                web.setThumb(new UMImage(requireContext(),R.mipmap.share_logo));

                // A new ShareAction is built for the tapped platform, and its outcome goes to
                // mShareListener.
                new ShareAction(requireActivity()).withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(mShareListener)
                        .share();
            }
        });
    }

    private void initPermissions() {
        PermissionX.init(requireActivity()).permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).onExplainRequestReason((scope, deniedList, beforeRequest) -> {
        }).onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getString(R.string.permissions_tips1) + deniedList, getString(R.string.permissions_tips2))).request((allGranted, grantedList, deniedList) -> {
            // The board opens only if all three permissions are granted. A partial denial does
            // nothing, and a permanent denial can offer the settings dialog.
            if (allGranted) {
                ShareBoardConfig config = new ShareBoardConfig();
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
                mShareAction.open(config);
            }
        });
    }


    private void initNet(){
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread because it changes dataBeanList, which the adapter reads there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(EventLikeCount event){
        stateChangedUI(event);
    }

    private void stateChangedUI(EventLikeCount event){
        // Every item whose id matches gets its comment count overwritten. The adapter is not
        // notified here.
        for (VideoListBean.DataBean dataBean :dataBeanList){
            if (dataBean.getId() == event.getId()){
                dataBean.setComment_count(event.getCount());
            }
        }

    }
}
