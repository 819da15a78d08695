/*
 * Stateless view-config callback for the right-area camera button, shared through INSTANCE. When
 * the slot passes it the fragment and the icon view, it only subscribes the fragment to
 * album-button tracking.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import store.AssemFragment;

import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.InputCameraExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CameraIconBinder extends Lambda implements Function2 {
    public static final CameraIconBinder INSTANCE = new CameraIconBinder();

    @Override
    public Object invoke(Object fragment, Object icon) {
        this.bindCameraIcon((AssemFragment) fragment, (TuxIconView) icon);
        return Unit.INSTANCE;
    }

    public final void bindCameraIcon(AssemFragment fragment, TuxIconView icon) {
        Intrinsics.checkNotNullParameter(fragment, "$this$uiStateUISlotAssem");
        Intrinsics.checkNotNullParameter(icon, "");
        // The icon is null-checked but not changed. Tracking is keyed to the fragment alone.
        InputCameraExtKt.subscribeToTrackAlbumBtn(fragment);
    }

    CameraIconBinder() {
        // Arity two matches the fragment and icon arguments of invoke.
        super(2);
    }
}
