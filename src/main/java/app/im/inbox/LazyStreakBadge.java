/*
 * Builds, on first request, the 16dp square streak icon tinted with the indicator color.
 * InboxItemHolder returns it for an ALL_SEEN conversation when the flag is set.
 */
package app.im.inbox;

import android.content.Context;
import android.view.View;

import app.drawable.BadgeBuilder;
import app.drawable.TintedDrawable;
import app.im.style.ImColors;
import app.im.style.ImIcons;
import util.DimensionUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

final class LazyStreakBadge extends Lambda<TintedDrawable> implements Function0<TintedDrawable>{
    final View itemView;

    LazyStreakBadge(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final TintedDrawable invoke() {
        BadgeBuilder badgeBuilder = new BadgeBuilder();
        badgeBuilder.setResId(ImIcons.STREAK);
        badgeBuilder.setColorRes(ImColors.INDICATOR);
        // This drawable has the same size and indicator tint as the count badge, so switching
        // between those two states changes only the icon.
        badgeBuilder.setWidth(MathKt.roundToInt(DimensionUtils.dp(16)));
        badgeBuilder.setHeight(MathKt.roundToInt(DimensionUtils.dp(16)));
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");

        return badgeBuilder.build(context);
    }
}
