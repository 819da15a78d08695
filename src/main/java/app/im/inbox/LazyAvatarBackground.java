/*
 * Builds, on first request, a 42dp square image view with a rounded background in the shared
 * background color. A 21dp radius is half of 42dp, so the shape draws as a full circle.
 */
package app.im.inbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.drawable.BackgroundBuilder;
import app.im.style.ImColors;
import util.DimensionUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

final class LazyAvatarBackground extends Lambda<ImageView> implements Function0<ImageView>{
    final View itemView;

    LazyAvatarBackground(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final ImageView invoke() {
        ImageView imageView = new ImageView(itemView.getContext());
        imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                MathKt.roundToInt(DimensionUtils.dp(42)),
                MathKt.roundToInt(DimensionUtils.dp(42))));
        final BackgroundBuilder builder = new BackgroundBuilder();
        builder.setColor(ImColors.BACKGROUND);
        builder.setRadius(DimensionUtils.dp(21));
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        Drawable background = builder.build(context);
        imageView.setBackground(background);
        // The padding is 9dp left and right, 8dp top and 10dp bottom. That leaves a 24dp by 24dp
        // area for any image, sitting slightly above center.
        imageView.setPadding(
                MathKt.roundToInt(DimensionUtils.dp(9)),
                MathKt.roundToInt(DimensionUtils.dp(8)),
                MathKt.roundToInt(DimensionUtils.dp(9)),
                MathKt.roundToInt(DimensionUtils.dp(10)));
        return imageView;
    }
}
