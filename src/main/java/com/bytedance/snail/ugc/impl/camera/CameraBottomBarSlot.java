/*
 * Places BeautyPanel into the binding's beautyPanelContainer. CameraTabFragment creates this block
 * only when the beauty switch is enabled, and makes the container visible first; when the switch
 * is off, the container is set to GONE and the block is never registered.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import ugc.camera.assem.BeautyPanel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraBottomBarSlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(BeautyPanel.class));
        // The container is read from the fragment's binding at call time, which is why the block
        // holds the fragment rather than a view.
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).beautyPanelContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraBottomBarSlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
