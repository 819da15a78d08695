/*
 * Shared singleton Kotlin function object that styles a BadgeBuilder with the bubble icon, the
 * bubble color, and height and width both taken from DimensionUtils.toPx(24).
 */
package message.ui;

import app.drawable.BadgeBuilder;

import design.DesignTokens;
import design.IconResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.DimensionUtils;

final class BubbleStyleBlock extends Lambda implements Function1 {

    public static final BubbleStyleBlock INSTANCE = new BubbleStyleBlock();

    BubbleStyleBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        // invoke casts to BadgeBuilder, so any other argument throws ClassCastException. It always
        // returns Unit.
        configure((BadgeBuilder) arg);
        return Unit.INSTANCE;
    }

    public final void configure(BadgeBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$null");
        builder.setResId(IconResources.BUBBLE_ICON);
        builder.setColorRes(DesignTokens.BUBBLE_COLOR);
        // Each side is rounded separately from the same value, so the badge stays square.
        builder.setHeight(kotlin.math.MathKt.roundToInt(DimensionUtils.toPx(24)));
        builder.setWidth(kotlin.math.MathKt.roundToInt(DimensionUtils.toPx(24)));
    }

}
