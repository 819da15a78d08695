/*
 * Gives the sparse request time as a long, read once from the cold-boot store by
 * SparseRequestTimeLoader through a Lazy and cached for later calls.
 */
package app.evravio;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SparseRequestTime {
    public static final SparseRequestTime INSTANCE = new SparseRequestTime();
    private static final Lazy sparseTimeValue = LazyKt.lazy(SparseRequestTimeLoader.INSTANCE);

    private SparseRequestTime() {
    }

    public final long getSparseTime() {
        return ((Number)sparseTimeValue.getValue()).longValue();
    }
}
