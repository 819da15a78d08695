/*
 * Checks whether tt_im_inbox_avatar_load_opt is 2, using a value that AvatarLoadOptLoader reads
 * once and a Kotlin Lazy keeps.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AvatarLoadOptHolder {
    public static final AvatarLoadOptHolder INSTANCE = new AvatarLoadOptHolder();

    private AvatarLoadOptHolder() {}

    private static final Lazy lazyValue =
        LazyKt.lazy(AvatarLoadOptLoader.INSTANCE);

    /**
     * Only 2 counts, so a value of 1 gives false.
     */
    public final boolean isLoadOptEnabled() {
        return getLoadOpt() == 2;
    }

    private final int getLoadOpt() {
        return ((Number) lazyValue.getValue()).intValue();
    }
}
