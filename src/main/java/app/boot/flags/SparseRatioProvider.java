/*
 * Boxes MainCpuRateConfig.getMainCpuRate as a Float. SparseBootConfig caches it lazily and returns
 * it through getSparseRatio as a primitive float.
 */
package app.boot.flags;

import app.evravio.MainCpuRateConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SparseRatioProvider extends Lambda<Float> implements Function0<Float> {

    public static final SparseRatioProvider INSTANCE = new SparseRatioProvider();
    SparseRatioProvider() {
        super(0);
    }

    @Override
    public final Float invoke() {
        return Float.valueOf(MainCpuRateConfig.getMainCpuRate());
    }
}
