/*
 * Places CameraPermissionFragment into the container found by IdRes.permissionSlotContainer, using
 * the slot builder rather than the content builder. CameraTabFragment registers the shared
 * INSTANCE last, and only when camera permission is missing at view creation.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import store.UiSlotBuilder;
import ugc.camera.assem.CameraPermissionFragment;
import res.IdRes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CameraPermissionSlot extends Lambda implements Function1 {
    public static final CameraPermissionSlot INSTANCE = new CameraPermissionSlot();

    public final void bindSlot(UiSlotBuilder $this$uiSlotAssem) {
        Intrinsics.checkNotNullParameter($this$uiSlotAssem, "$this$uiSlotAssem");
        $this$uiSlotAssem.setAssemClass(Reflection.getOrCreateKotlinClass(CameraPermissionFragment.class));
        // The container is given by id rather than taken from the binding, so this block needs no
        // fragment reference and can be a singleton.
        $this$uiSlotAssem.setContainerId(IdRes.permissionSlotContainer);
    }

    @Override
    public Object invoke(Object p1) {
        this.bindSlot((UiSlotBuilder) p1);
        return Unit.INSTANCE;
    }

    CameraPermissionSlot() {
        super(1);
    }
}
