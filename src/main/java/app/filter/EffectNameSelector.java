/*
 * Maps an Effect to its name and throws on a null argument; MomentBeautyRepository uses the
 * singleton with joinToString to log the effects still waiting for download.
 */
package app.filter;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EffectNameSelector extends Lambda<CharSequence> implements kotlin.jvm.functions.Function1<Effect, CharSequence> {
   public static final EffectNameSelector INSTANCE = new EffectNameSelector();

   EffectNameSelector() {
      super(1);
   }

   @Override
   public final CharSequence invoke(Effect it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getName();
   }
}
