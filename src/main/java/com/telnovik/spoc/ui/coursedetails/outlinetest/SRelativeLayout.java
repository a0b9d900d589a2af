/*
 * A RelativeLayout that rebuilds its background tint from STextView attributes and then applies
 * the SelectorAttrs attributes from the same XML.
 */
package com.telnovik.spoc.ui.coursedetails.outlinetest;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.forward.androids.views.SelectorAttrs;

import com.telnovik.spoc.R;

public class SRelativeLayout extends RelativeLayout{
    public SRelativeLayout(Context context) {
        this(context, null);
    }

    public SRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // This reuses the STextView styleable, so any layout that uses this view needs those
        // attributes declared there.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.STextView);
        // attribute indices within R.styleable.STextView
        ColorStateList tint = getBackgroundTintList();
        // If no background tint is set, the normal color becomes 0 and no tint list is built
        // below.
        int colorNormal = tint == null ? 0 : tint.getDefaultColor();
        int colorChecked = typedArray.getColor(4, colorNormal);
        // Index 3 falls back to index 1, then to the normal color; the same two-level fallback
        // applies to the disabled color with indices 2 and 0.
        int colorPressed = typedArray.getColor(3, typedArray.getColor(1, colorNormal));
        int colorDisabled = typedArray.getColor(2, typedArray.getColor(0, colorNormal));
        if (tint != null) {
            setBackgroundTintList(createColorStateList(colorPressed, colorChecked, colorDisabled, colorNormal));
        }
        typedArray.recycle();
        // This runs after the typed array is recycled, because SelectorAttrs reads the attribute
        // set on its own.
        SelectorAttrs.obtainsAttrs(getContext(), this, attrs);
    }

    private ColorStateList createColorStateList(int pressed, int checked, int disabled, int normal) {
        // Colors line up with states by position. ColorStateList picks the first state set that
        // matches, so the empty set must come last as the catch-all; an enabled, pressed view gets
        // the pressed color before the selected entry is checked.
        int[] colors = new int[]{pressed, checked, disabled, normal};
        int[][] states = new int[4][];
        states[0] = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_selected};
        states[2] = new int[]{-android.R.attr.state_enabled};
        states[3] = new int[]{};
        return new ColorStateList(states, colors);
    }
}
