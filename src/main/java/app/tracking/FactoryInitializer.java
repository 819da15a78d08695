package app.tracking;

import rf2.q_2;

final class FactoryInitializer extends q_2<TrackerFactory> implements qf2.a_2<TrackerFactory> {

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
