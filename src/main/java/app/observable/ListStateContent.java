/*
 * Immutable snapshot of one list plus two flags, manual and refresh, that ListStateHolder wraps
 * and publishes through LiveData. Equality, hash and text form all derive from these three fields,
 * so two snapshots with equal lists and equal flags compare equal.
 */
package app.observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 页面处理的列表数据。
 */
public final class ListStateContent<T> {

    private final List<T> items;

    private final boolean manual;

    private final boolean refresh;

    public ListStateContent(List<? extends T> items, boolean manual, boolean refresh) {
        // A null items argument is rejected here, so getItems never returns null.
        Intrinsics.checkNotNullParameter(items, "items");
        // The caller's list is kept by reference and not copied, so later changes to that list
        // show through this snapshot.
        this.items = (List<T>) items;
        this.manual = manual;
        this.refresh = refresh;
    }

    public final List<T> getItems() {
        return items;
    }

    public final boolean isManual() {
        return manual;
    }

    public final boolean isRefresh() {
        return refresh;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListStateContent)) {
            return false;
        }
        ListStateContent listStateContent = (ListStateContent) obj;
        // Lists are compared with equals, so two different list objects holding the same elements
        // in the same order count as equal.
        if (!Intrinsics.areEqual(items, listStateContent.items) || manual != listStateContent.manual || refresh != listStateContent.refresh) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: an empty list (hash 1) with manual true and refresh false gives (1*31 + 1)*31 +
        // 0 = 992.
        int hashCode = items.hashCode() * 31;
        int manualHash = manual ? 1 : 0;
        int result = (hashCode + manualHash) * 31;
        int refreshHash = refresh ? 1 : 0;
        return result + refreshHash;
    }

    public String toString() {
        return "ListStateContent(items=" + items + ", manual=" + manual + ", refresh=" + refresh + ')';
    }
}
