/*
 * The secondary camera badge for CameraStyles: the same camera icon as the default badge, tinted
 * with the secondary icon color.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import app.drawable.BadgeBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import app.resources.ColorAttrs;
import app.resources.IconTokens;

final class SecondaryBadgeStyle extends Lambda<BadgeBuilder> implements Function0<BadgeBuilder> {
   public static final SecondaryBadgeStyle INSTANCE = new SecondaryBadgeStyle();

   @Override
   public final BadgeBuilder invoke() {
      // Builds a new builder on each invoke, though CameraStyles invokes it only once.
      BadgeBuilder badge = new BadgeBuilder();
      badge.setResId(IconTokens.cameraIcon);
      badge.setColorRes(ColorAttrs.secondaryCameraIconColor);
      return badge;
   }

   SecondaryBadgeStyle() {
      super(0);
   }
}
