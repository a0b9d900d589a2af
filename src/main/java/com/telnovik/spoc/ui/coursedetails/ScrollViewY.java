/*
 * A ScrollView that takes over a touch sequence only for drags leaning vertical, leaving the rest
 * to its children; edge fading is off.
 */
package com.telnovik.spoc.ui.coursedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewY extends ScrollView {
    GestureDetector gestureDetector;

    public ScrollViewY(Context context, AttributeSet attrs) {
        super(context, attrs);

        gestureDetector = new GestureDetector(context, new Yscroll());

        this.setFadingEdgeLength(0);
    }
    class Yscroll extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // Ties count as vertical: distanceX 3 with distanceY -5 gives true, and distanceX 10
            // with distanceY 2 gives false.
            return Math.abs(distanceY) >= Math.abs(distanceX);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Because && short-circuits, the detector sees an event only when the ScrollView itself
        // would intercept it.
        return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }

}
