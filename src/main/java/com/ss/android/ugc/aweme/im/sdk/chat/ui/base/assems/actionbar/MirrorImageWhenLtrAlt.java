/*
 * Mirrors an action bar icon in left-to-right layout, just as MirrorImageWhenLtr does: scaleX
 * becomes -1 unless the layout is RTL. As a separate shared INSTANCE, it gives its caller a
 * distinct configurer object.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import com.bytedance.lighten.loader.SmartImageView;

import app.streak.RtlHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MirrorImageWhenLtrAlt extends Lambda implements Function1 {
    public static final MirrorImageWhenLtrAlt INSTANCE = new MirrorImageWhenLtrAlt();

    @Override
    public Object invoke(Object o) {
        mirrorIfLtrAlt((SmartImageView) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void mirrorIfLtrAlt(SmartImageView $this$$receiver) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        // In RTL layout the image keeps its current scale.
        if (!RtlHelper.config.isRtl()) {
            $this$$receiver.setScaleX(-1.0f);
        }
    }
    MirrorImageWhenLtrAlt() {
        super(1);
    }
}
