/*
 * Singleton one-argument function that maps an effect to its name, used as the transform when
 * effect names are joined into a log line.
 */
package beauty.control;

import kotlin.jvm.functions.Function1;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EffectNameSelector extends Lambda<CharSequence> implements Function1<Effect, CharSequence> {
    public static final EffectNameSelector INSTANCE = new EffectNameSelector();

    @Override // app.feed.callbacks.OneArgFunction
    public final CharSequence invoke(Effect this_) {
        Intrinsics.checkNotNullParameter(this_, "it");
        return this_.getName();
    }

    EffectNameSelector() {
        // Arity 1 matches the single-argument invoke.
        super(1);
    }
}
