/*
 * Sets up the title bar's text and back action, then fills in the version text from
 * PackageManager. initView runs only after super.onCreate, so the views it looks up must already
 * exist by then. initData has nothing to load.
 */
package com.telnovik.spoc.ui.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.telnovik.spoc.R;
import com.telnovik.spoc.base.BaseActivity;
import com.telnovik.spoc.components.TitleBar.TitleBar;

/**
 * The about page, opened from the settings: the app's name and installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.about_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        TitleBar titleBar = findViewById(R.id.about_title_bar);
        titleBar.setTitleBarTitle(getString(R.string.about_title));
        titleBar.setTitleBarBackListener(view -> finish());
        TextView version = findViewById(R.id.about_version);
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The version name is passed as the format argument of the about_version string.
            version.setText(getString(R.string.about_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package lookup fails, the version line is left blank rather than
            // crashing.
            version.setText("");
        }
    }

    @Override
    public void initData() {

    }
}
