/*
 * Stateless view-config callback for the left-area camera button, shared through INSTANCE. Given
 * the fragment and icon view, it only subscribes the fragment to camera-button tracking. This
 * mirrors the album tracking used for the right-area camera.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import store.AssemFragment;

import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.InputCameraExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LeftCameraIconBinder extends Lambda implements Function2 {
    public static final LeftCameraIconBinder INSTANCE = new LeftCameraIconBinder();

    @Override
    public Object invoke(Object fragment, Object icon) {
        this.bindLeftCameraIcon((AssemFragment) fragment, (TuxIconView) icon);
        return Unit.INSTANCE;
    }

    public final void bindLeftCameraIcon(AssemFragment fragment, TuxIconView icon) {
        Intrinsics.checkNotNullParameter(fragment, "$this$uiStateUISlotAssem");
        Intrinsics.checkNotNullParameter(icon, "");
        // The icon is checked for null but is not changed.
        InputCameraExtKt.subscribeToTrackCameraBtn(fragment);
    }

    LeftCameraIconBinder() {
        super(2);
    }
}
