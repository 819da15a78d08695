/*
 * Styles a loaded action bar icon. Invoked with a SmartImageView, it mirrors the image
 * horizontally when the layout is not right-to-left and the button config's flip flag is set. The
 * config is captured at construction, so each button gets its own instance.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import app.streak.RtlHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FlipIconRtlAction extends Lambda implements Function1 {
    final ActionBarButtonConf buttonConfig;

    @Override
    public Object invoke(Object o) {
        flipIfRtl((SmartImageView) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void flipIfRtl(SmartImageView $this$$receiver) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        // Both conditions must hold; in RTL layout, or with the flag off, scaleX is left
        // untouched.
        if (!RtlHelper.config.isRtl() && this.buttonConfig.getFlipIconOnRTL()) {
            $this$$receiver.setScaleX(-1.0f);
        }
    }
    FlipIconRtlAction(ActionBarButtonConf actionBarButtonConf) {
        super(1);
        this.buttonConfig = actionBarButtonConf;
    }
}
