/*
 * The default camera background: a BackgroundBuilder with a 100dp corner radius and the camera
 * background color, built once on first access through CameraStyles.getDefaultBackground.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import util.DimensionUtils;

import app.drawable.BackgroundBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import app.resources.ColorAttrs;

final class DefaultBackgroundStyle extends Lambda<BackgroundBuilder> implements Function0<BackgroundBuilder> {
   public static final DefaultBackgroundStyle INSTANCE = new DefaultBackgroundStyle();

   @Override
   public final BackgroundBuilder invoke() {
      BackgroundBuilder background = new BackgroundBuilder();
      // Converted to pixels at invoke time, so the lazy in CameraStyles keeps the value from the
      // first call.
      background.setCornerRadius(DimensionUtils.dpToPx(100));
      background.setColorRes(ColorAttrs.cameraBackgroundColor);
      return background;
   }

   DefaultBackgroundStyle() {
      super(0);
   }
}
