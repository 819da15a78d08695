/*
 * Reducer built by UgcBeautyVM.applyEffects after a non-empty fetch result; invoke copies the
 * current BeautyState through copyWithDefaults, putting the captured effect list second, with the
 * constant 13.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

import kotlin.jvm.functions.Function1;
import app.ugc.state.BeautyState;

import kotlin.jvm.internal.Lambda;

final class EffectListUpdate extends Lambda<BeautyState> implements
    Function1<BeautyState, BeautyState> {
    final List<Effect> final$effect;

    @Override
    public final BeautyState invoke(BeautyState beautyState) {
        return BeautyState.copyWithDefaults(beautyState, false, this.final$effect, false, false, 13, null);
    }

    EffectListUpdate(List<? extends Effect> list) {
        super(1);
        // The cast only narrows the wildcard type; the caller's list object itself is stored.
        this.final$effect = (List<Effect>) list;
    }
}
