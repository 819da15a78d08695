/*
 * Reducer that writes the captured boolean straight into the first PermissionState field, unlike
 * the event reducers that wrap values in EventWrapper; a new instance is built per call.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ugc.state.PermissionState;

final class SetGrantedAction extends Lambda<PermissionState> implements Function1<PermissionState, PermissionState> {
    final boolean granted;

    SetGrantedAction(boolean granted) {
        super(1);
        this.granted = granted;
    }

    @Override
    public final PermissionState invoke(PermissionState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // Mask 62 is 111110 in binary, so only the first argument is applied.
        return PermissionState.copy$default(state, this.granted, null, null, null, null, null, 62, null);
    }
}
