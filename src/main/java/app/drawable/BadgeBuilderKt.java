/*
 * Helpers for BadgeBuilder: one checks whether a tint is configured, and one runs a configuration
 * block on a fresh builder and returns the builder unbuilt.
 */
package app.drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

public final class BadgeBuilderKt {

    public static final boolean hasContent(BadgeBuilder badgeBuilder) {
        Intrinsics.checkNotNullParameter(badgeBuilder, "<this>");
        // True when either tint field is set; a builder with only resId returns false.
        return (badgeBuilder.getColor() == null && badgeBuilder.getColorRes() == null) ? false : true;
    }

    public static final BadgeBuilder buildBadge(Function1<? super BadgeBuilder, Unit> func) {
        Intrinsics.checkNotNullParameter(func, "func");
        BadgeBuilder badgeBuilder = new BadgeBuilder();
        func.invoke(badgeBuilder);
        return badgeBuilder;
    }
}
