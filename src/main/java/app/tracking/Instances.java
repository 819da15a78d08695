package app.tracking;

import df2.h_2;
import df2.i_2;

public final class Instances {

    public static final Instances INSTANCE = new Instances();

    private static final h_2 factory = i_2.b(FactoryInitializer.INSTANCE);

    private Instances() {
    }

    /**
     * Casts the holder's value to TrackerFactory, which FactoryInitializer supplies.
     */
    public final TrackerFactory getFactory() {
        return (TrackerFactory) factory.getValue();
    }
}
