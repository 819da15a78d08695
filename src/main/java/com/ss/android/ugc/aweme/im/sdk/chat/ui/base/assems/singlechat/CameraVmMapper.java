/*
 * Identity mapper handed to assemViewModels for the camera view model. After a null check it
 * returns the AssemFragmentState it was given unchanged. A single shared INSTANCE is used.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class CameraVmMapper extends Lambda implements Function1 {
    public static final CameraVmMapper INSTANCE = new CameraVmMapper();

    @Override
    public Object invoke(Object state) {
        return this.identity((AssemFragmentState) state);
    }

    public CameraVmMapper() {
        super(1);
    }

    public final AssemFragmentState identity(AssemFragmentState state) {
        Intrinsics.checkNotNullParameter(state, "");
        return state;
    }
}
