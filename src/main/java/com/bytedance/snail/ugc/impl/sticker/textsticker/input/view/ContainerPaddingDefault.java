/*
 * Supplies the outer padding, 16 dp as whole pixels, that ColorListLayout puts before its first
 * button and after its last, and subtracts when sizing gaps.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.input.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import util.DimensionUtils;

final class ContainerPaddingDefault extends Lambda<Integer> implements Function0<Integer> {

    public static final ContainerPaddingDefault INSTANCE = new ContainerPaddingDefault();

    @Override
    public final Integer invoke() {
        return MathKt.roundToInt(DimensionUtils.dp2px(16));
    }

    ContainerPaddingDefault() {
        super(0);
    }
}
