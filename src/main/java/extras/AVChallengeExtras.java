package extras;

import parcel.LazyClassRegistry;
import parcel.SupportedTypes;

/** The key-to-class registry of a recorded challenge's (AVChallenge) extras: each extra's key names the class its value is stored as. */
public final class AVChallengeExtras {
    private static final LazyClassRegistry REGISTRY = SupportedTypes.createResolver();

    private AVChallengeExtras() {
    }

    public static LazyClassRegistry get() {
        return REGISTRY;
    }
}
