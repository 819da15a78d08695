/*
 * Enables the new group chat invitation only when its experiment value is exactly 1. The value is
 * fetched once through a lazy holder and reused.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NewGroupInvitationConfig {

    public static final NewGroupInvitationConfig INSTANCE = new NewGroupInvitationConfig();
    private static final Lazy valueLazy = LazyKt.lazy(NewGroupInvitationSupplier.INSTANCE);

    private NewGroupInvitationConfig() {
    }

    private final int getValue() {
        return ((Number) valueLazy.getValue()).intValue();
    }

    public final boolean isEnabled() {
        return getValue() == 1;
    }
}
