/*
 * Click callback for the left-area camera button. It passes the input assem and the clicked view
 * to InputCameraExtKt.handleCameraClick. InputBtnAction wraps it, and it exists only when the left
 * slot is registered.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import android.view.View;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.InputCameraExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LeftCameraClickHandler extends Lambda implements Function1 {
    final SingleChatroomInputAssem assem;

    @Override
    public Object invoke(Object view) {
        this.onLeftCameraClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onLeftCameraClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        InputCameraExtKt.handleCameraClick(this.assem, view);
    }

    LeftCameraClickHandler(SingleChatroomInputAssem assem) {
        super(1);
        this.assem = assem;
    }
}
