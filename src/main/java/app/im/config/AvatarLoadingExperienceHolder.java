/*
 * Treats dm_opt_avatar_loading_experience as a bit set, cached once through a Kotlin Lazy, and
 * exposes two independent bit tests on it.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AvatarLoadingExperienceHolder {
    public static final AvatarLoadingExperienceHolder INSTANCE =
        new AvatarLoadingExperienceHolder();

    private AvatarLoadingExperienceHolder() {}

    private static final Lazy lazyValue =
        LazyKt.lazy(AvatarLoadingExperienceLoader.INSTANCE);

    private final int getFlags() {
        return ((Number) lazyValue.getValue()).intValue();
    }

    /**
     * Example: 6 sets both bit 2 and bit 4, 2 sets only this one, and 1 sets neither.
     */
    public final boolean hasFlagBit2() {
        return (getFlags() & 2) != 0;
    }

    public final boolean hasFlagBit4() {
        return (getFlags() & 4) != 0;
    }
}
