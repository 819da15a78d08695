/*
 * Places HomeShootFragment into the binding's homeShootContainer. CameraTabFragment registers it
 * unconditionally, after the zoom block and before the preview block, each time the view is
 * assembled.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import ugc.camera.assem.HomeShootFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraSwitchSlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(HomeShootFragment.class));
        // The container comes from the fragment's current binding when this block runs, so the
        // block keeps the fragment rather than a view reference.
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).homeShootContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraSwitchSlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
