/*
 * Holds one lazily created TrackerFactory, made on the first getFactory call and returned on every
 * later one.
 */
package app.tracking;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Instances {

    public static final Instances INSTANCE = new Instances();

    private static final Lazy factory = LazyKt.lazy(FactoryInitializer.INSTANCE);

    private Instances() {
    }

    public final TrackerFactory getFactory() {
        return (TrackerFactory) factory.getValue();
    }
}
