package extras;

import parcel.LazyClassRegistry;
import parcel.SupportedTypes;

/** The key-to-class registry of a time-speed model's extras: each extra's key names the class its value is stored as. */
public final class TimeSpeedModelExtras {
    private static final LazyClassRegistry REGISTRY = SupportedTypes.createResolver();

    private TimeSpeedModelExtras() {
    }

    public static LazyClassRegistry get() {
        return REGISTRY;
    }
}
