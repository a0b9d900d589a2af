/*
 * Inflates title_bar into itself and keeps its back button and title view. Text is set through
 * setTitleBarTitle, and the back action is passed in through the nested listener interface.
 */
package com.telnovik.spoc.components.TitleBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnovik.spoc.R;

/**
 * A screen's title row: a back button and a title (layout title_bar).
 */
public class TitleBar extends RelativeLayout {

    private final ImageView back;
    private final TextView title;

    public TitleBar(Context context) {
        // Delegates with null attributes, so a TitleBar built in code and one built from XML share
        // the same setup.
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this RelativeLayout. That
        // is why the two findViewById calls on this view find them right after.
        LayoutInflater.from(context).inflate(R.layout.title_bar, this, true);
        back = findViewById(R.id.title_bar_back);
        title = findViewById(R.id.title_bar_title);
    }

    public void setTitleBarTitle(String text) {
        title.setText(text);
    }

    public void setTitleBarBackListener(titleBarClickListener listener) {
        // The method reference adapts the custom interface to View.OnClickListener. Calling this
        // again replaces the earlier listener, and passing null throws when the reference is
        // built.
        back.setOnClickListener(listener::onViewClick);
    }

    public interface titleBarClickListener {
        void onViewClick(View view);
    }
}
