/*
 * Places CameraLayoutFragment2 into the binding's secondaryLayoutContainer. CameraTabFragment
 * registers it unconditionally, between the status block and the effect block, on every view
 * creation.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import binding.CameraRecordBinding;
import store.UiContentBuilder;
import ugc.camera.assem.CameraLayoutFragment2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraMusicSlot extends Lambda implements Function1 {
    final CameraTabFragment fragment;

    public final void bindContent(UiContentBuilder $this$uiContentAssem) {
        Intrinsics.checkNotNullParameter($this$uiContentAssem, "$this$uiContentAssem");
        $this$uiContentAssem.setAssemClass(Reflection.getOrCreateKotlinClass(CameraLayoutFragment2.class));
        // The binding is fetched when the builder invokes the block, which is why the block keeps
        // a reference to the fragment instead of to the container view.
        $this$uiContentAssem.setContainer(((CameraRecordBinding) this.fragment.getBinding()).secondaryLayoutContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindContent((UiContentBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraMusicSlot(CameraTabFragment cameraTabFragment) {
        super(1);
        this.fragment = cameraTabFragment;
    }
}
