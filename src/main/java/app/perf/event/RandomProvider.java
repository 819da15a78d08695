/*
 * Factory for Sampler's lazy Random. It returns a new java.util.Random with no fixed seed, which
 * lazy then keeps for reuse.
 */
package app.perf.event;

import java.util.Random;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RandomProvider extends Lambda<Random> implements Function0<Random> {
    public static final RandomProvider INSTANCE = new RandomProvider();

    RandomProvider() {
        super(0);
    }

    @Override
    public final Random invoke() {
        return new Random();
    }
}
