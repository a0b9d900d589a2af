/*
 * Hosts the app's four main pages under a bottom navigation bar and runs start-up checks. initView
 * registers the activity in App.activityList, builds the four fragments and shows home. It maps
 * each navigation item to an index, which switchFragment uses to hide the current fragment and
 * show or add the new one, while lastfragment tracks the visible index. It also asks for the app
 * version, which can open an upgrade dialog that starts DownAPKService. It fetches user info when
 * a login token exists and registers a network-change receiver that onDestroy unregisters.
 */
package com.telnovik.spoc.ui.main;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.umeng.socialize.UMShareAPI;
import com.telnovik.spoc.App;
import com.telnovik.spoc.R;
import com.telnovik.spoc.bean.AppVersionBean;
import com.telnovik.spoc.bean.UserInfoBean;
import com.telnovik.spoc.broadcast.NetworkReceiver;
import com.telnovik.spoc.modle.dao.LoginTokenDao;
import com.telnovik.spoc.mvp.MVPBaseActivity;
import com.telnovik.spoc.srevice.DownAPKService;
import com.telnovik.spoc.ui.main.allcourse.AllCourseFragment;
import com.telnovik.spoc.ui.main.home.HomeFragment;
import com.telnovik.spoc.ui.main.studyschedule.StudyScheduleFragment;
import com.telnovik.spoc.ui.main.usercenter.UserCenterFragment;
import com.telnovik.spoc.util.AlertDialog;
import com.telnovik.spoc.util.SPUtils;
import com.telnovik.spoc.util.Utils;

public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter> implements MainContract.View {

    @BindView(R.id.mainFrame)
    FrameLayout mainFrame;

    /**
     * Order matters: 0 is home, 1 all courses, 2 study schedule, 3 user centre; the navigation
     * listener and switchFragment rely on these indices.
     */
    private Fragment[] fragments;
    /**
     * Index in fragments of the visible page; starts at 0 because home is shown first.
     */
    private int lastfragment = 0;
    private DownAPKService mService;
    private DownAPKService.DownAPKBinder binder;
    /**
     * Keeps the binder and the service it returns once a bind completes.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            binder = (DownAPKService.DownAPKBinder) service;
            mService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };
    /**
     * 当前是否有网
     */
    protected boolean mNetConnected;
    /**
     * 是否检查网络
     */
    protected boolean mCheckNetwork = true;
    //注册监听网络状态广播接收器
    private NetworkReceiver mNetWorkChangReceiver;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        App.activityList.add(this);
        BottomNavigationView navView = findViewById(R.id.bottom_navigation_view);
        //创建页面
        HomeFragment homeFragment = new HomeFragment();
        UserCenterFragment userCenterFragment = new UserCenterFragment();
        StudyScheduleFragment studyScheduleFragment = new StudyScheduleFragment();
        AllCourseFragment allCourseFragment = new AllCourseFragment();

        //把各个页面放入集合
        fragments = new Fragment[]{homeFragment, allCourseFragment, studyScheduleFragment, userCenterFragment};
        //先显示第一个页面
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainFrame, homeFragment)
                .show(homeFragment).commit();

        // Each case switches only when the tapped page differs from lastfragment, then records the
        // new index. For example, going from home to study calls switchFragment(0, 2), and tapping
        // study again does nothing. true marks the item selected; false for other ids leaves the
        // selection unchanged.
        navView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.bottom_navigation_menu_home: {
                    if (lastfragment != 0) {
                        switchFragment(lastfragment, 0);
                        lastfragment = 0;
                    }
                }
                return true;
                case R.id.bottom_navigation_menu_course: {
                    if (lastfragment != 1) {
                        switchFragment(lastfragment, 1);
                        lastfragment = 1;
                    }
                }
                return true;
                case R.id.bottom_navigation_menu_study: {
                    if (lastfragment != 2) {
                        switchFragment(lastfragment, 2);
                        lastfragment = 2;
                    }
                }
                return true;
                case R.id.bottom_navigation_menu_user_center: {
                    if (lastfragment != 3) {
                        switchFragment(lastfragment, 3);
                        lastfragment = 3;
                    }
                }
                return true;

            }
            return false;
        });

        // The version check runs on every start; user info is requested only when LoginTokenDao
        // returns a token.
        mPresenter.getAppVersion(0);
        if (LoginTokenDao.getToken() != null) {
            mPresenter.getSid();
        }
        initNet();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView, which is called from here.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initData() {

    }

    /**
     * Hides the old page and shows the new one, adding it first if it was never added. Home went
     * in through the initial replace, so this adds the other pages on their first visit. Pages are
     * hidden rather than removed, so their state survives switching. commitAllowingStateLoss lets
     * the change through even after state is saved.
     */
    private void switchFragment(int lastfragment, int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastfragment]);//隐藏上个Fragment
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.mainFrame, fragments[index]);
        }
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onUserInfoSuccess(UserInfoBean userInfoBean) {
        // Nothing is saved when school info is missing. Otherwise the school id becomes the saved
        // sid, the face URL is saved only when present, and the user id goes into preferences.
        if (userInfoBean.getSchool_info() != null) {
            LoginTokenDao.saveSid(String.valueOf(userInfoBean.getSchool_info().getId()));
            if (null != userInfoBean.getFace_url()) {
                LoginTokenDao.saveFace_url(userInfoBean.getFace_url());
            }
            SPUtils.saveValue("user_id", userInfoBean.getId());
        }
    }

    @Override
    public void onAppVersion(AppVersionBean appVersionBean) {
        long versionCode = Utils.getVersionCode(this);
        // Only a strictly greater server code shows the dialog, e.g. server 12 against local 11
        // shows it, while 11 against 11 does not.
        if (appVersionBean.getCode() > versionCode) {
            // 版本号大于本地版本号 弹出更新版本dialog
            showDialogDownLoadApk(appVersionBean);
        }
    }

    private void showDialogDownLoadApk(AppVersionBean appVersionBean) {
        // Defaults to an empty message when the server sends no content, so setMsg never gets
        // null.
        String msg = "";
        if (appVersionBean.getContent() != null) {
            msg = appVersionBean.getContent();
        }
        new AlertDialog(this).builder()
                .setTitle("版本升级").setMsg(msg)
                .setPositiveButton("更新", view -> {
                    // The download URL reaches the service as the apk_url extra; cancel does
                    // nothing, so the check repeats on the next start.
                    Intent intent = new Intent(MainActivity.this, DownAPKService.class);
                    intent.putExtra("apk_url", appVersionBean.getUrl());
                    startService(intent);
                })
                .setNegativeButton("取消", view -> {
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that sharing flows started here receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        // Guarded because the receiver is created only in initNet.
        if (mNetWorkChangReceiver != null) {
            unregisterReceiver(mNetWorkChangReceiver);
        }
    }

    private void initNet() {
        // 网络状态改变广播
        mNetWorkChangReceiver = new NetworkReceiver();
        IntentFilter mNetWorkChangeFilter = new IntentFilter();
        mNetWorkChangeFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Receives CONNECTIVITY_ACTION broadcasts while the activity lives; this registration is
        // matched by the unregister in onDestroy.
        registerReceiver(mNetWorkChangReceiver, mNetWorkChangeFilter);
    }
}
