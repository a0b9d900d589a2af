/*
 * Shows a swipeable list of videos inside a pull-to-refresh layout and drives its loading through
 * the presenter. One parameter map is shared by the first load, refresh and load-more: refresh
 * puts page back to 1, and load-more asks for the page after the last response's current page
 * until that passes the last page. Each result is added to the one list the adapter also holds,
 * and that list is cleared first only when the layout is in its refreshing state. The adapter
 * calls back into this class for likes, sharing and its video view, and sharing asks for
 * permissions before it opens a share board. EventBus events carrying a video id and a count
 * update the matching items in the list.
 */
package com.telnovik.spoc.ui.main.home.homevideotime;

import android.app.Activity;
import android.util.Log;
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
import com.telnovik.spoc.ui.main.home.HomeVideoStopInterface;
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

/**
 * Besides being the presenter's view, this instance is passed to the adapter in initView, and the
 * like, share and video-view overrides below are the callbacks it provides for the two home
 * interfaces.
 */
public class HomeVideoTimeFragment extends MVPBaseFragment<HomeVideoTimeContract.View, HomeVideoTimePresenter> implements HomeVideoTimeContract.View, HomeListRefreshInterface, HomeVideoStopInterface {

    private SmartRefreshLayout refreshLayout;
    private ViewPager2 home_video_list;
    private HomeVideoViewPagerAdapter videoViewPagerAdapter;
    /**
     * Request parameters shared by the first load, refresh and load-more; only "page" changes
     * after initView, so every request carries is_recommend 0 and sort 1.
     */
    private Map<String, String> map;
    /**
     * Created once and handed to the adapter, so it is only changed in place (clear, addAll, field
     * updates); assigning a new list would leave the adapter showing the old one.
     */
    private List<VideoListBean.DataBean> dataBeanList;
    /**
     * Last successful response, null until the first one arrives; load-more reads its current and
     * last page to pick the next request.
     */
    private VideoListBean videoListBean;
    private MainActivity activity;
    /**
     * Set only through stopVideoView, from the adapter.
     */
    private VideoView videoView;

    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    private HomeVideoStopInterface stopInterface;
    private RecyclerView home_time_video_list;

    @Override
    protected int getLayoutRes() {
        return R.layout.home_tab_layout_item;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(android.view.View view) {
        // Must exist before the adapter is built below, since the adapter is given this same
        // reference.
        dataBeanList = new ArrayList<>();

        map = new HashMap<>();
        map.put("is_recommend", "0");
        map.put("sort", "1");
        map.put("page", "1");
        // The cast assumes the host is MainActivity; the initial showDialog checks for null, but
        // the dismissDialog calls in the callbacks do not.
        activity = (MainActivity) getActivity();
        refreshLayout = view.findViewById(R.id.home_page_RefreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        home_video_list = view.findViewById(R.id.home_video_list);

        refreshLayout.setEnableAutoLoadMore(false);//是否启动列表惯性滑动到底部时自动加载更多
        // Refresh resets page to 1, and because the layout is then in its refreshing state,
        // onSuccess clears the old items before adding the new page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新时重新初始化页码
            map.put("page", "1");
            mPresenter.getVideoList(map);

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                if (HomeVideoTimeFragment.this.videoListBean == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Example: with current_page 2 and last_page 3, page 3 is requested; once a
                // response reports current_page 3, the next value 4 exceeds 3 and the footer shows
                // no more data instead.
                int page = HomeVideoTimeFragment.this.videoListBean.getCurrent_page() + 1;
                if (page <= HomeVideoTimeFragment.this.videoListBean.getLast_page()) {
                    HomeVideoTimeFragment.this.map.put("page", page + "");
                    mPresenter.getVideoList(HomeVideoTimeFragment.this.map);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);
        }
        // The default offscreen limit, plus the next two lines that reach ViewPager2's internal
        // RecyclerView as child 0 and turn off its prefetch and view cache, keep pages from being
        // bound or retained before they come on screen.
        home_video_list.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        ((RecyclerView) home_video_list.getChildAt(0)).getLayoutManager().setItemPrefetchEnabled(false);
        ((RecyclerView) home_video_list.getChildAt(0)).setItemViewCacheSize(0);

        home_video_list.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        //适配器
        videoViewPagerAdapter = new HomeVideoViewPagerAdapter(requireContext(), dataBeanList, this);
        // The adapter holds dataBeanList and this fragment, so list changes show up through
        // notifyDataSetChanged and item events come back here.
        home_video_list.setAdapter(videoViewPagerAdapter);

        // The dialog opened here is closed by onSuccess or onError.
        if (activity != null) activity.showDialog();
        mPresenter.getVideoList(map);//获取视频列表
        initShare();//初始化分享

        // Registers for the EventBus events handled by onNetworkChangeEvent; unregistering happens
        // in onDestroyView and onDestroy.
        initNet();
    }

    /**
     * These three delegate to the adapter and do nothing if initView has not built it yet.
     */
    public void stopVideo() {
        if (videoViewPagerAdapter != null) videoViewPagerAdapter.stopVideo();
    }

    public void startVideo() {
        if (videoViewPagerAdapter != null) videoViewPagerAdapter.startVideo();
    }

    public void imgVisibility() {
        if (videoViewPagerAdapter != null) videoViewPagerAdapter.visibleIvCover();
    }

    @Override
    public void onSuccess(VideoListBean videoListBean) {
        activity.dismissDialog();
        // A refresh replaces the list; the first load and load-more append, and the first load
        // lands in a list that is still empty.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            this.dataBeanList.clear();
        }
        // Kept for load-more, which computes the next page number from it.
        this.videoListBean = videoListBean;
        this.dataBeanList.addAll(videoListBean.getData());
        videoViewPagerAdapter.notifyDataSetChanged();
        // Both indicators are finished because this one callback serves the first load, refresh
        // and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String msg) {
        // The page value in map stays at the failed request's number, but load-more recomputes the
        // page from videoListBean, so a retry asks for that same page again.
        ToastUtils.s(requireContext(), msg);
        activity.dismissDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) Log.i("HomeVideoTimeFragment", "hidden");
    }

