/*
 * Boxes CpuInternalConfig.getCpuInternal as a Long for SparseBootConfig, which caches it lazily
 * and serves it as the sparse extra delay.
 */
package app.boot.flags;

import app.evravio.CpuInternalConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SparseExtraDelayProvider extends Lambda<Long> implements Function0<Long> {

    public static final SparseExtraDelayProvider INSTANCE = new SparseExtraDelayProvider();
    SparseExtraDelayProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(CpuInternalConfig.getCpuInternal());
    }
}
