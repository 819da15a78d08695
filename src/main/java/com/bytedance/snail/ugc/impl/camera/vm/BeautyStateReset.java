/*
 * Singleton reducer used by UgcBeautyVM.resetBeauty; invoke copies the current BeautyState through
 * copyWithDefaults with false or null in every value slot and the constant 7. It captures nothing,
 * so one INSTANCE serves every reset.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.jvm.functions.Function1;
import app.ugc.state.BeautyState;

import kotlin.jvm.internal.Lambda;

final class BeautyStateReset extends Lambda<BeautyState> implements
    Function1<BeautyState, BeautyState> {
    public static final BeautyStateReset INSTANCE = new BeautyStateReset();

    @Override
    public final BeautyState invoke(BeautyState beautyState) {
        return BeautyState.copyWithDefaults(beautyState, false, null, false, false, 7, null);
    }

    BeautyStateReset() {
        super(1);
    }
}
