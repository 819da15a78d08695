/*
 * Reducer that emits a fresh one-shot Unit event in the sixth field of PermissionState; the
 * permission view model sets it when photo access is granted.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.Unit;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ugc.state.PermissionState;

final class ClearPopupAction extends Lambda<PermissionState> implements Function1<PermissionState, PermissionState> {
    public static final ClearPopupAction INSTANCE = new ClearPopupAction();

    ClearPopupAction() {
        super(1);
    }

    @Override
    public final PermissionState invoke(PermissionState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // Mask 31 is 011111 in binary; only the bit worth 32 is clear, so just the sixth argument
        // replaces its field.
        return PermissionState.copy$default(state, false, null, null, null, null, new EventWrapper(Unit.INSTANCE), 31, null);
    }
}
