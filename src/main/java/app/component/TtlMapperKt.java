/*
 * Converts a card Ttl to a TtlComponent.
 */
package app.component;

import app.message.card.Ttl;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TtlMapperKt {
    @NotNull
    public static final TtlComponent toTtlComponent(@NotNull Ttl $this$toTtlComponent) {
        Intrinsics.checkNotNullParameter($this$toTtlComponent, "<this>");
        Number expiredAt = $this$toTtlComponent.expiredAt;
        if (expiredAt == null) {
            expiredAt = Ttl.DEFAULT_EXPIRED_AT;
        }

        Intrinsics.checkNotNullExpressionValue(expiredAt, "expired_at ?: TTL.DEFAULT_EXPIRED_AT");
        long expiredAtValue = expiredAt.longValue();
        return new TtlComponent(expiredAtValue);
    }
}
