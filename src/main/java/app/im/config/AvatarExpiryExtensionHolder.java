/*
 * Answers whether dm_extend_avatar_expiry_time is switched on. The integer is loaded once by
 * AvatarExpiryExtensionLoader and cached in a Kotlin Lazy.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AvatarExpiryExtensionHolder {
    public static final AvatarExpiryExtensionHolder INSTANCE =
        new AvatarExpiryExtensionHolder();

    private AvatarExpiryExtensionHolder() {}

    private static final Lazy lazyValue =
        LazyKt.lazy(AvatarExpiryExtensionLoader.INSTANCE);

    /**
     * Only exactly 1 enables; 0, 2 or a negative value all give false.
     */
    public final boolean isEnabled() {
        return getExpiryValue() == 1;
    }

    private final int getExpiryValue() {
        return ((Number) lazyValue.getValue()).intValue();
    }
}
