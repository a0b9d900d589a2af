package com.telnovik.spoc.util;

import android.content.Context;

import com.android.tu.loadingdialog.LoadingDialog;

/**
 * Loading dialogs that the user can't dismiss, with or without a message.
 */
public class DialogUtil {

    public static LoadingDialog dialogToText(Context context, String message) {
        return new LoadingDialog.Builder(context).setMessage(message).setShowMessage(true)
                .setCancelable(false).create();
    }

    public static LoadingDialog dialogToNoText(Context context) {
        return new LoadingDialog.Builder(context).setShowMessage(false).setCancelable(false).create();
    }
}
