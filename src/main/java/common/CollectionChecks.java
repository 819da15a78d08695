package common;

import java.util.Collection;

/** Collection checks of the monitoring code. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
