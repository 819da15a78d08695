/*
 * Setting item that attaches a spacing decoration to itself, sized as 16 dp converted to pixels
 * and rounded to the nearest whole pixel.
 */
package com.bytedance.snail.compliance.privacy.sdk;

import android.content.Context;

import decorations.SpacingDecoration;

import kotlin.math.MathKt;

import settingitems.SettingItem;

import util.DimensionUtils;

public final class ItemSpacingAdapter extends SettingItem {
    ItemSpacingAdapter(Context context) {
        super(context);
        addDecoration(new SpacingDecoration(MathKt.roundToInt(DimensionUtils.dp2px(16))));
    }
}
