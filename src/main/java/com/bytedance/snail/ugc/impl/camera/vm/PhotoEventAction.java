/*
 * Reducer that emits a fresh one-shot Unit event in the third field of PermissionState; the view
 * model emits it just before the camera event.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.Unit;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ugc.state.PermissionState;

final class PhotoEventAction extends Lambda<PermissionState> implements Function1<PermissionState, PermissionState> {
    public static final PhotoEventAction INSTANCE = new PhotoEventAction();

    PhotoEventAction() {
        super(1);
    }

    @Override
    public final PermissionState invoke(PermissionState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // Mask 59 is 111011 in binary; only the bit worth 4 is clear, so only the third field
        // changes.
        return PermissionState.copy$default(state, false, null, new EventWrapper(Unit.INSTANCE), null, null, null, 59, null);
    }
}
