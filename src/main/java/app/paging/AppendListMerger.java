/*
 * Merge function for loading more: returns a new list with the existing items followed by the
 * loaded page, so [a, b] and [c] give [a, b, c], and neither input is changed.
 */
package app.paging;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppendListMerger extends Lambda implements Function2 {
    public static final AppendListMerger INSTANCE = new AppendListMerger();

    public final List invoke(List list, List loadMore) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        return CollectionsKt.plus((Collection) list, (Iterable) loadMore);
    }

    AppendListMerger() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((List) o, (List) o1);
    }
}
