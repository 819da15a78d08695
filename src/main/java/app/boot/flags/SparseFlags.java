/*
 * Forwards the sparse switch from SparseConfig and reads it afresh on every call.
 */
package app.boot.flags;

import bootconfig.SparseConfig;

public final class SparseFlags {

    public static final SparseFlags INSTANCE = new SparseFlags();
    private SparseFlags() {}

    public final boolean isSparseEnabled() {
        return SparseConfig.INSTANCE.isEnabled();
    }
}
