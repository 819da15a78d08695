/*
 * Returns true when the effect's type code is 1; a null effect throws from the Kotlin null check.
 */
package app.effect4;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import kotlin.jvm.internal.Intrinsics;

public final class EffectUtilsKt2 {

    public static final boolean isStandardEffect(Effect effect) {
        Intrinsics.checkNotNullParameter(effect, "<this>");
        return 1 == effect.getEffectType();
    }
}
