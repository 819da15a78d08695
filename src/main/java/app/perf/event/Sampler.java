/*
 * Decides whether to record an event by multiplying a per-call rate by TrackerConfig's global
 * sample rate and comparing the product with a random draw. The default bridge lets callers omit
 * the Random, in which case the shared lazily created instance is used.
 */
package app.perf.event;

import java.util.Random;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class Sampler {
    public static final Sampler INSTANCE = new Sampler();
    private static final Lazy randomDelegate = LazyKt.lazy(RandomProvider.INSTANCE);

    private Sampler() {
    }

    private final Random getRandom() {
        Object value = randomDelegate.getValue();
        return (Random) value;
    }

    // Bit 1 of the mask selects the shared lazily created Random.
    public static boolean shouldSample$default(Sampler sampler, float f, Random random, int mask, Object marker) {
        return sampler.shouldSample(f, (mask & 2) != 0 ? sampler.getRandom() : random);
    }

    public final boolean shouldSample(float f, Random r) {
        Intrinsics.checkNotNullParameter(r, "r");
        boolean z = true;
        // A zero rate is never sampled and consumes no random value.
        if (f == 0.0f) {
            return false;
        }
        float sampleRate = f * TrackerConfig.INSTANCE.getSampleRate();
        // A product of 1 or more, or below 0, always samples; otherwise nextFloat, which lies in
        // [0, 1), must fall below it. For example, 0.5 × 0.2 = 0.1 samples about one call in ten.
        if (!(sampleRate >= 1.0f) && !(sampleRate < 0.0f) && !(r.nextFloat() < sampleRate)) {
            z = false;
        }
        return z;
    }
}
