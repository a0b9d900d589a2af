/*
 * The presenter is attached in onCreate, which runs before onCreateView, so initView and initData
 * can already use mPresenter. It is detached only in onDestroy, so it outlives each view the
 * fragment builds. The concrete fragment must directly extend this class, because
 * MVPBaseActivity.newPresenter reads the presenter type from its direct superclass.
 */
package com.telnovik.spoc.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A tab or page with a presenter (the second type argument). The view is inflated from
 * getLayoutRes and handed to initView, then initData runs.
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends Fragment implements BaseView {
    public T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = MVPBaseActivity.newPresenter(getClass());
        mPresenter.attachView((V) this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        initView(view);
        // initData runs each time the view is rebuilt, for example on return from the back stack,
        // while the presenter is kept.
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract int getLayoutRes();

    public abstract void initView(View view);

    public abstract void initData();
}
