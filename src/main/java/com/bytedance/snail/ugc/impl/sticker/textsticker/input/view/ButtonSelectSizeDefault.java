/*
 * Supplies the selected color button size, 28 dp converted to whole pixels; ColorListLayout
 * divides it by the unselected size to get the selection scale.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.input.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import util.DimensionUtils;

final class ButtonSelectSizeDefault extends Lambda<Integer> implements Function0<Integer> {

    public static final ButtonSelectSizeDefault INSTANCE = new ButtonSelectSizeDefault();

    @Override
    public final Integer invoke() {
        return MathKt.roundToInt(DimensionUtils.dp2px(28));
    }

    ButtonSelectSizeDefault() {
        super(0);
    }
}
