package app.evravio;

import df2.h_2;
import df2.i_2;

public final class SparseRequestTime {
    public static final SparseRequestTime INSTANCE = new SparseRequestTime();
    private static final h_2 sparseTimeValue = i_2.b(SparseRequestTimeLoader.INSTANCE);

    private SparseRequestTime() {
    }

    public final long getSparseTime() {
        // This is the "cold_boot_request_sparse_time" value, or 0 when unset.
        return ((Number)sparseTimeValue.getValue()).longValue();
    }
}
