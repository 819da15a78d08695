/*
 * Holds a per-process sampling decision for conversation load events, computed once by
 * ConvLoadEventSamplingLoader and cached in a Kotlin Lazy.
 */
package app.im.config;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class ConvLoadEventSampling {
    public static final ConvLoadEventSampling INSTANCE =
        new ConvLoadEventSampling();

    private ConvLoadEventSampling() {}

    private static final Lazy sampledLazy =
        LazyKt.lazy(ConvLoadEventSamplingLoader.INSTANCE);

    public final boolean isSampled() {
        return (Boolean) sampledLazy.getValue();
    }

    /**
     * Serves both as the modulus and as the read's fallback, so a setting of 100 samples every
     * time.
     */
    public static final int SAMPLE_RATE = 100;
}
