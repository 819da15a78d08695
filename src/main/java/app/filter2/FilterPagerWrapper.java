/*
 * Builds a ScalableViewPager that fills the given container and is backed by a count-only
 * FilterPagerAdapter. The wrapper keeps the item objects in its own list, so page position p maps
 * to items.get(p). setItemsAt is the only method that changes that list, and it keeps the adapter
 * count equal to the list size. getItem returns null outside that range.
 */
package app.filter2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPagerWrapper<V>  {

    private final FilterPagerAdapter adapter;

    private final Context context;

    private final ScalableViewPager pager;

    private final List<V> items;

    public FilterPagerWrapper(FrameLayout container) {
        Intrinsics.checkNotNullParameter(container, "parent");
        this.context = container.getContext();
        this.items = new ArrayList<V>();
        // Starts at zero pages until setItemsAt runs.
        this.adapter = new FilterPagerAdapter(0);
        Intrinsics.checkNotNullExpressionValue(this.context, "context");
        this.pager = new ScalableViewPager(this.context);
        container.addView(this.pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.pager.setAdapter(this.adapter);
    }

    public final ScalableViewPager getPager() {
        return this.pager;
    }

    public final void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.pager.addOnPageChangeListener(listener);
    }

    /**
     * Static default-argument form. When mask bit 2 is set, i is ignored and page 0 is used. The
     * controller always passes mask 2, so its calls land on page 0.
     */
    public static void setItemsAtDefault(FilterPagerWrapper wrapper, List list, int i, int mask, Object $constructorMarker) {
        wrapper.setItemsAt(list, (mask & 2) != 0 ? 0 : i);
    }

    public final void setItemsAt(List<? extends V> items, int page) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        StringBuilder n = new StringBuilder();
        n.append("setItems, count:").append(this.items.size());
        Logger2.info(n.toString());
        // The count must change before notifyDataSetChanged so that the pager rebuilds with the
        // new total.
        this.adapter.setCount(this.items.size());
        this.adapter.notifyDataSetChanged();
        // An empty list skips the move because 0 < 0 fails. setCurrentItem without a flag leaves
        // smooth scrolling to ViewPager, whereas setCurrentPage always jumps.
        if (page >= 0 && page < this.items.size()) {
            this.pager.setCurrentItem(page);
        }
    }

    public final void setCurrentPage(int page) {
        // An out-of-range page is ignored without any error.
        if (page >= 0 && page < this.items.size()) {
            this.pager.setCurrentItem(page, false);
        }
    }

    public final V getItem(int position) {
        return  CollectionsKt.getOrNull(this.items, position);
    }
}
