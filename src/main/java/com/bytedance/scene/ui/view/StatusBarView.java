/*
 * A view that sizes itself to the top system-window inset and paints a background drawable across
 * that strip. A window-insets listener set up at construction stores the latest insets, posts a
 * layout request when they change, and passes the insets on with the top inset set to zero, so
 * views that receive them later do not pad for the status bar again. onMeasure then forces an
 * exact height equal to the stored top inset, and onDraw fills that height. The background comes
 * from a theme attribute at construction and can be replaced through the setters, each of which
 * invalidates the view.
 */
package com.bytedance.scene.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import theme.ThemeAttrs;

public final class StatusBarView extends View {


    /**
     * Single-entry attribute array, so index 0 of the TypedArray read in initView is this
     * attribute.
     */
    private static final int[] statusBarAttrs = new int[]{
            ThemeAttrs.statusBarBackground
    };

    private Drawable statusBarBackground;
    private boolean drawStatusBar = true;
    /**
     * Copy of the last insets seen while visible. It is null before any insets arrive or after the
     * view went GONE; then measuring uses the parent's specs and drawing treats the top inset as
     * 0.
     */
    private WindowInsetsCompat lastInsets;

    /**
     * Posted from the insets listener so the layout request runs after the current insets dispatch
     * has finished.
     */
    private final Runnable requestLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            requestLayout();
        }
    };

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

        androidx.core.view.OnApplyWindowInsetsListener onApplyWindowInsetsListener = new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

                if (getVisibility() == View.GONE) {
                    // Not showing: forget the stored insets and pass these on unchanged.
                    lastInsets = null;
                    return insets;
                }

                // First, we need to store the new insets
                if (!new WindowInsetsCompat(insets).equals(lastInsets)) {
                    // On the first call lastInsets is null, so the insets are always stored. When
                    // the layout pass redelivers equal insets, nothing is posted, which stops a
                    // relayout loop.
                    lastInsets = new WindowInsetsCompat(insets);
                    // We need to request a layout pass to make sure that we can re-measure
                    post(requestLayoutRunnable);
                }

                // Return a copy of the insets with the top inset consumed
                return new WindowInsetsCompat(insets).replaceSystemWindowInsets(
                        insets.getSystemWindowInsetLeft(),
                        0,
                        insets.getSystemWindowInsetRight(),
                        insets.getSystemWindowInsetBottom()
                );
            }
        };

        ViewCompat.setOnApplyWindowInsetsListener(this, onApplyWindowInsetsListener);

        // getDrawable(0) yields null if the theme lacks the attribute, and onDraw then paints
        // nothing. The array is recycled in finally even if reading throws.
        TypedArray a = getContext().obtainStyledAttributes(statusBarAttrs);
        try {
            statusBarBackground = a.getDrawable(0);
        } finally {
            a.recycle();
        }


        // 4dp is converted to pixels for the current density; for example, a density of 2.0 gives
        // an elevation of 8px.
        ViewCompat.setElevation(this, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
    }

    public void setStatusBarBackground(Drawable bg) {
        statusBarBackground = bg;
        invalidate();
    }

    public Drawable getStatusBarBackgroundDrawable() {
        return statusBarBackground;
    }

    /**
     * A resId of 0 clears the background, so onDraw skips drawing.
     */
    public void setStatusBarBackground(int resId) {
        statusBarBackground = resId != 0 ? ContextCompat.getDrawable(getContext(), resId) : null;
        invalidate();
    }

    public void setStatusBarBackgroundColor(int color) {
        statusBarBackground = new ColorDrawable(color);
        invalidate();
    }

    /**
     * Example: with defaultSize 0 and AT_MOST 1080, this returns 0; with EXACTLY 1080, it returns
     * 1080. An unrecognised mode falls through to defaultSize.
     */
    private static int resolveMeasureSize(int defaultSize, int measureSpec) {
        final int mode = MeasureSpec.getMode(measureSpec);
        final int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                // default to the supplied size
                return defaultSize;
            case MeasureSpec.AT_MOST:
                // cap the size at the supplied value
                return Math.min(defaultSize, size);
            case MeasureSpec.EXACTLY:
                // simply use the supplied size
                return size;
        }
        return defaultSize;
    }

    /**
     * Uses the suggested minimum width and height as the defaults, so under UNSPECIFIED or AT_MOST
     * specs the view takes its minimum size.
     */
    protected void measureStatusBar(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveMeasureSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveMeasureSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (lastInsets != null) {
            int systemWindowInsetTop = lastInsets.getSystemWindowInsetTop();
            // The parent's height spec is replaced. For example, a top inset of 63 measures the
            // height as exactly 63, and an inset of 0 gives height 0. Width still follows the
            // parent.
            measureStatusBar(widthMeasureSpec, MeasureSpec.makeMeasureSpec(systemWindowInsetTop, MeasureSpec.EXACTLY));
        } else {
            measureStatusBar(widthMeasureSpec, heightMeasureSpec);
        }
    }


    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (drawStatusBar && statusBarBackground != null) {
            // Only the band from 0 to the top inset is filled, across the full view width; nothing
            // is drawn when no insets are stored.
            int systemWindowInsetTop = lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
            if (systemWindowInsetTop > 0) {
                statusBarBackground.setBounds(0, 0, getWidth(), systemWindowInsetTop);
                statusBarBackground.draw(c);
            }
        }
    }
}
