/*
 * Reducer built by UgcBeautyVM.updateBeautyFlags; invoke copies the current BeautyState through
 * copyWithDefaults, supplying the captured enabled flag first and needUpdate fourth, with the
 * constant 6 where BeautyEnabledUpdate passes 11.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.jvm.functions.Function1;
import app.ugc.state.BeautyState;

import kotlin.jvm.internal.Lambda;

final class BeautyFlagsUpdate extends Lambda<BeautyState> implements
    Function1<BeautyState, BeautyState> {
    final boolean final$enabled;
    /**
     * Stored independently of enabled, so both flags travel in one setState call.
     */
    final boolean final$needUpdate;

    @Override
    public final BeautyState invoke(BeautyState beautyState) {
        return BeautyState.copyWithDefaults(beautyState, this.final$enabled, null, false, this.final$needUpdate, 6, null);
    }

    BeautyFlagsUpdate(boolean enabled, boolean needUpdate) {
        super(1);
        this.final$enabled = enabled;
        this.final$needUpdate = needUpdate;
    }
}
