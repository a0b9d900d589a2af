/*
 * A subclass names its presenter class once, as the second type argument, and needs no factory
 * code. newPresenter reads that argument from the concrete class's generic superclass and calls
 * its no-argument constructor. The fragment base calls the same method, so both bases follow one
 * rule: the concrete class must directly extend the base with real type arguments.
 */
package com.telnovik.spoc.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telnovik.spoc.base.BaseActivity;

import java.lang.reflect.ParameterizedType;

/**
 * A screen with a presenter: the presenter class is the second type argument, created and attached
 * in onCreate and detached in onDestroy.
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends BaseActivity implements BaseView {
    public T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() is the concrete subclass, so its direct superclass must be MVPBaseActivity
        // with type arguments for the lookup to work.
        mPresenter = newPresenter(getClass());
        mPresenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers a presenter that was never assigned.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @SuppressWarnings("unchecked")
    static <T> T newPresenter(Class<?> type) {
        try {
            // The cast fails with an uncaught ClassCastException when the superclass is raw, or
            // when the concrete class extends an intermediate subclass of the base.
            ParameterizedType generic = (ParameterizedType) type.getGenericSuperclass();
            // Index 1 is the presenter argument. It must be a concrete class with an accessible
            // no-argument constructor; otherwise the reflective failure is rethrown as
            // IllegalStateException.
            return ((Class<T>) generic.getActualTypeArguments()[1]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
