package com.bytedance.snail.ugc.impl.camera.effectplatform;

import com.bytedance.snail.common.base.appinst.App;

/**
 * The effect platform's request settings: its channel is the app's.
 */
public final class EffectPlatform {
    private EffectPlatform() {
    }

    public static String getChannel() {
        return App.Companion.getInstance().getChannel();
    }
}
