/*
 * Turns the tt_im_user_portrait_downgrade experiment into an on/off switch by testing its lowest
 * bit, with the value read once and cached.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserPortraitDowngrade {
    public final static UserPortraitDowngrade instance = new UserPortraitDowngrade();

    private UserPortraitDowngrade() {
    }

    private final static Lazy lazyUserPortraitDowngrade = LazyKt.lazy(UserPortraitDowngradeProvider.instance);

    private final int getUserPortraitDowngradeValue() {
        return ((Number) lazyUserPortraitDowngrade.getValue()).intValue();
    }

    public final boolean isUserPortraitDowngradeEnabled() {
        // Only bit 0 counts: 1 and 3 enable it, while 2 and 0 do not.
        return (getUserPortraitDowngradeValue() & 1) != 0;
    }
}
