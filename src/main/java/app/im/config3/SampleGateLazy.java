/*
 * Decides once per lazy holder whether a LowEndDevicesConfig gate is open. It passes when millis %
 * 100 is below the default rate from LowEndDevicesSettings. Example: with rate 1, only residue 0
 * passes.
 */
package app.im.config3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SampleGateLazy extends Lambda<Boolean> implements Function0<Boolean> {

    public static final SampleGateLazy INSTANCE = new SampleGateLazy();

    SampleGateLazy() {
        super(0);
    }

    // Passes for roughly defaultSampleRate percent of calls.
    @Override
    public final Boolean invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis % 100 < LowEndDevicesSettings.INSTANCE.getConfig().getDefaultSampleRate();
    }
}
