/*
 * Creates, on first request, the rotating dot drawable that InboxItemHolder returns for a SENDING
 * conversation. It tints the dot with the indicator color, gives it 16dp bounds and starts its
 * animation before returning it.
 */
package app.im.inbox;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import app.drawable.RotatingLoadingDrawable;
import app.im.style.ImColors;
import app.im.style.ImIcons;
import util.DimensionUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

final class LazyDotDrawable extends Lambda<RotatingLoadingDrawable> implements Function0<RotatingLoadingDrawable>{
    final View itemView;

    LazyDotDrawable(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final RotatingLoadingDrawable invoke() {
        RotatingLoadingDrawable it = new RotatingLoadingDrawable(
                itemView.getContext(), ImIcons.DOT);

        Context rotatingContext = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(rotatingContext, "itemView.context");
        it.setTintRes(rotatingContext, ImColors.INDICATOR);

        // Both axes run from 0 to 16dp, so the dot matches the 16dp status badges. The values are
        // written directly into the Rect returned by getBounds.
        Rect bounds = it.getBounds();
        bounds.left = 0;
        bounds.right = MathKt.roundToInt(DimensionUtils.dp(16));
        bounds.top = 0;
        bounds.bottom = MathKt.roundToInt(DimensionUtils.dp(16));
        // The animation starts once, at creation. Because the lazy value is cached, this holder
        // reuses the same running drawable each time it shows a sending row.
        it.startAnimation();
        return it;
    }
}
