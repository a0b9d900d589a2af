/*
 * Connects SettingActivity's fields to views found under a root view and routes clicks on four of
 * those views to SettingActivity.onClick, which tells them apart by id. The view fields remember
 * each clicked view so unbind can remove its listener. unbind may run once; a second call throws.
 */
package com.telnovik.spoc.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View view7f09040d;

    private View view7f0900a2;

    private View view7f0900e6;

    private View view7f0900ef;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity layout.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.settingCacheAmount = Utils.findRequiredViewAsType(source, R.id.setting_cache_amount, "field 'settingCacheAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setting_clean_cache, "field 'settingCleanCache' and method 'onClick'");
        target.settingCleanCache = Utils.castView(view, R.id.setting_clean_cache, "field 'settingCleanCache'", ConstraintLayout.class);
        view7f09040d = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after another, which
        // keeps a double tap from opening two screens or two logout dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button17, "field 'auto_logout' and method 'onClick'");
        target.auto_logout = Utils.castView(view, R.id.button17, "field 'auto_logout'", Button.class);
        view7f0900a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintLayout18, "field 'setting_about' and method 'onClick'");
        target.setting_about = Utils.castView(view, R.id.constraintLayout18, "field 'setting_about'", ConstraintLayout.class);
        view7f0900e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleBar =Utils.findRequiredViewAsType(source, R.id.titleBar4, "field 'titleBar'", TitleBar.class);
        // This row is bound only for its click handler and has no field on the activity, so unbind
        // has no activity field to clear for it.
        view = Utils.findRequiredView(source, R.id.constraintLayout8, "method 'onClick'");
        view7f0900ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // target doubles as the bound flag: it is nulled right away, so any later unbind call
        // finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingCacheAmount = null;
        target.settingCleanCache = null;
        target.auto_logout = null;
        target.setting_about = null;
        target.titleBar = null;
        // Listeners are removed so the views no longer hold references back to the activity.
        view7f09040d.setOnClickListener(null);
        view7f09040d = null;
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
        view7f0900e6.setOnClickListener(null);
        view7f0900e6 = null;
        view7f0900ef.setOnClickListener(null);
        view7f0900ef = null;
    }
}
