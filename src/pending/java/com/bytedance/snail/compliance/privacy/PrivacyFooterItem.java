package com.bytedance.snail.compliance.privacy;

import android.content.Context;

import dimens.UnitConverter;

import items.BlankBinder;

import kotlin.jvm.internal.Intrinsics;

import util.DimensionUtils;

import section.SectionAdapter;

public final class PrivacyFooterItem extends SectionAdapter {
  PrivacyFooterItem(Context context) {
    super(context);
    Intrinsics.checkNotNullExpressionValue(context, "it");
    // 16dp of blank space after the last section, matching the 16dp spacer at the top.
    this.addBinder(new BlankBinder(DimensionUtils.roundToInt(UnitConverter.dp(16))));
  }
}
