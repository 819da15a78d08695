/*
 * Merge function for refresh: the new page replaces the list unless it is empty, in which case the
 * old list is kept, so [a, b] with [] stays [a, b]. The result is one of the inputs, not a copy.
 */
package app.paging;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReplaceListMerger extends Lambda implements Function2 {
    public static final ReplaceListMerger INSTANCE = new ReplaceListMerger();

    public final List invoke(List list, List refresh) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        return !refresh.isEmpty() ? refresh : list;
    }

    ReplaceListMerger() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((List) o, (List) o1);
    }
}
