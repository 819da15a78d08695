/*
 * Supplies ViewPager pages that carry no data. The page count comes from a settable field, and
 * each page is a blank View that is added to the container and returned as its own key. Callers
 * must call notifyDataSetChanged after setCount before the pager sees the new total.
 */
package app.filter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterPagerAdapter extends PagerAdapter {
    /**
     * Holds the page count only; FilterPagerWrapper keeps it equal to the size of its item list.
     */
    private int count;

    public FilterPagerAdapter(int initialCount) {
        this.count = initialCount;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public boolean isViewFromObject(View view, Object itemObject) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemObject, "itemObject");
        // A page matches a view only when the key returned by instantiateItem is that same view
        // object.
        return Intrinsics.areEqual(itemObject, view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View itemView = new View(container.getContext());
        // Each page is full width and 1 pixel tall. Position is not used, so every page is
        // identical.
        container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return itemView;
    }

    // Removes the page view from the container.
    @Override
    public void destroyItem(ViewGroup container, int position, Object itemObject) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(itemObject, "itemObject");
        View view = null;
        if (itemObject instanceof View) {
            view = (View) itemObject;
        }
        // Any key that is not a View is left alone.
        if (view == null) {
            return;
        }
        container.removeView((View) itemObject);
    }
}
