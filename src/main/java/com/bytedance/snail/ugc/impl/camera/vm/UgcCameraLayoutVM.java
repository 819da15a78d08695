/*
 * View model whose CameraLayoutState starts from CameraLayoutState(false, 1, null);
 * showCameraLayout switches the flag to true through the shared CameraLayoutShow reducer, and
 * nothing here sets it back.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import app.ugc.state.CameraLayoutState;

public final class UgcCameraLayoutVM extends AssemViewModel<CameraLayoutState> {

    public final void showCameraLayout() {
        setState(CameraLayoutShow.INSTANCE);
    }

    @Override
    protected CameraLayoutState defaultState() {
        return new CameraLayoutState(false, 1, null);
    }
}
