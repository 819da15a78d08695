/*
 * Reducer that UgcBeautyVM.setBeautyEnabled passes to setState; invoke copies the current
 * BeautyState through copyWithDefaults, placing the captured enableBeauty flag third, with false
 * or null in the other slots and the constant 11.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.jvm.functions.Function1;
import app.ugc.state.BeautyState;

import kotlin.jvm.internal.Lambda;

final class BeautyEnabledUpdate extends Lambda<BeautyState> implements
    Function1<BeautyState, BeautyState> {
    final boolean final$enableBeauty;

    @Override
    public final BeautyState invoke(BeautyState beautyState) {
        return BeautyState.copyWithDefaults(beautyState, false, null, this.final$enableBeauty, false, 11, null);
    }

    BeautyEnabledUpdate(boolean enableBeauty) {
        super(1);
        this.final$enableBeauty = enableBeauty;
    }
}
