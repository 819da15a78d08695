/*
 * An identity function that returns the AssemFragmentState it receives unchanged;
 * CameraTabFragment passes INSTANCE to the AssemVMLazy that resolves the permission view model.
 */
package com.bytedance.snail.ugc.impl.camera;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class PermissionVmOwnerResolver extends Lambda implements Function1 {
    public static final PermissionVmOwnerResolver INSTANCE = new PermissionVmOwnerResolver();

    public PermissionVmOwnerResolver() {
        super(1);
    }

    public final AssemFragmentState resolve(AssemFragmentState $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // A null argument fails the check above with an exception; any other state is handed back
        // as the same object.
        return $this$null;
    }

    @Override
    public Object invoke(Object p1) {
        return this.resolve((AssemFragmentState) p1);
    }
}
