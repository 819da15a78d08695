/*
 * Places UgcCameraAssem2 into the binding's overlayContainer and is registered on every assembly.
 * The overlay container is shared with CameraPreviewSlot and, when the filter switch is on, with
 * CameraGuideSlot, which is registered just before this block.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import ugc.camera.assem.UgcCameraAssem2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraModeSlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(UgcCameraAssem2.class));
        // The container is looked up from the fragment's binding at call time, so this block
        // depends on the view already being created.
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).overlayContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraModeSlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
