/*
 * The default camera badge, built lazily by CameraStyles: the standard camera icon in the camera
 * icon color.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import app.drawable.BadgeBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import app.resources.ColorAttrs;
import app.resources.IconTokens;

final class DefaultBadgeStyle extends Lambda<BadgeBuilder> implements Function0<BadgeBuilder> {
   public static final DefaultBadgeStyle INSTANCE = new DefaultBadgeStyle();

   @Override
   public final BadgeBuilder invoke() {
      // Uses the same icon as SecondaryBadgeStyle; only the color resource tells them apart.
      BadgeBuilder badge = new BadgeBuilder();
      badge.setResId(IconTokens.cameraIcon);
      badge.setColorRes(ColorAttrs.cameraIconColor);
      return badge;
   }

   DefaultBadgeStyle() {
      super(0);
   }
}
