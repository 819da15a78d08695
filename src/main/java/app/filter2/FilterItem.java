/*
 * Pairs a FilterBean with a mutable position. FilterPagerController.setItems rewrites that
 * position, and its listeners receive it.
 */
package app.filter2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import filtermodel.FilterBean;

public final class FilterItem {

    private final FilterBean item;

    private int index;

    public FilterItem(FilterBean item, int index) {
        this.item = item;
        this.index = index;
    }

    /**
     * Mask bit 2 replaces the given index with 0.
     */
    public FilterItem(FilterBean item, int index, int $mask, DefaultConstructorMarker $constructorMarker) {
        this(item, (($mask & 2) != 0) ? 0 : index);
    }

    public final FilterBean getItem() {
        return this.item;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int i) {
        this.index = i;
    }
}
