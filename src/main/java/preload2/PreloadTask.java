/*
 * Unit of preload work pairing a PreloadItem with one PreloadStrategy. Tasks are ordered by that
 * strategy's priority, so sorted collections and priority queues put HIGH before DEFAULT before
 * LOW. Equality and hashing cover both fields.
 */
package preload2;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadTask implements Comparable<PreloadTask> {

    private final PreloadItem preloadItem;

    private final PreloadStrategy preloadStrategy;

    public PreloadTask(PreloadItem preloadItem, PreloadStrategy preloadStrategy) {
        Intrinsics.checkNotNullParameter(preloadItem, "preloadItem");
        Intrinsics.checkNotNullParameter(preloadStrategy, "preloadStrategy");
        this.preloadItem = preloadItem;
        this.preloadStrategy = preloadStrategy;
    }

    public final PreloadItem getPreloadItem() {
        return preloadItem;
    }

    public final PreloadStrategy getPreloadStrategy() {
        return preloadStrategy;
    }

    @Override
    public int compareTo(PreloadTask other) {
        Intrinsics.checkNotNullParameter(other, "other");

        // Subtracts enum ordinals: HIGH (0) against LOW (2) gives -2, so HIGH sorts first. Tasks
        // of equal priority compare as 0 even when equals is false, so their relative order is
        // left to the collection.
        return preloadStrategy.getPriority().ordinal() - other.preloadStrategy.getPriority().ordinal();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PreloadTask)) {
            return false;
        }

        PreloadTask preloadTask = (PreloadTask) obj;
        if (!Intrinsics.areEqual(preloadItem, preloadTask.preloadItem)) {
            return false;
        }

        if (!Intrinsics.areEqual(preloadStrategy, preloadTask.preloadStrategy)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return (preloadItem.hashCode() * 31) + preloadStrategy.hashCode();
    }

    @Override
    public String toString() {
        return "PreloadTask(preloadItem=" + preloadItem + ", preloadStrategy=" + preloadStrategy + ")";
    }

}
