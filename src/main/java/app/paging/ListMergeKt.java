/*
 * Hands out the two shared merger singletons under a generic type; the cast is unchecked, so every
 * call returns the same instance.
 */
package app.paging;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListMergeKt {
    public static final <T> Function2<List<? extends T>, List<? extends T>, List<T>> replaceMerger() {
        return ReplaceListMerger.INSTANCE;
    }

    public static final <T> Function2<List<? extends T>, List<? extends T>, List<T>> appendMerger() {
        return AppendListMerger.INSTANCE;
    }
}
