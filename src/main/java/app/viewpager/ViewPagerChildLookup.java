/*
 * Finds the child view that shows a ViewPager's current item. Each child's item position sits in a
 * private field of ViewPager.LayoutParams, which is opened once by reflection. Each finder scans
 * the children in order, skips decor views and returns the first child whose position matches the
 * current item, or null if none does. For pagers of RtlAwarePager type, positions are mirrored
 * when the pager reports right-to-left.
 */
package app.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.pager.RtlAwarePager;

import java.lang.reflect.Field;

public class ViewPagerChildLookup {

    // item position of a child, read reflectively from its layout params
    static final Field childIndexField;

    static {
        try {
            // A missing field aborts class initialisation with the wrapped exception.
            childIndexField = ViewPager.LayoutParams.class.getDeclaredField("position");
            childIndexField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    public static View findCurrentView(ViewPager viewPager) {
        View result = null;
        if (viewPager == null) {
            return null;
        }
        if (viewPager instanceof RtlAwarePager) {
            // A new finder object is made on each call, and the RTL path is chosen by type,
            // whatever isRtl returns.
            result = new RtlChildFinder().findReversedChild(viewPager);
        } else {
            result = new ForwardChildFinder().findChild(viewPager);
        }
        return result;
    }

    static class RtlChildFinder {

        public View findReversedChild(ViewPager viewPager) {
            // Returns null for a pager that is not an RtlAwarePager, though findCurrentView only
            // passes such pagers.
            if (viewPager == null || !(viewPager instanceof RtlAwarePager)) {
                return null;
            }
            RtlAwarePager rtlPager = (RtlAwarePager) viewPager;
            int currentPosition = viewPager.getCurrentItem();

            View result = null;
            for (int i = 0; i < viewPager.getChildCount(); ++i) {
                final View child = viewPager.getChildAt(i);
                // Every child must carry ViewPager.LayoutParams, or this cast throws.
                final ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
                int index = -1;
                boolean isDecor = false;
                try {
                    index = (Integer) childIndexField.get(lp);
                    if (rtlPager.isRtl()) {
                        // Mirrors the position: with 5 items, a stored position of 1 gives 5 - 1 -
                        // 1 = 3, which is then matched against getCurrentItem.
                        index = rtlPager.getItemCount() - index - 1;
                    }
                    isDecor = lp.isDecor;
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                if (!isDecor && currentPosition == index) {
                    result = child;
                    break;
                }
            }
            return result;
        }
    }

    static class ForwardChildFinder {

        public View findChild(ViewPager viewPager) {
            if (viewPager == null) {
                return null;
            }
            int currentPosition = viewPager.getCurrentItem();

            View result = null;
            for (int i = 0; i < viewPager.getChildCount(); ++i) {
                final View child = viewPager.getChildAt(i);
                final ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
                int index = -1;
                boolean isDecor = false;
                try {
                    index = (Integer) childIndexField.get(lp);
                    isDecor = lp.isDecor;
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                if (!isDecor && currentPosition == index) {
                    result = child;
                    break;
                }
            }
            return result;
        }
    }

}
