/*
 * Serves as the accent badge that CameraStyles builds lazily: a fresh BadgeBuilder with the accent
 * camera icon and its matching color.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import app.drawable.BadgeBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import app.resources.ColorAttrs;
import app.resources.IconTokens;

final class AccentBadgeStyle extends Lambda<BadgeBuilder> implements Function0<BadgeBuilder> {
   public static final AccentBadgeStyle INSTANCE = new AccentBadgeStyle();

   @Override
   public final BadgeBuilder invoke() {
      // Unlike the default and secondary badges, both the icon and the color differ here.
      BadgeBuilder badge = new BadgeBuilder();
      badge.setResId(IconTokens.accentCameraIcon);
      badge.setColorRes(ColorAttrs.accentCameraIconColor);
      return badge;
   }

   AccentBadgeStyle() {
      super(0);
   }
}
