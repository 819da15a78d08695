package app.filter;

import appcontext.ApplicationHolder;

import effectsource.EffectSource;

import momentservice.StoragePaths;

import rf2.q_2;

/**
 * Supplies the EffectSource for MomentBeautyRepository from the StoragePaths factory and the
 * current application.
 */
final class EffectManagerProvider extends q_2<EffectSource> implements qf2.a_2<EffectSource> {
   public static final EffectManagerProvider INSTANCE = new EffectManagerProvider();

   EffectManagerProvider() {
      super(0);
   }

   @Override
   public final EffectSource c() {
      return StoragePaths.Companion.getInstance().getFactory().create(ApplicationHolder.getApplication());
   }
}
