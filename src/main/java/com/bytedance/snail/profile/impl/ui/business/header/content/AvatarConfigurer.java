/*
 * Holds one shared function object that, given an AvatarBaseConfig, turns on automatic avatar
 * image binding, picks the MEDIUM_THUMB_LARGE image size strategy and sets the avatar size to 216
 * dp; the normal avatar component passes INSTANCE to applyBaseConfig.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content;

import almelix.AvatarBaseConfig;
import almelix.ImageSizeStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AvatarConfigurer extends Lambda implements Function1 {
    public static final AvatarConfigurer INSTANCE = new AvatarConfigurer();

    AvatarConfigurer() {
        // Arity 1 matches the one-argument invoke.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configureProperties((AvatarBaseConfig) o);
        return Unit.INSTANCE;
    }

    public final void configureProperties(AvatarBaseConfig config) {
        Intrinsics.checkNotNullParameter(config, "$this$configBaseProperty");

        config.setAutoBindAvatarImage(true);

        config.setAutoBindImageSizeStrategy(ImageSizeStrategy.MEDIUM_THUMB_LARGE);

        config.setAvatarSizeDp(216);
    }
}
