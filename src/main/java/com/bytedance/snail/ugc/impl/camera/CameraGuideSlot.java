/*
 * Places CameraFilterPanel into the binding's overlayContainer. CameraTabFragment registers it
 * only when the filter switch is enabled. The same overlayContainer also receives the parts from
 * CameraModeSlot and CameraPreviewSlot, so up to three parts share it.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import ugc.camera.assem.CameraFilterPanel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraGuideSlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(CameraFilterPanel.class));
        // The binding is read on invocation, so the fragment's view must exist when the builder
        // runs this block.
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).overlayContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraGuideSlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
