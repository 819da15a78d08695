/*
 * Creates, on first request, a 42dp image view. It builds a 24dp badge drawable and a 42dp
 * circular background in the shared background color, then passes both to ActivityUtils.combine.
 * The result becomes the view's image drawable. The badge builder is given only a width and height
 * here, with no icon resource or color.
 */
package app.im.inbox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.drawable.BackgroundBuilder;
import app.drawable.BadgeBuilder;
import app.drawable.TintedDrawable;
import app.im.style.ImColors;
import ui.ActivityUtils;
import util.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

final class LazyAvatarView extends Lambda<ImageView> implements Function0<ImageView> {
    final View itemView;

    LazyAvatarView(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final ImageView invoke() {
        ImageView imageView = new ImageView(itemView.getContext());
        // The layout size and the background builder both use 42dp, so the background matches the
        // view. The 21dp radius, half of that, rounds it into a circle.
        ViewGroup.MarginLayoutParams marginLayoutParams =
                new ViewGroup.MarginLayoutParams(MathKt.roundToInt(DimensionUtils.dp(42)),
                        MathKt.roundToInt(DimensionUtils.dp(42)));
        imageView.setLayoutParams(marginLayoutParams);
        BadgeBuilder waveBuilder = new BadgeBuilder();
        waveBuilder.setWidth(MathKt.roundToInt(DimensionUtils.dp(24)));
        waveBuilder.setHeight(MathKt.roundToInt(DimensionUtils.dp(24)));
        Context avatarContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(avatarContext, "this.context");
        TintedDrawable waveBadge = waveBuilder.build(avatarContext);
        BackgroundBuilder bgBuilder = new BackgroundBuilder();
        bgBuilder.setColor(ImColors.BACKGROUND);
        bgBuilder.setWidth(MathKt.roundToInt(DimensionUtils.dp(42)));
        bgBuilder.setHeight(MathKt.roundToInt(DimensionUtils.dp(42)));
        bgBuilder.setRadius(DimensionUtils.dp(21));
        Unit unit = Unit.INSTANCE;

        Context imgContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(imgContext, "context");

        // The combined drawable is set as the image rather than the background, so the image
        // view's scaling applies to it. The badge is passed first and the background second.
        imageView.setImageDrawable(ActivityUtils.combine(waveBadge, bgBuilder.build(imgContext)));
        return imageView;
    }
}
