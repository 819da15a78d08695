/*
 * The secondary camera background: the same 100dp corner radius as DefaultBackgroundStyle with the
 * secondary background color, created once through CameraStyles.getSecondaryBackground.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import util.DimensionUtils;

import app.drawable.BackgroundBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import app.resources.ColorAttrs;

final class SecondaryBackgroundStyle extends Lambda<BackgroundBuilder> implements Function0<BackgroundBuilder> {
   public static final SecondaryBackgroundStyle INSTANCE = new SecondaryBackgroundStyle();

   @Override
   public final BackgroundBuilder invoke() {
      BackgroundBuilder background = new BackgroundBuilder();
      // Pixels are computed at the first invoke, and the lazy keeps that value afterwards.
      background.setCornerRadius(DimensionUtils.dpToPx(100));
      background.setColorRes(ColorAttrs.secondaryCameraBackgroundColor);
      return background;
   }

   SecondaryBackgroundStyle() {
      super(0);
   }
}
