package com.telnovik.spoc.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the screen's layout in onCreate. Subclasses bind their views and call initView themselves.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
    }

    protected abstract int getLayoutRes();

    public abstract void initView();

    public abstract void initData();
}
