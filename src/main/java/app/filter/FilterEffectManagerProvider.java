/*
 * Each call creates an EffectSource through the StoragePaths companion instance's factory for the
 * application; FilterRepositoryImpl wraps the singleton in a lazy, so this happens at most once
 * per repository.
 */
package app.filter;

import app.meta.AppContext;

import effect.EffectSource;

import momentservice.StoragePaths;

import kotlin.jvm.internal.Lambda;

final class FilterEffectManagerProvider extends Lambda<EffectSource> implements kotlin.jvm.functions.Function0<EffectSource> {
   public static final FilterEffectManagerProvider INSTANCE = new FilterEffectManagerProvider();

   FilterEffectManagerProvider() {
      super(0);
   }

   @Override
   public final EffectSource invoke() {
      return StoragePaths.Companion.getInstance().getFactory().create(AppContext.getApplication());
   }
}
