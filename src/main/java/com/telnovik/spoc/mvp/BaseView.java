package com.telnovik.spoc.mvp;

import android.content.Context;

/**
 * Minimal view contract. Presenters obtain a Context only through getContext.
 */
public interface BaseView {
    /**
     * Get the Android Context.
     */
    Context getContext();
}
