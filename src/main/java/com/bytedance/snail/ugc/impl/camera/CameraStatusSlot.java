/*
 * Places UgcStatusAssem into the binding's statusContainer and is registered on every assembly.
 * CameraTabFragment also stores statusContainer as a tag on switchContainer, so the view this part
 * fills is reachable from that container too.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import assems.UgcStatusAssem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraStatusSlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(UgcStatusAssem.class));
        // The binding is read at invocation time, which requires the fragment's view to be created
        // first.
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).statusContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraStatusSlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
