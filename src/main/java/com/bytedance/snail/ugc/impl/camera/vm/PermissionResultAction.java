/*
 * Reducer that wraps the captured granted flag in a new EventWrapper and places it in the fifth
 * field of PermissionState, leaving the rest unchanged; a new instance is built per result.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ugc.state.PermissionState;

final class PermissionResultAction extends Lambda<PermissionState> implements Function1<PermissionState, PermissionState> {
    final boolean granted;

    PermissionResultAction(boolean granted) {
        super(1);
        this.granted = granted;
    }

    @Override
    public final PermissionState invoke(PermissionState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // Mask 47 is 101111 in binary, clearing only the bit worth 16, so the fifth argument alone
        // is applied.
        return PermissionState.copy$default(state, false, null, null, null, new EventWrapper(Boolean.valueOf(this.granted)), null, 47, null);
    }
}
