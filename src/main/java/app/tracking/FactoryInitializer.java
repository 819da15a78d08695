package app.tracking;

import kotlin.jvm.internal.Lambda;

final class FactoryInitializer extends Lambda<TrackerFactory> implements qf2.a_2<TrackerFactory> {

    public static final FactoryInitializer INSTANCE = new FactoryInitializer();

    FactoryInitializer() {
        super(0);
    }

    @Override
    public final TrackerFactory c() {
        // Each call builds a new TrackerFactory, which holds no state.
        return new TrackerFactory();
    }
}
