/*
 * One-shot layout listener on a NestedScrollView that decides whether to show a scroll hint. After
 * a layout pass it checks whether the content can scroll further down. If it can, it shows the
 * hint view and grows the spacer to 70dp; if not, it hides the hint.
 */
package com.bytedance.tux.sheet.intro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import kotlin.math.MathKt;

import util.DimensionUtils;

public final class ScrollHintListener implements View.OnLayoutChangeListener {

    final NestedScrollView scrollView;
    final View hintView;
    final FrameLayout spacer;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first makes the check run only once, so later layout changes never re-run
        // it.
        this.scrollView.removeOnLayoutChangeListener(this);
        boolean canScroll = this.scrollView.canScrollVertically(1);
        if (canScroll) {
            this.hintView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = this.spacer.getLayoutParams();
            layoutParams.height = MathKt.roundToInt(DimensionUtils.dp(70));
            this.spacer.setLayoutParams(layoutParams);
        } else {
            // INVISIBLE hides the hint but keeps its space in the layout.
            this.hintView.setVisibility(View.INVISIBLE);
        }
    }

    ScrollHintListener(NestedScrollView scrollView, View hintView, FrameLayout container) {
        this.scrollView = scrollView;
        this.hintView = hintView;
        this.spacer = container;
    }
}
