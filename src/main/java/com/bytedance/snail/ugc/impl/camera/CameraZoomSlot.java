/*
 * Places CameraFragment into the binding's cameraContainer and is registered on every assembly.
 * Before assembly, CameraTabFragment stores cameraAnchor on cameraContainer as a tag under
 * IdRes.cameraAnchorTag, so that view is reachable from the container.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import ugc.camera.assem.CameraFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraZoomSlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(CameraFragment.class));
        // The binding is looked up when the builder invokes the block, not when it is constructed,
        // so the view must already exist.
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).cameraContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraZoomSlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