    /**
     * Rebinding all items on resume also brings in comment counts written by stateChangedUI, which
     * does not notify the adapter itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (videoViewPagerAdapter != null) {
            if (isHidden()) Log.i("HomeVideoTimeFragment", "onResume+hidden");
            videoViewPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Video is stopped on both pause and stop, so playback halts as soon as the fragment leaves
     * the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoViewPagerAdapter != null) {
            videoViewPagerAdapter.stopVideo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (videoViewPagerAdapter != null) {
            videoViewPagerAdapter.stopVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑注册事件
        EventBus.getDefault().unregister(this);
    }

    //点赞成功
    @Override
    public void onVideoLikeSuccess() {
        activity.dismissDialog();
    }

    //点击点赞的时候
    @Override
    public void onClickVideoLike(int id, int position) {
        activity.dismissDialog();
        // The position argument is not used; the request goes out by video id, and its result
        // reaches onVideoLikeSuccess or onError.
        mPresenter.setVideoLikes(id);
    }

    @Override
    public void stopVideoView(VideoView videoView) {
        // Stores the VideoView handed over by the adapter.
        this.videoView = videoView;
    }

    @Override
    public void shareApp(int id, int position) {
        initPermissions();
    }

    /**
     * Builds the share board for four platforms. mShareAction only opens the board, while each
     * click builds a new ShareAction for the actual share, with mShareListener as its callback.
     */
    private void initShare() {
        mShareListener = new CustomShareListener(getActivity());
        mShareAction = new ShareAction(getActivity()).setDisplayList(
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
                )
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Both QQ entries are checked against the QQ app and both WEIXIN entries
                        // against WEIXIN; if the app is missing, a toast is shown and the share
                        // stops. Other platforms skip the check.
                        if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                            boolean isInstall = UMShareAPI.get(requireContext()).isInstall(requireActivity(),
                                    SHARE_MEDIA.QQ);
                            if (!isInstall) {
                                Toast.makeText(requireContext(), " 分享失败啦，请确认正确安装了QQ",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            boolean isInstall = UMShareAPI.get(requireContext()).isInstall(requireActivity(),
                                    SHARE_MEDIA.WEIXIN);
                            if (!isInstall) {
                                Toast.makeText(requireContext(), " 分享失败啦，请确认正确安装了微信",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // The shared page, title, description and thumbnail are the same for every
                        // share.
                        UMWeb web = new UMWeb("https://app.example/agreement/about.html");
                        web.setTitle("欢迎使用温学");
                        web.setDescription("欢迎使用温学");
                        web.setThumb(new UMImage(requireContext(), R.mipmap.share_logo));
                        new ShareAction(requireActivity()).withMedia(web).setPlatform(share_media).setCallback(mShareListener).share();
                    }
                });
    }

    /**
     * Requests three permissions. Permissions denied for good lead to a settings dialog whose
     * message lists them, and the share board opens only when all three are granted.
     */
    private void initPermissions() {
        PermissionX.init(requireActivity())
                .permissions(android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {

                })
                .onForwardToSettings((scope, deniedList) -> {
                    String message = getString(R.string.permissions_tips1)
                            + deniedList;
                    scope.showForwardToSettingsDialog(deniedList, message, getString(R.string.permissions_tips2));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // With any permission denied, nothing further happens and no board opens.
                    if (allGranted) {
                        //三个申请全通过
                        ShareBoardConfig config = new ShareBoardConfig();
                        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
                        mShareAction.open(config);
                    }
                });
    }

    private void initNet() {
        //注册事件通信
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread for every EventLikeCount posted while this fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(EventLikeCount eventLikeCount) {
        stateChangedUI(eventLikeCount);
    }

    /**
     * Every item whose id matches gets the event's count as its comment_count; the adapter is not
     * notified here, so the new value appears when the item is next bound.
     */
    private void stateChangedUI(EventLikeCount eventLikeCount) {
        for (VideoListBean.DataBean dataBean : this.dataBeanList) {
            if (dataBean.getId() == eventLikeCount.getId()) {
                dataBean.setComment_count(eventLikeCount.getCount());
            }
        }
    }

    /**
     * Static, and holding the activity only through a weak reference, so a pending share callback
     * does not keep the activity in memory.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<Activity> mContext;

        private CustomShareListener(Activity activity) {
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success toasts appear for every platform except the listed ones, which stay silent;
            // onError uses the same list, while onCancel shows a toast for every platform.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS &&
                    platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR &&
                    platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR &&
                    platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST &&
                    platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS &&
                    platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mContext.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS &&
                    platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR &&
                    platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR &&
                    platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST &&
                    platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS &&
                    platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mContext.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    }

}
