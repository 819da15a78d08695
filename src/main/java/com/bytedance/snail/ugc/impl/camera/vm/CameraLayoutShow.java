/*
 * Singleton reducer that UgcCameraLayoutVM.showCameraLayout passes to setState; invoke returns a
 * copy of CameraLayoutState with its single copied flag set to true. It captures nothing, so one
 * INSTANCE serves every call.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import kotlin.jvm.functions.Function1;
import app.ugc.state.CameraLayoutState;

import kotlin.jvm.internal.Lambda;

final class CameraLayoutShow extends Lambda<CameraLayoutState> implements
    Function1<CameraLayoutState, CameraLayoutState> {
    public static final CameraLayoutShow INSTANCE = new CameraLayoutShow();

    @Override
    public final CameraLayoutState invoke(CameraLayoutState cameraLayoutState) {
        return cameraLayoutState.copy(true);
    }

    CameraLayoutShow() {
        super(1);
    }
}
