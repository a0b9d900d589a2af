/*
 * Stand-in for the androids views library (cn.forward.androids.views), which no registry serves:
 * reads the state colours of the STextView styleable (stubs/res/values/attrs.xml) and applies them
 * to a text view's text colour, or to another view's background tint. Pressed falls back to
 * stv_defaultPressedColor, disabled to stv_defaultDisabledColor; the normal colour is the view's.
 */
package cn.forward.androids.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.telnovik.spoc.R;

public class SelectorAttrs {

    public static void obtainsAttrs(Context context, View view, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.STextView);
        try {
            if (a.getIndexCount() == 0) return;
            ColorStateList current = view instanceof TextView ? ((TextView) view).getTextColors() : view.getBackgroundTintList();
            if (current == null) return;
            int normal = current.getDefaultColor();
            int pressed = a.getColor(R.styleable.STextView_stv_pressedColor,
                    a.getColor(R.styleable.STextView_stv_defaultPressedColor, normal));
            int selected = a.getColor(R.styleable.STextView_stv_selectedColor, normal);
            int disabled = a.getColor(R.styleable.STextView_stv_disabledColor,
                    a.getColor(R.styleable.STextView_stv_defaultDisabledColor, normal));
            ColorStateList colors = new ColorStateList(new int[][]{
                    {android.R.attr.state_enabled, android.R.attr.state_pressed},
                    {android.R.attr.state_enabled, android.R.attr.state_selected},
                    {-android.R.attr.state_enabled},
                    {}}, new int[]{pressed, selected, disabled, normal});
            if (view instanceof TextView) ((TextView) view).setTextColor(colors);
            else view.setBackgroundTintList(colors);
        } finally {
            a.recycle();
        }
    }
}
