/*
 * Reducer that emits a fresh one-shot Unit event in the second field of PermissionState; its
 * single shared INSTANCE is handed to setState.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.Unit;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ugc.state.PermissionState;

final class CameraEventAction extends Lambda<PermissionState> implements Function1<PermissionState, PermissionState> {
    public static final CameraEventAction INSTANCE = new CameraEventAction();

    CameraEventAction() {
        super(1);
    }

    @Override
    public final PermissionState invoke(PermissionState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // Mask 61 is 111101 in binary, so only the second argument is applied and Kotlin's copy
        // keeps every other field as it was.
        return PermissionState.copy$default(state, false, new EventWrapper(Unit.INSTANCE), null, null, null, null, 61, null);
    }
}
