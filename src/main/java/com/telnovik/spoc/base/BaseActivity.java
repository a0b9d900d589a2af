package com.telnovik.spoc.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.tu.loadingdialog.LoadingDialog;
import com.telnovik.spoc.util.DialogUtil;

/**
 * Sets the screen's layout in onCreate (none when getLayoutRes gives 0). Subclasses bind their views and call initView themselves.
 * showDialog and dismissDialog show and hide the screen's loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
    }

    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.dialogToNoText(this);
        }
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected abstract int getLayoutRes();

    public abstract void initView();

    public abstract void initData();
}
