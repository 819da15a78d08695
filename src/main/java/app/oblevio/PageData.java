package app.oblevio;

import com.bytedance.ies.powerlist.page.ObleVioState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Where loading stands at each end of a paged list: the last event of the page before (prev) and of
 * the page after (next). An end starts reset.
 */
public final class PageData {
    private final PageEvent prev;
    private final PageEvent next;

    public PageData(PageEvent prev, PageEvent next) {
        Intrinsics.checkNotNullParameter(prev, "prev");
        Intrinsics.checkNotNullParameter(next, "next");
        this.prev = prev;
        this.next = next;
    }

    /** Bit 1 of mask leaves prev, bit 2 next, at its reset default. */
    public PageData(PageEvent prev, PageEvent next, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new PageEvent.ResetEvent(FetchType.Prev, null) : prev,
                (mask & 2) != 0 ? new PageEvent.ResetEvent(FetchType.Next, null) : next);
    }

    public final PageEvent getPrev() {
        return prev;
    }

    public final PageEvent getNext() {
        return next;
    }

    /**
     * The data after an action of the given load type; each end takes it only if the load was its
     * own type or a refresh (see PageEvent).
     */
    public final PageData update(ObleVioState action, FetchType type, Object key) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(type, "type");
        return new PageData(apply(prev, action, type, key), apply(next, action, type, key));
    }

    private static PageEvent apply(PageEvent event, ObleVioState action, FetchType type, Object key) {
        switch (action) {
            case Loading:
                return event.loading(type, key);
            case Loaded:
                return event.loaded(type, key);
            case End:
                return event.end(type, key);
            case Error:
                return event.error(type, key);
            default:
                return event;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PageData)) return false;
        PageData other = (PageData) obj;
        return Intrinsics.areEqual(prev, other.prev) && Intrinsics.areEqual(next, other.next);
    }

    @Override
    public int hashCode() {
        return prev.hashCode() * 31 + next.hashCode();
    }

    @Override
    public String toString() {
        return "PageData(prev=" + prev + ", next=" + next + ")";
    }
}
