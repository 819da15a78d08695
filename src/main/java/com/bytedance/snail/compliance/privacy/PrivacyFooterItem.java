/*
 * A list entry with no content of its own, only one blank binder 16 dp tall rounded to pixels;
 * PrivacySettingFragment appends it after every other item.
 */
package com.bytedance.snail.compliance.privacy;

import android.content.Context;


import items.BlankBinder;

import kotlin.jvm.internal.Intrinsics;

import util.DimensionUtils;

import settingitems.SettingItem;

public final class PrivacyFooterItem extends SettingItem {
  PrivacyFooterItem(Context context) {
    super(context);
    Intrinsics.checkNotNullExpressionValue(context, "it");
    this.addBinder(new BlankBinder(DimensionUtils.roundToInt(DimensionUtils.dp(16))));
  }
}
