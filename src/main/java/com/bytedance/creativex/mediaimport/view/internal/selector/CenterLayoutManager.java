/*
 * Linear layout manager whose smooth scrolls stop with the target item centered in the
 * RecyclerView. smoothScrollToPosition wraps the position in a CenterSmoothScroller and starts it;
 * that scroller supplies the centering distance and its own scroll speed.
 */
package com.bytedance.creativex.mediaimport.view.internal.selector;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CenterLayoutManager extends LinearLayoutManager {

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "recyclerView.context");
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(context);
        smoothScroller.setTargetPosition(position);
        this.startSmoothScroll(smoothScroller);
    }

    protected CenterLayoutManager() {
        super(null);
    }

    private final class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
            Intrinsics.checkParameterIsNotNull(context, "context");
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Box center minus view center, ignoring snapPreference: box 0..1000 and view 100..300
            // give 500 - 200 = 300, moving the view 300 px toward the middle.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            Intrinsics.checkParameterIsNotNull(displayMetrics, "displayMetrics");
            float MILLISECONDS_PER_INCH_1 = 200.0F;
            // 200 ms per inch divided by the screen density: at 400 dpi each pixel takes 0.5 ms,
            // so 300 px take about 150 ms.
            return MILLISECONDS_PER_INCH_1 / (float)displayMetrics.densityDpi;
        }
    }
}
