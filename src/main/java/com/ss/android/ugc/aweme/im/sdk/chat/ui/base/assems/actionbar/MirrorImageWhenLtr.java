/*
 * Mirrors an action bar icon in left-to-right layout. Invoked with a SmartImageView, it sets
 * scaleX to -1 unless the layout is RTL, and otherwise leaves the view as it is. Its one shared
 * INSTANCE holds no state.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import com.bytedance.lighten.loader.SmartImageView;

import app.streak.RtlHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MirrorImageWhenLtr extends Lambda implements Function1 {
    public static final MirrorImageWhenLtr INSTANCE = new MirrorImageWhenLtr();

    @Override
    public Object invoke(Object o) {
        mirrorIfLtr((SmartImageView) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void mirrorIfLtr(SmartImageView $this$$receiver) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        // The RTL flag is read again on every call, so each styled image follows the current
        // setting.
        if (!RtlHelper.config.isRtl()) {
            $this$$receiver.setScaleX(-1.0f);
        }
    }
    MirrorImageWhenLtr() {
        super(1);
    }
}
