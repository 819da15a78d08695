/*
 * Initializer for the lazy value in Instances; it makes a new TrackerFactory each time invoke
 * runs.
 */
package app.tracking;

import kotlin.jvm.internal.Lambda;

final class FactoryInitializer extends Lambda<TrackerFactory> implements kotlin.jvm.functions.Function0<TrackerFactory> {

    public static final FactoryInitializer INSTANCE = new FactoryInitializer();

    FactoryInitializer() {
        super(0);
    }

    @Override
    public final TrackerFactory invoke() {
        return new TrackerFactory();
    }
}
