/*
 * Places UgcTextHintAssem into the binding's overlayContainer. CameraTabFragment registers it
 * unconditionally as the last content block, so it is added to the overlay after the mode part and
 * the optional filter panel.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import ugc.camera.assem.UgcTextHintAssem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraPreviewSlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(UgcTextHintAssem.class));
        // The container is resolved from the fragment's binding only when the builder calls this
        // block, so the view must already exist.
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).overlayContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraPreviewSlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
