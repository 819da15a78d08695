/*
 * Places UgcCameraAssem into the binding's cameraAssemContainer and is registered on every
 * assembly. Before assembly runs, CameraTabFragment stores cameraAssemAnchor on that same
 * container as a tag under IdRes.cameraAssemAnchorTag.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import ugc.camera.assem.UgcCameraAssem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraCloseSlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(UgcCameraAssem.class));
        // The binding is looked up only when the builder invokes this block, so the fragment's
        // view must already be created at that moment.
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).cameraAssemContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraCloseSlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
