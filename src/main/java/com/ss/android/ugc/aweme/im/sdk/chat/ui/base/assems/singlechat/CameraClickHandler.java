/*
 * Click callback for the right-area camera button. It forwards the owning fragment and the clicked
 * view to InputCameraExtKt.handleAlbumClick, and CameraAreaSlot wraps it in an InputBtnAction.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import android.view.View;

import store.AssemFragment;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.InputCameraExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CameraClickHandler extends Lambda implements Function1 {
    final AssemFragment fragment;

    @Override
    public Object invoke(Object view) {
        this.onCameraClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onCameraClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // This goes to the album handler, while the left-area camera button goes to
        // handleCameraClick.
        InputCameraExtKt.handleAlbumClick(this.fragment, view);
    }

    CameraClickHandler(AssemFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
