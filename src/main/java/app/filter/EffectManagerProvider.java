/*
 * Supplies an EffectSource on demand: invoking the singleton asks the StoragePaths companion
 * instance's factory to create one for the application, and MomentBeautyRepository uses it as its
 * lazy initializer.
 */
package app.filter;

import app.meta.AppContext;

import effect.EffectSource;

import momentservice.StoragePaths;

import kotlin.jvm.internal.Lambda;

final class EffectManagerProvider extends Lambda<EffectSource> implements kotlin.jvm.functions.Function0<EffectSource> {
   public static final EffectManagerProvider INSTANCE = new EffectManagerProvider();

   EffectManagerProvider() {
      super(0);
   }

   @Override
   public final EffectSource invoke() {
      return StoragePaths.Companion.getInstance().getFactory().create(AppContext.getApplication());
   }
}
