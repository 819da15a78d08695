/*
 * A process-wide holder for the camera button's badge and background builders. Each getter reads a
 * Kotlin lazy, so the matching style lambda runs only on first access. Every later call returns
 * that same builder object, so a change made to it through one getter is seen by all callers.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import app.drawable.BackgroundBuilder;
import app.drawable.BadgeBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CameraStyles {
   public static final CameraStyles INSTANCE = new CameraStyles();
   /**
    * LazyKt.lazy with a single argument uses synchronized initialization, so concurrent first
    * calls still build only one instance.
    */
   private static final Lazy defaultBadge = LazyKt.lazy(DefaultBadgeStyle.INSTANCE);
   private static final Lazy secondaryBadge = LazyKt.lazy(SecondaryBadgeStyle.INSTANCE);
   private static final Lazy accentBadge = LazyKt.lazy(AccentBadgeStyle.INSTANCE);
   private static final Lazy defaultBackground = LazyKt.lazy(DefaultBackgroundStyle.INSTANCE);
   private static final Lazy secondaryBackground = LazyKt.lazy(SecondaryBackgroundStyle.INSTANCE);

   public final BadgeBuilder getDefaultBadge() {
      return (BadgeBuilder)defaultBadge.getValue();
   }

   public final BadgeBuilder getSecondaryBadge() {
      return (BadgeBuilder)secondaryBadge.getValue();
   }

   public final BadgeBuilder getAccentBadge() {
      return (BadgeBuilder)accentBadge.getValue();
   }

   public final BackgroundBuilder getDefaultBackground() {
      return (BackgroundBuilder)defaultBackground.getValue();
   }

   public final BackgroundBuilder getSecondaryBackground() {
      return (BackgroundBuilder)secondaryBackground.getValue();
   }

   /**
    * Private, so INSTANCE is the only object.
    */
   private CameraStyles() {
   }
}
