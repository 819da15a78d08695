package app.filter;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import rf2.o_2;
import rf2.q_2;

/**
 * Maps an effect to its name for the download-success log line.
 */
final class EffectNameMapper extends q_2<CharSequence> implements qf2.l_2<Effect, CharSequence> {
   public static final EffectNameMapper INSTANCE = new EffectNameMapper();

   EffectNameMapper() {
      super(1);
   }

   @Override
   public final CharSequence f(Effect it) {
      o_2.i(it, "it");
      return it.getName();
   }
}
