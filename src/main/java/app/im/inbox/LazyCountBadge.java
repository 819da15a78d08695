/*
 * Builds, on first request, the 16dp square count icon tinted with the indicator color.
 * InboxItemHolder returns it for a SUCCESS conversation when the flag is set.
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

final class LazyCountBadge extends Lambda<TintedDrawable> implements Function0<TintedDrawable>{
    final View itemView;

    LazyCountBadge(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final TintedDrawable invoke() {
        BadgeBuilder badgeBuilder = new BadgeBuilder();
        badgeBuilder.setResId(ImIcons.COUNT);
        badgeBuilder.setColorRes(ImColors.INDICATOR);
        // This drawable has the same size and indicator tint as the streak badge. Only the icon
        // resource differs between the two.
        badgeBuilder.setWidth(MathKt.roundToInt(DimensionUtils.dp(16)));
        badgeBuilder.setHeight(MathKt.roundToInt(DimensionUtils.dp(16)));
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");

        return badgeBuilder.build(context);
    }
}
