/*
 * Stand-in for the loading dialog library com.android.tu.loadingdialog, which no registry serves:
 * a dialog with a spinner and an optional message, built the way DialogUtil builds it.
 */
package com.android.tu.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds a dialog with a spinner above a text line, padded 24 dp on each side; create passes the
 * message only while showMessage is true, and a null message hides the text line.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context, String message) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setVisibility(message == null ? View.GONE : View.VISIBLE);
        content.addView(text);
        setContentView(content);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean showMessage = true;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context, showMessage ? message : null);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
