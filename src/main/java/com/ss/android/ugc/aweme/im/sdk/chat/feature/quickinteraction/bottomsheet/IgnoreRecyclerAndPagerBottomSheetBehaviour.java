/*
 * Lets a bottom sheet leave touches to RecyclerView and ViewPager widgets that lie inside its
 * coordinator but are not the sheet's own nested scrolling view. Each layout pass walks the
 * coordinator's tree to record those widgets by id, and finds the first view under the sheet with
 * nested scrolling enabled. On a down event the touch point is tested against the recorded
 * widgets, skipping that nested view. A hit sets a flag that makes interception return false until
 * the gesture ends with up or cancel.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.bottomsheet;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreRecyclerAndPagerBottomSheetBehaviour extends BottomSheetBehavior<View> {

    /**
     * Weakly held first view under the sheet with nested scrolling enabled; it is left out of the
     * hit test so the sheet keeps handling drags that start on it.
     */
    private WeakReference<View> scrollableChild;
    /**
     * Keyed by view id, so views sharing an id, including ones without an id, overwrite each other
     * and only the last one seen stays; insertion order decides which hit wins. Entries are only
     * ever added, and cleared weak references are skipped when the map is read.
     */
    private final Map<Integer, WeakReference<View>> scrollableViews = new LinkedHashMap<>();
    private boolean touchingScrollable;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        // Scans the whole coordinator, not just the sheet, before the superclass lays out the
        // sheet.
        collectScrollableViews(parent);
        scrollableChild = new WeakReference<>(findScrollableChild(child));
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    // While a gesture starts on a collected RecyclerView or ViewPager, the sheet's own handling is skipped
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(event, "event");
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Action 0 is ACTION_DOWN, so the hit test runs once per gesture.
        if (event.getAction() == 0) {
            Map<Integer, WeakReference<View>> map = this.scrollableViews;
            ArrayList<View> arrayList = new ArrayList<>();
            for (WeakReference<View> reference : map.values()) {
                View view = reference.get();
                if (view != null) {
                    arrayList.add(view);
                }
            }
            Iterator<View> it = arrayList.iterator();
            View touched;
            while (true) {
                if (it.hasNext()) {
                    View item = it.next();
                    View nestedChild = scrollableChild != null ? scrollableChild.get() : null;
                    boolean hit;
                    if (!Intrinsics.areEqual(item, nestedChild) && parent.isPointInChildBounds(item, x, y)) {
                        hit = true;
                    } else {
                        hit = false;
                    }
                    if (hit) {
                        touched = item;
                        break;
                    }
                } else {
                    touched = null;
                    break;
                }
            }
            touchingScrollable = touched != null;
        }
        // Returning false leaves the gesture to the touched widget instead of letting the sheet
        // intercept it.
        boolean handled = touchingScrollable ? false : super.onInterceptTouchEvent(parent, child, event);
        // The flag is cleared only after the result is computed, so the closing up (1) or cancel
        // (3) event is also kept from the sheet.
        if (event.getAction() == 3 || event.getAction() == 1) {
            touchingScrollable = false;
        }
        return handled;
    }

    private final void collectScrollableViews(View view) {
        // Recursion stops at a match, so a RecyclerView nested inside a ViewPager is not recorded
        // separately.
        if ((view instanceof RecyclerView) || (view instanceof ViewPager)) {
            scrollableViews.put(view.getId(), new WeakReference<>(view));
            return;
        }
        if (view instanceof ViewGroup) {
            int count = ((ViewGroup) view).getChildCount();
            if (count > 0) {
                int index = 0;
                do {
                    int i = index;
                    index++;
                    View childAt = ((ViewGroup) view).getChildAt(i);
                    Intrinsics.checkNotNullExpressionValue(childAt, "view.getChildAt(i)");
                    collectScrollableViews(childAt);
                } while (index < count);
            }
        }
    }

    private final View findScrollableChild(View view) {
        // Pre-order depth-first search: the view itself wins when nested scrolling is enabled,
        // otherwise the first match among its children in index order. It returns null when
        // nothing matches, and the WeakReference then wraps that null.
        if (!ViewCompat.isNestedScrollingEnabled(view)) {
            if (view instanceof ViewGroup) {
                int count = ((ViewGroup) view).getChildCount();
                if (count > 0) {
                    int index = 0;
                    do {
                        int i = index;
                        index++;
                        View childAt = ((ViewGroup) view).getChildAt(i);
                        Intrinsics.checkNotNullExpressionValue(childAt, "view.getChildAt(i)");
                        View found = findScrollableChild(childAt);
                        if (found != null) {
                            return found;
                        }
                    } while (index < count);
                    return null;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return view;
    }
}
