// Stand-in for com.bm.library.PhotoView: an ImageView with pinch zoom, only the members rzui calls.
package com.bm.library;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** Pinch zoom (1x to 4x, about the pinch point) works after enable() and is reset and off after disenable(). */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private final ScaleGestureDetector detector;
    private boolean zoomEnabled;

    public PhotoView(Context context) {
        super(context);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                if (getScaleX() == 1f) {
                    setPivotX(d.getFocusX());
                    setPivotY(d.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float scale = Math.max(1f, Math.min(getScaleX() * d.getScaleFactor(), MAX_SCALE));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void enable() {
        zoomEnabled = true;
    }

    public void disenable() {
        zoomEnabled = false;
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) return super.onTouchEvent(event);
        // Measured in unscaled coordinates, so the finger span does not shrink as the view grows.
        MotionEvent unscaled = MotionEvent.obtain(event);
        unscaled.transform(getMatrix());
        detector.onTouchEvent(unscaled);
        unscaled.recycle();
        // Keeps a pager from taking a two-finger gesture as a swipe.
        if (event.getPointerCount() > 1) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
