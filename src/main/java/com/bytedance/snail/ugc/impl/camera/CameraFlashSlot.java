/*
 * Places UgcSwitchAssem into the binding's switchContainer and is registered on every assembly.
 * Before assembly, CameraTabFragment stores statusContainer on switchContainer as a tag under
 * IdRes.statusContainerTag, so that view is reachable from this container.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import ugc.camera.assem.UgcSwitchAssem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraFlashSlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(UgcSwitchAssem.class));
        // The binding is read each time the block is invoked, so it must run while the fragment's
        // view exists.
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).switchContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraFlashSlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
