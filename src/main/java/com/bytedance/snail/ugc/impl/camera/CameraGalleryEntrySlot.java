/*
 * Places CameraLayoutHeightFragment into the binding's layoutHeightContainer. In
 * CameraTabFragment's assemble block it is the first UI content registration, right after the
 * logic part, and it is added unconditionally.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import ugc.camera.assem.CameraLayoutHeightFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraGalleryEntrySlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(CameraLayoutHeightFragment.class));
        // The container is resolved from the fragment's binding when the builder calls this block,
        // not when the block is constructed, so the view has to exist by then.
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).layoutHeightContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraGalleryEntrySlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
