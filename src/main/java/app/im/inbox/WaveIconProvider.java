/*
 * Creates, on first request, an icon view that wraps its content. It gives the view a 24dp wave
 * icon, tinted with the wave icon color, through a BadgeBuilder.
 */
package app.im.inbox;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.tux.icon.TuxIconView;

import app.drawable.BadgeBuilder;
import app.im.style.ImColors;
import app.im.style.ImIcons;
import util.DimensionUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

final class WaveIconProvider extends Lambda<TuxIconView> implements Function0<TuxIconView> {
    final View itemView;

    WaveIconProvider(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final TuxIconView invoke() {
        final TuxIconView iconView = new TuxIconView(itemView.getContext());
        // With wrap-content layout params, the view takes its size from the 24dp icon set below,
        // unlike the fixed 42dp views built for this row.
        iconView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final BadgeBuilder builder = new BadgeBuilder();
        builder.setWidth(MathKt.roundToInt(DimensionUtils.dp(24)));
        builder.setHeight(MathKt.roundToInt(DimensionUtils.dp(24)));
        builder.setResId(ImIcons.WAVE);
        builder.setColorRes(ImColors.WAVE_ICON);
        iconView.setTuxIcon(builder);
        return iconView;
    }
}
