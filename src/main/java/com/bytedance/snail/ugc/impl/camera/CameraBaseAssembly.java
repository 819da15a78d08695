/*
 * Registers UgcFirstPhotoAssem as a logic part through the AssemBuilder it is handed.
 * CameraTabFragment passes the shared INSTANCE to logicAssem as the first registration of its
 * assemble block, before any UI content part.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import store.AssemBuilder;
import ugc.camera.assem.UgcFirstPhotoAssem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraBaseAssembly extends Lambda implements Function1 {
    public static final CameraBaseAssembly INSTANCE = new CameraBaseAssembly();

    public final void bindAssembly(AssemBuilder $this$assem) {
        Intrinsics.checkNotNullParameter($this$assem, "$this$assem");
        $this$assem.assem(Reflection.getOrCreateKotlinClass(UgcFirstPhotoAssem.class));
    }

    @Override
    public Object invoke(Object p1) {
        // The builder calls this untyped Function1 entry; an argument that is not an AssemBuilder
        // fails the cast with ClassCastException.
        this.bindAssembly((AssemBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraBaseAssembly() {
        super(1);
    }
}
