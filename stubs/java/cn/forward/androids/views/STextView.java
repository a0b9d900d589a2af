/*
 * Stand-in for the androids views library (cn.forward.androids.views), which no registry serves: a
 * text view whose text colour follows its state (pressed, selected, disabled) as set by the
 * STextView attributes.
 */
package cn.forward.androids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class STextView extends TextView {

    public STextView(Context context) {
        this(context, null);
    }

    public STextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SelectorAttrs.obtainsAttrs(context, this, attrs);
    }
}
