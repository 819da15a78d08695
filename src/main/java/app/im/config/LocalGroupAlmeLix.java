/*
 * Reports the local group avatar experiment as on only when its value is exactly 1. The value is
 * fetched once, on first use, through a lazy holder.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LocalGroupAlmeLix {

    public static final LocalGroupAlmeLix INSTANCE = new LocalGroupAlmeLix();
    private static final Lazy avatarValueLazy = LazyKt.lazy(LocalGroupAvatarSupplier.INSTANCE);

    private LocalGroupAlmeLix() {
    }

    private final int getAvatarValue() {
        return ((Number) avatarValueLazy.getValue()).intValue();
    }

    public final boolean isEnabled() {
        return getAvatarValue() == 1;
    }
}
