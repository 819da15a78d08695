package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import ugc.camera.assem.CameraCoverAssem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Binds CameraCoverAssem (the preview panel) into previewPanelContainer and is always registered. The fragment's
 * binding is read when the builder runs, so the view must exist at that point.
 */
final class CameraCaptureSlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(CameraCoverAssem.class));
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).previewPanelContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraCaptureSlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
