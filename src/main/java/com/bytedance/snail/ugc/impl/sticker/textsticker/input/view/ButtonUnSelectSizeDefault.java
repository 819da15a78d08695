/*
 * Supplies the unselected color button size, 24 dp converted to whole pixels; ColorListLayout uses
 * it as every button's layout size and in its spacing formula.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.input.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import util.DimensionUtils;

final class ButtonUnSelectSizeDefault extends Lambda<Integer> implements Function0<Integer> {

    public static final ButtonUnSelectSizeDefault INSTANCE = new ButtonUnSelectSizeDefault();

    @Override
    public final Integer invoke() {
        return MathKt.roundToInt(DimensionUtils.dp2px(24));
    }

    ButtonUnSelectSizeDefault() {
        super(0);
    }
}
