package app.effect4;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import rf2.o_2;

public final class EffectUtilsKt2 {

    /**
     * True only for effect type 1. Every other type value returns false.
     */
    public static final boolean isStandardEffect(Effect effect) {
        o_2.i(effect, "<this>");
        return 1 == effect.getEffectType();
    }
}
