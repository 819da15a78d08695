/*
 * Builds, on first request, the 16dp square tinted badge that InboxItemHolder returns for a FAILED
 * conversation. It uses the badge icon and the badge color.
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

final class LazyBadgeDrawable extends Lambda<TintedDrawable> implements Function0<TintedDrawable>{
    final View itemView;

    LazyBadgeDrawable(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final TintedDrawable invoke() {
        BadgeBuilder badgeBuilder = new BadgeBuilder();
        badgeBuilder.setResId(ImIcons.BADGE);
        badgeBuilder.setColorRes(ImColors.BADGE);
        // Width and height are both rounded from 16dp, the same size as the count badge, the
        // streak badge and the sending dot. The status marker therefore keeps one footprint
        // whichever state is shown.
        badgeBuilder.setWidth(MathKt.roundToInt(DimensionUtils.dp(16)));
        badgeBuilder.setHeight(MathKt.roundToInt(DimensionUtils.dp(16)));
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");

        return badgeBuilder.build(context);
    }
}
