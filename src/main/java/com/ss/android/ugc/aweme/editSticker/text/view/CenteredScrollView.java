/*
 * A horizontal scroller with over-scroll effects disabled that smoothly scrolls so a given child
 * view is centered horizontally. If the scroller has no width yet, centering is retried once after
 * 100 ms so the width is known. scrollToViewLater always waits 100 ms first.
 */
package com.ss.android.ugc.aweme.editSticker.text.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class CenteredScrollView extends HorizontalScrollView {
    public CenteredScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * A zero width usually means layout has not run, so centering now would use a midpoint of 0
     * and scroll too far.
     */
    public void scrollToView(View target) {
        if (getWidth() == 0) {
            postDelayed(() -> centerViewAfterLayout(target), 100);
        } else {
            centerView(target);
        }
    }

    public void scrollToViewLater(View target) {
        postDelayed(() -> centerViewDelayed(target), 100);
    }

    private void centerViewAfterLayout(View target) {
        centerView(target);
    }

    /**
     * Bounds come from the target's parent, so this centers correctly when the target sits
     * directly in the scroller's content child. For example, left 300, right 400 and width 200
     * give 350 - 100 = 250; HorizontalScrollView clamps out-of-range values such as negatives.
     */
    private void centerView(View target) {
        int targetLeft = target.getLeft();
        int targetRight = target.getRight();
        int targetCenter = (targetLeft + targetRight) / 2;
        int scrollViewCenter = getWidth() / 2;
        int scrollTo = targetCenter - scrollViewCenter;
        smoothScrollTo(scrollTo, 0);
    }

    private void centerViewDelayed(View target) {
        centerView(target);
    }
}
