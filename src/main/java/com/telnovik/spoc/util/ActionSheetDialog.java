/*
 * Builds a choice sheet by chaining calls on one Dialog. builder has to run first, because it
 * inflates the layout and creates the dialog that every setter, addSheetItem and show use. Rows
 * take their index from the order of the addSheetItem calls, and the cancel row is part of the
 * layout rather than an added item. The sheet is anchored to the lower edge at full width.
 */
package com.telnovik.spoc.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnovik.spoc.R;

/**
 * A choice list at the bottom of the screen (layout view_actionsheet): an optional title, one row per
 * addSheetItem and a cancel row. Tapping a row closes the sheet and calls its listener with the
 * row's position (0 for the first item).
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private LinearLayout lLayoutContent;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        // Inflated with a null parent, so the window layout set below, not the view's root params,
        // decides its size.
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        txtTitle = view.findViewById(R.id.txt_title);
        lLayoutContent = view.findViewById(R.id.lLayout_content);
        dialog = new Dialog(context);
        // The cancel row only dismisses; no item listener runs.
        view.findViewById(R.id.txt_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Bottom gravity with full width and wrapped height makes the sheet span the screen's
        // lower edge. The transparent background lets the layout's own background show instead of
        // the dialog's default frame.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        // The child count before adding becomes the new row's index: with two rows present, the
        // third gets 2.
        int which = lLayoutContent.getChildCount();
        TextView item = new TextView(context);
        item.setText(strItem);
        item.setTextSize(18);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(ContextCompat.getColor(context, color.colorRes));
        item.setOnClickListener(v -> {
            listener.onClick(which);
            dialog.dismiss();
        });
        // 50 dp converted to pixels: at density 3.0 the row is 150 px tall.
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        lLayoutContent.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue(R.color.actionsheet_blue);

        private final int colorRes;

        SheetItemColor(int colorRes) {
            this.colorRes = colorRes;
        }
    }
}
