/*
 * Drives a circular filter carousel on top of a ViewPager that holds a window of three pages.
 * setItems and selectPage keep the full list in items and load only the previous, current and next
 * item into the wrapper, centred on page 1, with neighbours wrapping at the list ends. During a
 * drag, onPageScrolled passes two adjacent items and the fraction 1 - offset to the page-switch
 * listener. onPageSelected records the item the drag landed on and calls the select listener. When
 * the pager returns to idle after that drag, the dispatch listener receives the same item and its
 * index.
 */
package app.filter2;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import logging.Logger2;

import filtermodel.FilterBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterPagerController implements ViewPager.OnPageChangeListener {
    /**
     * Owns the inner pager, whose own list is only the current window of at most three entries.
     */
    private final FilterPagerWrapper<FilterItem> pager;
    /**
     * Full list in caller order. setItems rewrites each element's index to its position here, and
     * listeners receive that index.
     */
    private final List<FilterItem> items;
    private Function2<? super FilterItem, ? super Integer, Unit> dispatchListener;
    private Function2<? super FilterItem, ? super Integer, Unit> selectListener;
    private Function3<? super FilterItem, ? super FilterItem, ? super Float, Unit> pageSwitchListener;
    /**
     * Item a drag landed on. onPageSelected sets it, and dispatchPageSwitch clears it once the
     * pager is idle.
     */
    private FilterItem pendingItem;
    /**
     * Index in items of the centred page; only read by the dispatch log.
     */
    private int currentPage;
    /**
     * True from an idle-to-dragging transition until the next idle state. Programmatic page moves
     * leave it false, so they raise no listener calls.
     */
    private boolean dragging;
    /**
     * Previous state seen by onPageScrollStateChanged, used to detect a drag that starts from
     * idle.
     */
    private int lastScrollState;
    /**
     * Last scroll event seen, used to drop repeats and for the landing check in onPageScrolled.
     * Both reset to 0 on idle.
     */
    private int scrollPosition;
    private float scrollOffset;
    public FilterPagerController(FrameLayout container) {
        Intrinsics.checkNotNullParameter(container, "parent");
        this.pager = new FilterPagerWrapper<FilterItem>(container);
        this.items = new ArrayList<>();
        // Every page event of the inner pager reaches this controller, including events caused by
        // setItemsAt and setCurrentPage.
        this.pager.addPageChangeListener(this);
    }

    public final void setPageSwitchListener(Function3<? super FilterItem, ? super FilterItem, ? super Float, Unit> listener) {
        pageSwitchListener = listener;
    }

    public final void setDispatchListener(Function2<? super FilterItem, ? super Integer, Unit> listener) {
        dispatchListener = listener;
    }

    public final void setSelectListener(Function2<? super FilterItem, ? super Integer, Unit> listener) {
        selectListener = listener;
    }

    /**
     * Exposed so callers can reach ScalableViewPager.setScaling.
     */
    public final ScalableViewPager getInnerViewPager() {
        return this.pager.getPager();
    }

    /**
     * Returns the live list, not a copy. Changing it skips the index renumbering in setItems.
     */
    public final List<FilterItem> getItems() {
        return this.items;
    }

    public final FilterItem getItemAt(int position) {
        return CollectionsKt.getOrNull(this.items, position);
    }

    public final void setItems(List<FilterItem> list, int i) {
        Intrinsics.checkNotNullParameter(list, "filters");
        StringBuilder n = new StringBuilder();
        // joinToString with its defaults: ", " separator, no prefix or postfix, no limit.
        // Only the name mapper is supplied.
        n.append("setItems: ").append(
                CollectionsKt.joinToString((Iterable) list, ", ", "", "", -1, "...", ItemNameMapper.INSTANCE)
        );

        Logger2.info(n.toString());
        // Numbers the items 0 to n-1 in list order, which mutates the caller's FilterItem objects.
        // The overflow check only fires if the counter wraps past Integer.MAX_VALUE.
        int index2 = 0;
        for (FilterItem filter : list) {
            int index3 = index2 + 1;
            if (index2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            filter.setIndex(index2);
            index2 = index3;
        }
        this.items.clear();
        // Only references are copied. items shares the FilterItem objects with the argument, but
        // later adds or removes on the argument do not reach items.
        this.items.addAll((Collection<? extends FilterItem>) list);
        if (list.size() > 1) {
            // An out-of-range start falls back to 0. For example, i = 5 with three items centres
            // item 0.
            if (i < 0 || i >= this.items.size()) {
                i = 0;
            }
            updateInnerPages(i);
        } else {
            // Zero or one item gets no circular window. The pager receives an empty list or that
            // single page, so there is nothing to swipe.
            List pageList = new ArrayList();
            if (list.size() == 1) {
                pageList.add(CollectionsKt.first((Iterable) list));
            }
            this.currentPage = 0;
            FilterPagerWrapper.setItemsAtDefault(this.pager, pageList, 0, 2, null);
        }
    }

    public final void selectPage(int newPage) {
        Logger2.info("selectPage: " + newPage);
        // With one item or none, the call only logs, and the pages set by setItems stay.
        if (this.items.size() > 1) {
            int curPage = newPage;
            if (newPage < 0 || newPage >= this.items.size()) {
                curPage = 0;
            }
            updateInnerPages(curPage);
        }
    }

    // Fills the inner pager with the previous, current and next item and centres it on the current one.
    private final void updateInnerPages(int page) {
        if (page < 0 || page >= this.items.size() || this.items.size() <= 1) {
            return;
        }
        // With items A B C D, page 0 gives the window D A B and page 3 gives C D A. With two items
        // A B, page 0 gives B A B, the same object at both ends.
        FilterItem preItem = getItemAt(previousIndex(page));
        FilterItem curItem = getItemAt(page);
        FilterItem nextItem = getItemAt(nextIndex(page));
        this.currentPage = page;
        if (preItem == null || curItem == null || nextItem == null) {
            return;
        }
        List pageList = CollectionsKt.listOf(preItem, curItem, nextItem);
        StringBuilder n = new StringBuilder();
        n.append("setInnerPagerItems: ").append(
                CollectionsKt.joinToString((Iterable) pageList, ", ", "", "", -1, "...", InnerPageNameMapper.INSTANCE));
        Logger2.info(n.toString());
        // setItemsAt with mask 2 first moves to page 0, then setCurrentPage(1) jumps to the centre
        // without animation. Unless a drag is in progress, onPageSelected ignores both moves.
        FilterPagerWrapper.setItemsAtDefault(this.pager, pageList, 0, 2, null);
        this.pager.setCurrentPage(1);
    }

    private final int nextIndex(int page) {
        // Wraps forward: with four items, nextIndex(3) is 0 and nextIndex(1) is 2.
        return page < this.items.size() - 1 ? page + 1 : 0;
    }

    private final int previousIndex(int page) {
        // Wraps backward: with four items, previousIndex(0) computes 4 - 1 = 3, and
        // previousIndex(2) is 1.
        return (page <= 0 ? this.items.size() : page) - 1;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

        // An identical repeated event is dropped before any state changes.
        if (position == this.scrollPosition && offset == this.scrollOffset) {
            return;
        }
        // Only drags report progress. An offset of 0 still counts when the previous event had a
        // positive offset, so the last frame of a swipe is reported.
        if (this.dragging && (offset > 0.0f || this.scrollOffset > 0.0f)) {
            // When a forward swipe lands, events jump from (p, 0.9 or more) to (p+1, 0). Reporting
            // (p+1, 0) would look up pages p+1 and p+2, which don't both exist at the window end.
            // Instead the code reports (p, 1.0), which finishes the transition. Example: previous
            // (1, 0.95), now (2, 0), so notifyPageScrolled(1, 1.0) calls listener(page1, page2,
            // 0.0).
            if (position != this.scrollPosition + 1 || offset != 0.0f) {
                notifyPageScrolled(position, offset);
            } else if (this.scrollOffset < 0.9d || this.scrollOffset >= 1.0f) {
                notifyPageScrolled(position, offset);
            } else {
                notifyPageScrolled(position - 1, 1.0f);
            }
        } else {
            Logger2.debug("filter, page scroll, " + position + ", " + offset);
        }
        // Stored after the checks so that the comparisons above always see the previous event.
        this.scrollOffset = offset;
        this.scrollPosition = position;
    }

    private final void notifyPageScrolled(int position, float offset) {
        FilterItem item = this.pager.getItem(position);
        FilterItem item2 = this.pager.getItem(1 + position);
        if (item == null || item2 == null) {
            return;
        }
        Function3<? super FilterItem, ? super FilterItem, ? super Float, Unit> threeArgFunction = this.pageSwitchListener;
        if (threeArgFunction != null) {
            // The third argument is 1 - offset, the share of the left page still showing. Position
            // 0 with offset 0.25 gives (page0, page1, 0.75). No call is made when either page lies
            // outside the window.
            threeArgFunction.invoke(item, item2, Float.valueOf(1 - offset));
        }
    }

    // Called when a page becomes selected.
    @Override
    public void onPageSelected(int position) {
        StringBuilder n = new StringBuilder();
        n.append("filter origin onPageSelected ").append(position).append(", isDrag: ").append(this.dragging);
        Logger2.info(n.toString());
        // Only user drags count. The item is kept for the idle-time dispatch, and the select
        // listener fires at once, before the pager settles.
        if (this.dragging) {
            this.pendingItem = this.pager.getItem(position);
            FilterItem item = this.pendingItem;
            if (item == null) {
                return;
            }
            Function2<? super FilterItem, ? super Integer, Unit> twoArgFunction = this.selectListener;
            if (twoArgFunction != null) {
                twoArgFunction.invoke(item, Integer.valueOf(item.getIndex()));
            }
        }
    }

    // Called when the scroll state changes (0 idle, 1 dragging).
    @Override
    public void onPageScrollStateChanged(int state) {
        Logger2.info("filter onPageScrollStateChanged " + state);
        boolean dragging = true;
        // State 2 (settling) neither sets nor clears dragging. A new drag sets it only when the
        // previous state was idle.
        if (state != 0) {
            if (state == 1 && this.lastScrollState == 0) {
                this.dragging = true;
            }
        } else {
            boolean wasDrag = this.dragging;
            this.dragging = false;
            // Resetting the trackers makes the next drag compare against (0, 0).
            this.scrollOffset = 0.0f;
            this.scrollPosition = 0;
            // Dispatch needs both a drag and a landed item. A drag that springs back without
            // onPageSelected leaves pendingItem null. The local dragging here is separate from the
            // field.
            if (this.pendingItem == null || !wasDrag) {
                dragging = false;
            }
            if (dragging) {
                dispatchPageSwitch();
            }
        }
        this.lastScrollState = state;
    }

    private final void dispatchPageSwitch() {
        FilterItem item = this.pendingItem;
        if (item == null) {
            return;
        }
        // Cleared before the listener runs, so each landing dispatches at most once. Neither the
        // window nor currentPage changes here.
        this.pendingItem = null;
        StringBuilder n = new StringBuilder();
        FilterBean bean = item.getItem();
        n.append("filter dispatchPageSwitch ").append(this.currentPage).append(", name:").append(bean != null ? bean.getName() : null);

        Logger2.info(n.toString());
        Function2<? super FilterItem, ? super Integer, Unit> twoArgFunction = this.dispatchListener;
        if (twoArgFunction != null) {
            twoArgFunction.invoke(item, Integer.valueOf(item.getIndex()));
        }
    }

    /**
     * Log mapper that yields the item's name, or "" when the bean or its name is null.
     */
    static final class ItemNameMapper extends Lambda<CharSequence> implements kotlin.jvm.functions.Function1<FilterItem, CharSequence> {
        public static final ItemNameMapper INSTANCE = new ItemNameMapper();

        ItemNameMapper() {
            super(1);
        }

        @Override
        public final CharSequence invoke(FilterItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            FilterBean item = it.getItem();
            String value = item == null ? null : item.getName();
            String str = value;
            if (value == null) {
                str = "";
            }
            return str;
        }
    }

    /**
     * Same mapping as ItemNameMapper, used for the window log.
     */
    static final class InnerPageNameMapper extends Lambda<CharSequence> implements kotlin.jvm.functions.Function1<FilterItem, CharSequence> {
        public static final InnerPageNameMapper INSTANCE = new InnerPageNameMapper();

        InnerPageNameMapper() {
            super(1);
        }

        @Override
        public final CharSequence invoke(FilterItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            FilterBean item = it.getItem();
            String str = "";
            String value = item == null ? null : item.getName();
            if (value != null) {
                str = value;
            }
            return str;
        }
    }
}
